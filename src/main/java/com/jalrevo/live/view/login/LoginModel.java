/*
 * Carries out the app's sign-in flows (password, Geetest OneLogin one-tap, and QQ or WeChat
 * through ShareSDK) and turns each server reply into a stored session. On success, every flow
 * parses LoginData, stores the token, user profile and NIM token in the MemoryModel singleton,
 * calls NimLoginModel.ywLogin with the account id and token, and then hands the data to the
 * Callback supplied by the hosting screen. The constructor adds an extra button to the OneLogin
 * auth page. The one-tap result listener is exposed as a public field and is not registered here.
 * routeAfterLogin is the shared navigation step that hosts call once they are called back.
 */
package com.jalrevo.live.view.login;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.google.gson.Gson;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.base.LoginByGeetestAction;
import com.jalrevo.live.api.pub.LoginByPwdAction;
import com.jalrevo.live.api.pub.LoginByThirdAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.nim.NimLoginModel;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.login.data.LoginData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录的业务逻辑
 *
 */

public class LoginModel{
    /**
     * Obtained once in the constructor. It is used both to add the register button and to dismiss
     * the auth page when a one-tap result arrives.
     */
    private final OneLoginHelper oneLoginHelper;
    private OneLoginThemeConfig oneLoginThemeConfig;
    /**
     * May be null. Every success path checks it first, so with a null callback nothing is stored,
     * NIM login is skipped and no one is notified.
     */
    private final Callback callback;


    /**
     * The helper must be assigned before initOneKeyView runs, because that method registers its
     * button through oneLoginHelper.
     */
    public LoginModel(Callback callback, Context context) {
        this.callback = callback;
        oneLoginHelper = OneLoginHelper.with();
        initOneKeyView(context);
    }

    /**
     * Receives the one-tap outcome. A status of 200 is exchanged with the server for a session,
     * and any other status sends the user to the code-input screen unless the error code is
     * -20302.
     */
    public AbstractOneLoginListener abstractOneLoginListener = new AbstractOneLoginListener() {
        @Override
        public void onResult(JSONObject jsonObject) {
            // Hides the wait HUD shown by onLoginLoading and closes the auth page before the JSON
            // is inspected. The page therefore closes whether the attempt succeeded or failed,
            // even if parsing throws.
            IOSHudAlert.getInstance().hide();
            String pkg = XgApplication.getApplication().getPackageName();
            oneLoginHelper.dismissAuthActivity();
            try {

                // getInt throws JSONException when status or errorCode is missing, which lands in
                // the catch below without any routing.
                if (jsonObject.getInt("status") != 200){
                    KLog.e(new Gson().toJson(jsonObject));
                    // Error code -20302 gets no routing, so the user stays where the dismissed
                    // auth page left them.
                    if(jsonObject.getInt("errorCode") == -20302){

                    }else {
                        RouterUtil.route(ActivityType.input_code);
                    }
                }else {

                    // process_id and token are read with getString, so the call is never sent if
                    // either is absent. authcode uses optString, which yields an empty string when
                    // missing.
                    LoginByGeetestAction loginByGeetestAction = new LoginByGeetestAction();
                    loginByGeetestAction.enqueue(jsonObject.getString("process_id"), jsonObject.getString("token"), jsonObject.optString("authcode"), new ApiCallback() {

                        @Override
                        public void onSuccess(BaseData baseData) {
                            super.onSuccess(baseData);
                            LoginData data = baseData.getData(LoginData.class);
                            // A null payload ends the flow silently. The HUD was already hidden
                            // above.
                            if(data != null){
                                if(callback != null){
                                    UserProfile userData = data.userData;
                                    // The session is stored before ywLogin and the callback so
                                    // that the host sees the new token when onLogin runs.
                                    MemoryModel.getInstance().setToken(data.token);
                                    MemoryModel.getInstance().setUserProfile(userData);
                                    MemoryModel.getInstance().setNimToken(data.yunxinToken);
                                    String yunxinToken = data.yunxinToken;

                                    NimLoginModel.ywLogin(data.yunxinAccid, yunxinToken);
                                    callback.onLogin(data);
                                }
                            }
                        }

                        @Override
                        public void onFailed(BaseData baseData) {
                            super.onFailed(baseData);
                        }
                    });

                }
            } catch (JSONException e) {
                // JSON errors are only printed. By this point the auth page has already been
                // dismissed and the HUD hidden.
                e.printStackTrace();
            }

        }

        @Override
        public void onPrivacyCheckBoxClick(boolean isChecked) {
            super.onPrivacyCheckBoxClick(isChecked);
            // Persists the one-tap privacy checkbox state under "one_login_ys" each time the user
            // toggles it.
            MemoryModel.getInstance().saveBooleanValue("one_login_ys",isChecked);
        }

        @Override
        public void onLoginLoading() {
            super.onLoginLoading();
            KLog.e("取号中--->");
            // Shows the wait HUD with the same arguments the QQ and WeChat flows use. onResult
            // hides it.
            IOSHudAlert.getInstance().showWait(false, 5000);
        }
    };

    /**
     * Password login. Unlike the other flows, it also requires data.userData to be non-null before
     * storing anything, and it reports through the one-argument onLogin.
     */
    public void login(String cellnum, String pwd){
        IOSHudAlert.getInstance().showWait(true);
        LoginByPwdAction loginByPwdAction = new LoginByPwdAction();
        loginByPwdAction.enqune(cellnum,pwd,new ApiCallback(){
            @Override
            public void onSuccess(BaseData baseData){
                super.onSuccess(baseData);
                LoginData data = baseData.getData(LoginData.class);
                if(data != null && data.userData != null){
                    if(callback != null){
                        UserProfile userData = data.userData;
                        MemoryModel.getInstance().setToken(data.token);
                        MemoryModel.getInstance().setUserProfile(userData);
                        MemoryModel.getInstance().setNimToken(data.yunxinToken);
                        String yunxinToken = data.yunxinToken;
                        NimLoginModel.ywLogin(data.yunxinAccid, yunxinToken);
                        callback.onLogin(data);
                    }
                }
            }
        });
    }

    /**
     * Registers a button built from a default AuthRegisterViewConfig under the label "手机号登录", so
     * the one-tap page offers a switch to phone-number login.
     */
    public void initOneKeyView(Context context){
        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .build();
        oneLoginHelper.addOneLoginRegisterViewConfig("手机号登录", authRegisterViewConfig);
    }




    /**
     * QQ sign-in. The platform's stored account is cleared first so the user is authorized again.
     * The profile fields read in onComplete are then sent to the server with the fixed first
     * argument 6.
     */
    public void loginQQ(){
        IOSHudAlert.getInstance().showWait(false, 5000);
        Platform qq =  ShareSDK.getPlatform(QQ.NAME);
        qq.removeAccount(true);
        final PlatformActionListener listener = new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors log the code and throwable, hide the HUD and show a failure toast. No
                // server call is made.
                KLog.e("-->" + i + "----" + throwable.toString());
                IOSHudAlert.getInstance().hide();
                CustomedToast.error("登录失败");
            }

            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                IOSHudAlert.getInstance().hide();

                // unionid and icon are read from the platform's stored user data by key. The
                // gender, name and user id come from the typed getters.
                String unionId = platform.getDb().get("unionid");
                String sex = platform.getDb().getUserGender();
                String name = platform.getDb().getUserName();
                String userId = platform.getDb().getUserId();

                String imgurl = platform.getDb().get("icon");

                KLog.e("unionid-->"+unionId+"--userId-->"+userId+"---sex-->"+sex);
                LoginByThirdAction action = new LoginByThirdAction();
                String finalSex = sex;
                // Gender maps to the server's value as "f" → 2 and anything else → 1. A null
                // gender also gives 1, because "f".equals(null) is false.
                action.enqune(6,userId,name,imgurl,unionId,"f".equals(sex) ? 2 : 1, new ApiCallback(){
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        LoginData data = baseData.getData(LoginData.class);
                        if(data != null){
                            if(callback != null){
                                UserProfile userData = data.userData;
                                MemoryModel.getInstance().setToken(data.token);
                                MemoryModel.getInstance().setUserProfile(userData);
                                MemoryModel.getInstance().setNimToken(data.yunxinToken);
                                String yunxinToken = data.yunxinToken;
                                // Only the QQ and WeChat flows record the third-party avatar URL
                                // in MemoryModel.thirIcon.
                                MemoryModel.getInstance().thirIcon = imgurl;
                                NimLoginModel.ywLogin(data.yunxinAccid, yunxinToken);
                                // Uses the four-argument callback, so the host can prefill profile
                                // completion with the platform's name, avatar and the same 1/2
                                // gender value.
                                callback.onLogin(data,name,imgurl,"f".equals(finalSex) ? 2 : 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancelling only hides the HUD. No toast is shown and no request is made.
                IOSHudAlert.getInstance().hide();
            }
        };
        // The listener must be attached before showUser, which starts the asynchronous
        // authorization whose result arrives through it.
        qq.setPlatformActionListener(listener);
        qq.SSOSetting(false);
        qq.showUser(null);
    }

    /**
     * WeChat sign-in. It follows the same steps as loginQQ, with the Wechat platform and a first
     * argument of 3 instead of 6.
     */
    public void loginWx(){
        IOSHudAlert.getInstance().showWait(false, 5000);
        Platform wx =  ShareSDK.getPlatform(Wechat.NAME);
        wx.removeAccount(true);
        final PlatformActionListener listener = new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("-->" + i + "----" + throwable.toString());
                IOSHudAlert.getInstance().hide();
                CustomedToast.error("登录失败");
            }

            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                IOSHudAlert.getInstance().hide();

                String unionId = platform.getDb().get("unionid");
                String sex = platform.getDb().getUserGender();
                String name = platform.getDb().getUserName();
                String userId = platform.getDb().getUserId();
                String imgurl = platform.getDb().get("icon");

                KLog.e("unionid-->"+unionId+"--userId-->"+userId+"---sex-->"+sex);
                LoginByThirdAction action = new LoginByThirdAction();
                String finalSex = sex;
                // Same gender mapping as the QQ path. For example, gender "m" becomes 1.
                action.enqune(3,userId,name,imgurl,unionId,"f".equals(sex) ? 2 : 1, new ApiCallback(){
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        LoginData data = baseData.getData(LoginData.class);
                        if(data != null){
                            if(callback != null){
                                UserProfile userData = data.userData;
                                MemoryModel.getInstance().setToken(data.token);
                                MemoryModel.getInstance().setUserProfile(userData);
                                MemoryModel.getInstance().setNimToken(data.yunxinToken);
                                String yunxinToken = data.yunxinToken;
                                MemoryModel.getInstance().thirIcon = imgurl;
                                NimLoginModel.ywLogin(data.yunxinAccid, yunxinToken);
                                callback.onLogin(data,name,imgurl,"f".equals(finalSex) ? 2 : 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                IOSHudAlert.getInstance().hide();
            }
        };
        wx.setPlatformActionListener(listener);
        wx.SSOSetting(false);
        wx.showUser(null);
    }

    /**
     * After a login: a first one (initialized "0") completes the profile, named and sexed as the
     * sign-in knew them, before the main screen; any other goes to the main screen.
     */
    public static void routeAfterLogin(LoginData data, String name, int sex) {
        // Any value other than "0", including null, skips profile completion. For example,
        // initialized "1" routes straight to main.
        if (!"0".equals(data.initialized)) {
            RouterUtil.route(ActivityType.main);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (!StringUtils.isEmptyStr(name)) {
            // The name is URL-encoded before being passed as a route parameter. Null or empty
            // names are omitted, as in the password path, which passes null.
            params.put("name", Utils.toURLEncoder(name));
        }
        // Sex is always added. The password path passes 0, while the third-party paths pass 1 or
        // 2.
        params.put("sex", sex);
        RouterUtil.route(ActivityType.completion_user, params);
    }

    /**
     * The hosting screen implements both variants. The one-argument form comes from the password
     * and one-tap flows, and the four-argument form from QQ and WeChat.
     */
    public interface Callback{
        void onLogin(LoginData data);
        void onLogin(LoginData data,String name,String imgurl,int sex);

    }
}
