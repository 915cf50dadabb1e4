/*
 * Base for controllers with paged lists; the tests read the map it builds as data.rows and
 * data.total.
 */
package com.veldabex.missiles.core.base.controller;

import com.baomidou.mybatisplus.plugins.Page;

import java.util.HashMap;
import java.util.Map;

/**
 * 控制器基类
 */
public class BaseController {

    /**
     * 把分页结果包装成 bootstrap-table 读取的格式：rows 和 total
     */
    protected <T> Map<String, Object> packForBT(Page<T> page) {
        Map<String, Object> result = new HashMap<>();
        result.put("rows", page.getRecords());
        // The total counts every matching row, not only this page: 2 with limit 1 in the tests.
        result.put("total", page.getTotal());
        return result;
    }
}
