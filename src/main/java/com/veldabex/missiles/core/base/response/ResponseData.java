/*
 * Common JSON envelope of a success flag, a code, a message and data. The static factories build
 * the success case with code 200, and GlobalExceptionHandler builds failures through the all-args
 * constructor.
 */
package com.veldabex.missiles.core.base.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口的统一返回
 */
@Data
@AllArgsConstructor
public class ResponseData {

    public static final Integer DEFAULT_SUCCESS_CODE = 200;

    public static final String DEFAULT_SUCCESS_MESSAGE = "请求成功";

    private Boolean success;

    private Integer code;

    private String message;

    private Object data;

    public static SuccessResponseData success() {
        return new SuccessResponseData();
    }

    /**
     * The data may be null, and the tests then see no data field at all.
     */
    public static SuccessResponseData success(Object data) {
        SuccessResponseData responseData = new SuccessResponseData();
        responseData.setData(data);
        return responseData;
    }
}
