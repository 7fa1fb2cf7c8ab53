/** Stand-in for the NetEase NIM SDK (not served here): the entry point that starts the loopback IM and hands out its services. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {

    private NIMClient() {
    }

    /**
     * A non-null loginInfo logs in at once, as the SDK's automatic login with saved credentials
     * does.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        Loopback.init(loginInfo);
    }

    public static <T> T getService(Class<T> service) {
        return Loopback.service(service);
    }

    public static StatusCode getStatus() {
        return Loopback.status();
    }
}
