package com.geetest.onelogin.listener;

import org.json.JSONObject;

/** Stand-in for Geetest OneLogin (not served): the answer of a one-tap sign-in. */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onLoginLoading() {
    }
}
