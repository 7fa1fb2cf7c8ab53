/*
 * Pairs a fragment reference with a callback whose interface declares no methods.
 */
package com.jalrevo.live.view.user;

public class UserInfoAboutModel {

    private UserInfoAboutFragment context;
    private CallBack callBack;

    public interface CallBack {
    }
}
