/** Stand-in for the NetEase NIM SDK (not served here): a listener that the observe services call with each event. */
package com.netease.nimlib.sdk;

public interface Observer<T> {

    void onEvent(T event);
}
