/*
 * Gates the app on the stored "agreement" flag. When the flag is set, the dialog is skipped.
 * Otherwise consent runs the application's post-consent init and then start, and refusal finishes
 * this screen. start shows the progress bar and the skip button and sends the device check-in. The
 * request's completion or a skip tap calls goOn, and the goneOn flag lets only the first of these
 * route. goOn picks main or login from the token and profile stored in MemoryModel, starts the IM
 * login when both exist, and then finishes.
 */
package com.jalrevo.live.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pub.ActiveDeviceAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.databinding.ActivitySplashBinding;
import com.jalrevo.live.nim.NimLoginModel;
import com.jalrevo.live.view.splash.AgreementDialog;

/**
 * The start: the privacy agreement on first launch, then the device check-in that answers the app
 * config, then login or main by the stored session (whose IM login is made again).
 */
@Route(path = "/activity/splash")
public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private boolean goneOn;

    @Override
    public ActivityType getType() {
        return ActivityType.splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.flSkip.setOnClickListener(v -> goOn());
        if (MemoryModel.getInstance().getBooleanValue("agreement", false)) {
            start();
            return;
        }
        AgreementDialog dialog = AgreementDialog.newInstance();
        dialog.setCallback(new AgreementDialog.Callback() {
            @Override
            public void onConsent() {
                XgApplication.getApplication().initAfterConsent();
                start();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        showFrgmtDlg(dialog);
    }

    /**
     * Checks the device in and keeps the config it answers; goes on when the answer is in, or
     * earlier on a tap on skip.
     */
    private void start() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.flSkip.setVisibility(View.VISIBLE);
        new ActiveDeviceAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData value) {
                // An answer without data leaves the stored config as it was.
                if (value.data != null) {
                    MemoryModel.getInstance().setConfigMap(new Gson().toJson(value.data));
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                goOn();
            }
        });
    }

    private void goOn() {
        // Whichever of the skip tap and the request completion comes first sets goneOn, and the
        // second returns here. isFinishing also stops routing once the screen is closing, for
        // example after onDisagree.
        if (goneOn || isFinishing()) {
            return;
        }
        goneOn = true;
        // Counting as logged in needs both a non-empty token and a stored profile, so a token
        // without a profile goes to login.
        boolean loggedIn = !StringUtils.isEmptyStr(MemoryModel.getInstance().getToken())
                && MemoryModel.getInstance().getUserProfile() != null;
        if (loggedIn) {
            // The IM login is tried only for a stored session. It uses the account id kept under
            // "nimAccId" and the token from getNimToken.
            NimLoginModel.ywLogin(MemoryModel.getInstance().getString("nimAccId"), MemoryModel.getInstance().getNimToken());
        }
        RouterUtil.route(loggedIn ? ActivityType.main : ActivityType.login);
        finish();
    }
}
