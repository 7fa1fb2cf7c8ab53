/*
 * Lets a web page host receive load success, title, close and finish events.
 */
package com.jalrevo.live.view.web;

public interface CommonWebH5Callback {
    void onLoadSuccess(String url);
    void callbackTitle(String title);
    void onActivityDestroy();
    void finishWeb();
}
