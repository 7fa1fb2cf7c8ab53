/*
 * Shows a web page in a WebView through CommonWebH5ManagerPay, handing it the route's url after
 * decoding as its base url. The manager owns the page: the title bar's back arrow and the hardware
 * back key both go to its goBack. It calls back here through CommonWebH5Callback to set the title
 * or to close the screen. onDestroy releases the manager before the activity itself is torn down.
 */
package com.jalrevo.live.view.web;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.databinding.ActivityWebBinding;
import com.jalrevo.live.utils.Utils;

/**
 * The pay web page (route payweb, param url, e.g. the "moneybag" wallet page): WebActivity's
 * page with the pay JS bridge (CommonWebH5ManagerPay); back goes back in the page's history
 * before it closes.
 */
@Route(path = "/activity/payweb")
public class PayWebActivity extends BaseActivity implements CommonWebH5Callback {
    /**
     * The route's url, URL-encoded or plain.
     */
    @Autowired
    public String url;

    private ActivityWebBinding binding;
    private CommonWebH5ManagerPay h5Manager;

    @Override
    public ActivityType getType() {
        return ActivityType.payweb;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        // The listener reads h5Manager only when tapped, so it can be set before the manager is
        // created on the next line.
        binding.title.setLeftOnClickListener(v -> h5Manager.goBack());
        h5Manager = new CommonWebH5ManagerPay(this, getWindow(), binding.web, this);
        // A null url stays null rather than being decoded; a plain url goes through the same
        // decoder.
        h5Manager.setBaseUrl(url == null ? null : Utils.toURLDecoder(url));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so any closing of the screen happens through goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            h5Manager.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadSuccess(String url) {
    }

    @Override
    public void callbackTitle(String title) {
        binding.title.setTitle(title);
    }

    @Override
    public void onActivityDestroy() {
        finish();
    }

    @Override
    public void finishWeb() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The manager is released first, while the activity is still intact.
        h5Manager.onDestroy();
        super.onDestroy();
    }
}
