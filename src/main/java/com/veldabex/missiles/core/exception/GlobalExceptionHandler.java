/*
 * Catches a GunsException thrown from any controller and answers with a failure ResponseData.
 */
package com.veldabex.missiles.core.exception;

import com.veldabex.missiles.core.base.response.ResponseData;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 把业务异常转成带错误码和提示的返回
 */
@ControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(GunsException.class)
    @ResponseBody
    public ResponseEntity<ResponseData> gunsException(GunsException e) {
        // The enum code doubles as the HTTP status, so REQUEST_NULL gives status 400 and a body
        // with code 400 and success false.
        return ResponseEntity.status(e.getCode()).body(new ResponseData(false, e.getCode(), e.getMessage(), null));
    }
}
