/** Stand-in for the NetEase NIM SDK (not served here): the pending result of a service call; its callback runs on the main thread. */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
