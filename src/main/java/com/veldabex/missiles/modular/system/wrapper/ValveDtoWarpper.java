/*
 * Decodes a valve DTO's stored position JSON into a nested list of numbers, after passing the list
 * to the BaseDtoWarpper constructor.
 */
package com.veldabex.missiles.modular.system.wrapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.veldabex.missiles.core.base.warpper.BaseDtoWarpper;
import com.veldabex.missiles.modular.system.dto.BlockDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 阀门的包装类
 */
public class ValveDtoWarpper extends BaseDtoWarpper<BlockDto> {

    public ValveDtoWarpper(Object list) {
        super(list);
    }

    @Override
    protected void warpDto(BlockDto dto) {
        // The anonymous TypeReference keeps the generic type at runtime, so "[[1.5,2],[3,4]]"
        // yields two inner lists of BigDecimal values.
        dto.setPosition(JSON.parseObject(dto.getPositionStr(), new TypeReference<List<List<BigDecimal>>>() {
        }));
    }
}
