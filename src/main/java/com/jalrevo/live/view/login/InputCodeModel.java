/*
 * Sends the two network calls for SMS sign-in and reports results to a Callback. checkPhone
 * requests a code and calls onSmsCode on success. login posts the phone and code and, on success,
 * stores the session before calling onLogin. Both show the wait HUD before enqueuing.
 */
package com.jalrevo.live.view.login;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pub.LoginByCodeAction;
import com.jalrevo.live.api.pub.SmsCodeAction;
import com.jalrevo.live.nim.NimLoginModel;
import com.jalrevo.live.view.login.data.LoginData;

public class InputCodeModel {

    private Callback callback;

    public InputCodeModel(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSmsCode();
        void onLogin(LoginData data);
    }

    public void checkPhone(String phone) {
        IOSHudAlert.getInstance().showWait(true);
        // Only onSuccess is overridden here, so onSmsCode fires only for a successful response.
        new SmsCodeAction().enqune(phone, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                if (callback != null) {
                    callback.onSmsCode();
                }
            }
        });
    }

    public void login(String phone, String code) {
        IOSHudAlert.getInstance().showWait(true);
        new LoginByCodeAction().enqune(phone, code, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                LoginData loginData = baseData.getData(LoginData.class);
                // The session is stored only when the response parses to a LoginData with userData
                // and a callback is set; otherwise the result is dropped.
                if (loginData != null && loginData.userData != null) {
                    if (callback != null) {
                        UserProfile userData = loginData.userData;

                        // Order: app token and profile first, then the NIM token and
                        // NimLoginModel.ywLogin with the account id, and only then onLogin, so the
                        // screen sees the session already saved.
                        MemoryModel.getInstance().setToken(loginData.token);
                        MemoryModel.getInstance().setUserProfile(userData);

                        String yunxinToken =loginData.yunxinToken;
                        MemoryModel.getInstance().setNimToken(loginData.yunxinToken);
                        String accid = loginData.yunxinAccid;
                        NimLoginModel.ywLogin(accid,yunxinToken);
                        callback.onLogin(loginData);
                    }
                }
            }
        });
    }

}
