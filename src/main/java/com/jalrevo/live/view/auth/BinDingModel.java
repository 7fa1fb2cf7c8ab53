/*
 * Drives the two steps of phone binding. checkPhone requests an SMS code for the number through
 * SmsCodeAction and reports onSmsCode; next then checks the number and code through
 * CheckSmsCodeAction and reports onSuccess. The type value is forwarded unchanged to both
 * requests.
 */
package com.jalrevo.live.view.auth;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pub.SmsCodeAction;
import com.jalrevo.live.api.secure.CheckSmsCodeAction;

public class BinDingModel {
    private Callback callback;

    public BinDingModel(Callback callback) {
        this.callback = callback;
    }

    public void checkPhone(String phoneStr, int type) {
        SmsCodeAction smsCodeAction = new SmsCodeAction();
        smsCodeAction.enqune(phoneStr, type, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // Only a successful response reaches the callback; a failed request produces no
                // call from this class, here or in next.
                if(callback != null){
                    callback.onSmsCode();
                }
            }
        });
    }

    public void next(String phoneStr, String codeStr, int type) {
        CheckSmsCodeAction checkSmsCodeAction = new CheckSmsCodeAction();
        checkSmsCodeAction.enqune(phoneStr, codeStr, type, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                if(callback != null){
                    callback.onSuccess();
                }
            }
        });
    }

    public interface Callback{
        void onSmsCode();
        void onSuccess();
    }

}
