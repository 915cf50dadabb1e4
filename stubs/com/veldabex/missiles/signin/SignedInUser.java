// Stand-in for sign-in, which this service does not hold: it takes the signed-in user's department
// from the request header X-Dept-Id, and a request without it sees every department.
package com.veldabex.missiles.signin;

import com.veldabex.missiles.core.util.ToolUtil;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 当前登录用户所在部门
 */
public class SignedInUser {

    public static final String DEPT_HEADER = "X-Dept-Id";

    public static Long deptId() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes)) {
            return null;
        }
        String deptId = ((ServletRequestAttributes) attributes).getRequest().getHeader(DEPT_HEADER);
        return ToolUtil.isEmpty(deptId) ? null : Long.valueOf(deptId);
    }
}
