/*
 * Unchecked exception that carries a code and message taken from a GunsExceptionEnum;
 * GlobalExceptionHandler turns it into a response.
 */
package com.veldabex.missiles.core.exception;

/**
 * 业务异常
 */
public class GunsException extends RuntimeException {

    private final Integer code;

    public GunsException(GunsExceptionEnum exceptionEnum) {
        super(exceptionEnum.getMessage());
        this.code = exceptionEnum.getCode();
    }

    public Integer getCode() {
        return code;
    }
}
