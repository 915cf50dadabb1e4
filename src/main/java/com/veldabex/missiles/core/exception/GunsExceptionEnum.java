/*
 * Each constant pairs a code, which GlobalExceptionHandler also uses as the HTTP status, with the
 * message shown to the caller.
 */
package com.veldabex.missiles.core.exception;

/**
 * 业务异常的错误码和提示
 */
public enum GunsExceptionEnum {

    REQUEST_NULL(400, "请求参数不能为空");

    private final Integer code;

    private final String message;

    GunsExceptionEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
