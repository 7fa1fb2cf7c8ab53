package com.jalrevo.chat.util.inter;

/**
 * callback
 */

public interface SimpleCallback<T> {

    /**
     * 回调函数
     *
     * @param success 是否成功
     * @param result  返回参数
     * @param code    错误码
     */
    void onResult(boolean success, T result, int code);
}
