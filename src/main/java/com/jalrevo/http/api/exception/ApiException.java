/*
 * IOException that carries a numeric error code; building one shows its message as an error toast
 * at once.
 */
package com.jalrevo.http.api.exception;

import com.jalrevo.common.toast.CustomedToast;

import java.io.IOException;

public class ApiException extends IOException {

    private String errorMsg; //错误消息
    private int errorCode; //错误码

    public ApiException(int code, String msg) {
        super(msg);
        this.errorCode = code;
        this.errorMsg = msg;
        CustomedToast.error(msg);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
