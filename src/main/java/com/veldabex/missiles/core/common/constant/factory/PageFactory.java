/*
 * Reads bootstrap-table's limit and offset from the current request and turns them into a 1-based
 * MyBatis-Plus page. It must run on a request thread, because currentRequestAttributes throws when
 * no request is bound.
 */
package com.veldabex.missiles.core.common.constant.factory;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.util.ToolUtil;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;

/**
 * 由请求的 limit 和 offset（bootstrap-table 的参数名）生成分页
 */
public class PageFactory {

    private static final int DEFAULT_LIMIT = 10;

    public <T> Page<T> defaultPage() {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String limit = request.getParameter("limit");
        String offset = request.getParameter("offset");
        // A missing or empty value falls back to the default, and non-numeric text throws
        // NumberFormatException.
        int size = ToolUtil.isEmpty(limit) ? DEFAULT_LIMIT : Integer.parseInt(limit);
        int start = ToolUtil.isEmpty(offset) ? 0 : Integer.parseInt(offset);
        // Integer division turns the offset into a page number: offset 2 with limit 2 gives page
        // 2, and offset 3 with limit 2 rounds down to page 2.
        return new Page<>(start / size + 1, size);
    }
}
