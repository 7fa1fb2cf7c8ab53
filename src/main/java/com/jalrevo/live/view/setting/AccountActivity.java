/*
 * Shows the account settings screen. On every resume it fetches the real-name status, keeps the
 * result in realnameData and shows either the bound phone (masked) or a not-bound label on the
 * phone row. Clicking the phone row uses that stored result to open the phone screen, either to
 * change the existing number or to bind a new one. The cancellation row opens a web page whose
 * address comes from cached configuration.
 */
package com.jalrevo.live.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.custom.SettingItemView;
import com.jalrevo.live.view.auth.BinDingPhoneActivity;
import com.jalrevo.live.view.setting.data.RealnameData;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/account")
public class AccountActivity extends BaseActivity implements View.OnClickListener {
    private SettingItemView phoneLayout;
    /**
     * Holds the last fetched status. It is null until the first request succeeds, so a click
     * before then takes the binding path.
     */
    private RealnameData realnameData;

    @Override
    public ActivityType getType() {
        return ActivityType.account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView() {
        phoneLayout = (SettingItemView) findViewById(R.id.phone_layout);
        phoneLayout.setOnClickListener(this);
        findViewById(R.id.cancellation_layout).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume, not just in onCreate, lets the row show a number changed on
        // the phone screen once the user comes back.
        initData();
    }

    public final void initData() {
        RealnameAuthStatusAction action = new RealnameAuthStatusAction();
        action.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                String phone;
                RealnameData data = baseData.getData(RealnameData.class);
                realnameData = data;
                if (data != null && !StringUtils.isEmptyStr(data.mobile)) {
                    phone = data.mobile;
                    try {
                        // With one character per array element, indices 3 through 6 become
                        // asterisks and the rest are kept, so '12345678901' shows as
                        // '123****8901'. A number of three or fewer characters is shown unchanged.
                        String[] split = phone.split("");
                        String masked = "";
                        for (int i = 0; i < split.length; i++) {
                            if (i > 2 && i < 7) {
                                masked += "*";
                            } else {
                                masked += split[i];
                            }
                        }
                        phone = masked;
                    } catch (Exception e) {
                    }
                } else {
                    phone = "未绑定";
                }

                phoneLayout.setRightStr(phone);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_layout:
                // A stored non-empty mobile means a number is already bound, so the update type is
                // sent along with the current number. Otherwise only the binding type is sent.
                if (realnameData != null && !StringUtils.isEmptyStr(realnameData.mobile)) {
                    Map<String,Object> params = new HashMap<>();
                    params.put("type", BinDingPhoneActivity.TYPE_UPDATE);
                    params.put("phone", realnameData.mobile);
                    RouterUtil.route(ActivityType.binding_phone, params);
                } else {
                    Map<String,Object> params = new HashMap<>();
                    params.put("type", BinDingPhoneActivity.TYPE_BINDING);
                    RouterUtil.route(ActivityType.binding_phone, params);
                }
                break;
            case R.id.cancellation_layout:
                String url = ConfigUtil.getCachedValue("accountCancellation");
                // An absent or empty config value stops here with an error toast instead of
                // routing to an empty page.
                if (StringUtils.isEmptyStr(url)) {
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }

                Map<String,Object> params = new HashMap<>();
                params.put("url", url);
                RouterUtil.route(ActivityType.web, params);
                break;
        }
    }
}
