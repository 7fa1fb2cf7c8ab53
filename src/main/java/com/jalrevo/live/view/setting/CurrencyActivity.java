/*
 * Shows general settings as switch rows and keeps each switch in step with where its value is
 * kept. The location switch is read from the real-name status request and written through a server
 * request. The voice, vibration, personal and animation switches are read at startup from
 * MemoryModel and saved back on each toggle, while the beauty switch reads and writes the static
 * Domain.BEAUTY_TYPE. One row, personalLayout, only flips its switch and shows a toast, with no
 * stored value read or written here. initView must run before initData, since the status response
 * writes to a view that initView looks up.
 */
package com.jalrevo.live.view.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.tools.ToastUtils;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.api.user.PositionSwitchAction;
import com.jalrevo.live.custom.SettingItemView;
import com.jalrevo.live.view.setting.data.RealnameData;
import com.socks.library.KLog;

/**
 * 通用设置
 */
@Route(path = "/activity/currency")
public class CurrencyActivity extends BaseActivity {
    //是否显示定位
    private SettingItemView adressLayout;
    //个性化定制
    private SettingItemView personalLayout;
    //开启声音
    private SettingItemView voiceLayout;
    //开启震动
    private SettingItemView shockLayout;

    /**
     * Stored under the "personalCheck" key, and off when no value has been saved.
     */
    private SettingItemView sivPersonal;

    /**
     * Stored under the "anima_switch" key and, unlike personalCheck, on when no value has been
     * saved.
     */
    private SettingItemView animaLayout;

    /**
     * Mirrors Domain.BEAUTY_TYPE: on stands for the value 1 and off for 4.
     */
    private SettingItemView sivBeautyType;

    @Override
    public ActivityType getType() {
        return ActivityType.currency;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
        initData();
    }

    public final void initView() {
        adressLayout = (SettingItemView) findViewById(R.id.adress_layout);
        // A toggle only sends the new state. The switch is set to match it again once the server
        // request succeeds.
        adressLayout.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                KLog.e("开启");
                setPositionSwitch(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                KLog.e("关闭");
                setPositionSwitch(0);
            }
        });
        personalLayout = (SettingItemView) findViewById(R.id.personal_layout);
        voiceLayout = (SettingItemView) findViewById(R.id.voice_layout);
        Boolean voiceValue = MemoryModel.getInstance().getVoiceValue();
        voiceLayout.setRightSwitch(voiceValue);

        // Nothing is loaded into this switch or saved from it here, so each time the screen opens
        // it starts in whatever state the view has by default.
        personalLayout.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                personalLayout.setRightSwitch(true);
                CustomedToast.info("个性化定制已开启");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                personalLayout.setRightSwitch(false);
                CustomedToast.info("个性化定制已关闭");
            }
        });

        voiceLayout.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                KLog.e("开启");
                voiceLayout.setRightSwitch(true);
                MemoryModel.getInstance().setVoiceValue(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                KLog.e("关闭");
                voiceLayout.setRightSwitch(false);
                MemoryModel.getInstance().setVoiceValue(false);
            }
        });

        // Vibration works like voice: it is loaded from MemoryModel first, then saved back through
        // setShockValue on each toggle.
        shockLayout = (SettingItemView) findViewById(R.id.shock_layout);
        Boolean shockValue = MemoryModel.getInstance().getShockValue();
        shockLayout.setRightSwitch(shockValue);
        shockLayout.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                KLog.e("开启");
                shockLayout.setRightSwitch(true);
                MemoryModel.getInstance().setShockValue(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                KLog.e("关闭");
                shockLayout.setRightSwitch(false);
                MemoryModel.getInstance().setShockValue(false);
            }
        });

        sivPersonal = (SettingItemView) findViewById(R.id.siv_personal);
        // getBooleanValue takes the key and a default that is used when nothing is stored.
        boolean personalCheck = MemoryModel.getInstance().getBooleanValue("personalCheck", false);
        sivPersonal.setRightSwitch(personalCheck);
        sivPersonal.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                sivPersonal.setRightSwitch(true);
                MemoryModel.getInstance().saveBooleanValue("personalCheck", true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                sivPersonal.setRightSwitch(false);
                MemoryModel.getInstance().saveBooleanValue("personalCheck", false);
            }
        });

        sivBeautyType = findViewById(R.id.siv_beauty_type);
        // Any BEAUTY_TYPE other than 1 shows as off.
        sivBeautyType.setRightSwitch(Domain.BEAUTY_TYPE == 1);

        sivBeautyType.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                sivBeautyType.setRightSwitch(true);
                // The static field changes for the rest of the process. This code does not save it
                // anywhere, so the choice lasts only as long as the process.
                Domain.BEAUTY_TYPE = 1;
                ToastUtils.s(CurrencyActivity.this, "当前设置商汤美颜");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                sivBeautyType.setRightSwitch(false);
                Domain.BEAUTY_TYPE = 4;
                ToastUtils.s(CurrencyActivity.this, "当前设置相芯美颜");
            }
        });


        animaLayout = (SettingItemView) findViewById(R.id.anima_layout);
        // Defaults to true, so animations count as enabled until the user turns them off.
        boolean animaCheck = MemoryModel.getInstance().getBooleanValue("anima_switch", true);
        animaLayout.setRightSwitch(animaCheck);
        animaLayout.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                animaLayout.setRightSwitch(true);
                MemoryModel.getInstance().saveBooleanValue("anima_switch", true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                animaLayout.setRightSwitch(false);
                MemoryModel.getInstance().saveBooleanValue("anima_switch", false);
            }
        });
    }

    public final void initData() {
        RealnameAuthStatusAction action = new RealnameAuthStatusAction();
        action.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RealnameData realnameData = baseData.getData(RealnameData.class);
                // A null status leaves the switch in its layout state.
                if (realnameData != null) {
                    // Only the value 1 shows as on, and 0 or any other value shows as off.
                    adressLayout.setRightSwitch( realnameData.positionSwitch == 1);
                }
            }
        });
    }

    /**
     * Sends 1 to enable or 0 to disable, matching how initData reads positionSwitch == 1, and
     * moves the switch to match only after success.
     */
    public void setPositionSwitch(int status) {
        IOSHudAlert.getInstance().showWait(true);
        PositionSwitchAction action = new PositionSwitchAction();
        action.enqune(status, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // status is captured from the enclosing call, so the switch ends in the state that
                // was requested.
                adressLayout.setRightSwitch(status == 1);
            }
        });
    }
}
