/** Stand-in for the NetEase NIM SDK (not served here): the callback of an asynchronous call, run on the main thread. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
