/*
 * The constructor casts an untyped object to List<T> unchecked, so a non-list fails there, while
 * wrong element types fail only when warpDto is called.
 */
package com.veldabex.missiles.core.base.warpper;

import java.util.List;

/**
 * 列表包装类的基类：warp() 对每一行调用子类的 warpDto，就地修改
 */
public abstract class BaseDtoWarpper<T> {

    private final List<T> list;

    @SuppressWarnings("unchecked")
    public BaseDtoWarpper(Object list) {
        this.list = (List<T>) list;
    }

    public Object warp() {
        for (T dto : list) {
            warpDto(dto);
        }
        return list;
    }

    protected abstract void warpDto(T dto);
}
