/*
 * Answers the common permission questions with plain SQL through JdbcTemplate. It gives the
 * current user's department subtree as a DataScope and looks up single names in sys_dept and
 * sys_dict. The current department comes from SignedInUser, and me() lets code outside Spring
 * fetch this bean through SpringContextHolder.
 */
package com.veldabex.missiles.core.common.factory;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.core.util.SpringContextHolder;
import com.veldabex.missiles.signin.SignedInUser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门、字典和数据范围，读 sys_dept 和 sys_dict
 */
@Component
public class CommonPermissionFactory implements ICommonPermissionService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Works only once Spring has started and handed its context to SpringContextHolder.
     */
    public static CommonPermissionFactory me() {
        return SpringContextHolder.getBean(CommonPermissionFactory.class);
    }

    @Override
    public DataScope getCurrUserDataScope() {
        Long deptId = SignedInUser.deptId();
        if (deptId == null) {
            // A request without a department gets no scope, which callers treat as every
            // department.
            return null;
        }
        List<Long> deptIds = new ArrayList<>();
        deptIds.add(deptId);
        // The recursive CTE walks down by PID, and UNION drops repeated ids. With department 2
        // under 1, department 1 yields [1, 2] and department 2 yields [2].
        deptIds.addAll(jdbcTemplate.queryForList("WITH RECURSIVE sub AS (SELECT ID FROM sys_dept WHERE PID = ? "
                + "UNION SELECT d.ID FROM sys_dept d JOIN sub ON d.PID = sub.ID) SELECT ID FROM sub", Long.class, deptId));
        return new DataScope(deptIds);
    }

    @Override
    public String getDeptName(String deptId) {
        return first(jdbcTemplate.queryForList("SELECT NAME FROM sys_dept WHERE ID = ?", String.class, deptId));
    }

    @Override
    public String getDictNameByCode(String dictType, String code) {
        return first(jdbcTemplate.queryForList("SELECT NAME FROM sys_dict WHERE DICT_TYPE = ? AND CODE = ?", String.class, dictType, code));
    }

    private String first(List<String> names) {
        // Returns null when nothing matches and keeps the first name when several match, where
        // queryForObject would throw in both cases.
        return names.isEmpty() ? null : names.get(0);
    }
}
