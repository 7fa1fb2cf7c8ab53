package com.jalrevo.live.base;

import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AppManager;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.callback.BaseApiCallback;
import com.jalrevo.http.api.exception.ApiException;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.live.nim.NimSDKModel;
import com.tencent.mmkv.MMKV;

/**
 * The app: sets up storage, routing, the backend's headers and error relay, and the IM before any
 * screen.
 * What collects device data waits for the user's consent (initAfterConsent).
 */
public class XgApplication extends BaseApplication {
    private static XgApplication application;
    /**
     * The inviter an install link carried, sent with the first login.
     */
    private String inviter_userid;

    public static XgApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        ARouter.init(this);
        RouterUtil.isInit = true;
        HttpUtils.getInstance().init(AppManager.getInstance().getVersionName(), AppManager.getInstance().getAppChannel(), "qk_android", AppManager.getInstance().getVersionCode());
        // A server answer with code != 0 shows its msg; transport errors have shown theirs already.
        BaseApiCallback.getInstance().setOnHttpErrorCallback(new BaseApiCallback.OnHttpErrorCallback() {
            @Override
            public void onHttpError(ApiException value) {
            }

            @Override
            public void onError(BaseData data) {
                CustomedToast.error(data.msg);
            }
        });
        NimSDKModel.getInstance().init(this);
        if (MemoryModel.getInstance().getBooleanValue("agreement", false)) {
            initAfterConsent();
        }
    }

    /**
     * Runs once the user has agreed to the privacy terms, at each start after that.
     */
    public void initAfterConsent() {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        HttpUtils.getInstance().initDecice("", "", androidId == null ? "" : androidId);
    }

    public String getInviter_userid() {
        return inviter_userid;
    }

    public void setInviter_userid(String inviter_userid) {
        this.inviter_userid = inviter_userid;
    }
}
