/*
 * Thin wrappers over Spring's ObjectUtils.isEmpty; a string made only of spaces counts as not
 * empty.
 */
package com.veldabex.missiles.core.util;

import org.springframework.util.ObjectUtils;

/**
 * 通用工具类
 */
public class ToolUtil {

    /**
     * null、空字符串、空集合、空 Map 和空数组都算空
     */
    public static boolean isEmpty(Object o) {
        return ObjectUtils.isEmpty(o);
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
