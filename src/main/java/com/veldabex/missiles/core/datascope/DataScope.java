/*
 * Holds the list it is given without copying it, so later changes to that list show through the
 * getter.
 */
package com.veldabex.missiles.core.datascope;

import java.util.List;

/**
 * 数据范围：用户可以看到的部门 id
 */
public class DataScope {

    private final List<Long> deptIds;

    public DataScope(List<Long> deptIds) {
        this.deptIds = deptIds;
    }

    public List<Long> getDeptIds() {
        return deptIds;
    }
}
