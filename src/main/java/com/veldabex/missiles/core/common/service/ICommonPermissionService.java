/*
 * Contract for department-scope and name lookups, implemented by CommonPermissionFactory.
 */
package com.veldabex.missiles.core.common.service;

import com.veldabex.missiles.core.datascope.DataScope;

/**
 * 数据权限、部门和字典的公共服务
 */
public interface ICommonPermissionService {

    /**
     * 当前用户的数据范围：所在部门及其下所有部门；未登录为 null，即不限
     */
    DataScope getCurrUserDataScope();

    String getDeptName(String deptId);

    /**
     * In the tests, type sluicewellType with code 3 gives gas.
     */
    String getDictNameByCode(String dictType, String code);
}
