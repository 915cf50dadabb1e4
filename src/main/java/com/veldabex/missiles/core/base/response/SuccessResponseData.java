/*
 * Preset success envelope: true, code 200, default message, no data.
 */
package com.veldabex.missiles.core.base.response;

/**
 * 成功的返回
 */
public class SuccessResponseData extends ResponseData {

    public SuccessResponseData() {
        super(true, DEFAULT_SUCCESS_CODE, DEFAULT_SUCCESS_MESSAGE, null);
    }
}
