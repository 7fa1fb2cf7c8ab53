/*
 * Shows the agreement step before real-name verification. The user must tick a checkbox, whose
 * state MemoryModel keeps under "input_code_auth", before next_tv routes to the auth screen and
 * finishes this one. Either agreement label opens the agreement URL from cached config in the web
 * screen, or shows an error toast when none is cached. Each onResume fetches the real-name status.
 */
package com.jalrevo.live.view.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.setting.data.RealnameData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/real_name")
public class RealNameActivity extends BaseActivity implements View.OnClickListener {

    private ImageView checkBox;
    private TextView tv_welcome;
    /**
     * Set only by the status fetch in initData, and only ever to true.
     */
    private boolean isReal;

    @Override
    public ActivityType getType() {
        return ActivityType.real_name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView() {
        findViewById(R.id.next_tv).setOnClickListener(this);
        checkBox = findViewById(R.id.check_box);
        checkBox.setOnClickListener(this);
        // Restores the saved tick so a user who agreed before starts with the box ticked.
        boolean regPrompt = MemoryModel.getInstance().getBooleanValue("input_code_auth", false);
        checkBox.setSelected(regPrompt);
        findViewById(R.id.agreement_text).setOnClickListener(this);
        findViewById(R.id.agreement_tv).setOnClickListener(this);
        tv_welcome = findViewById(R.id.tv_welcome);
        tv_welcome.setText("欢迎来到" + XgApplication.getApplication().getResources().getString(R.string.app_name_sort));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_box:
                // Toggles from the view's own state and saves before updating the view, so the
                // stored flag and the box stay in step.
                boolean selected = checkBox.isSelected();
                KLog.e("selected-->" + selected);
                selected = !selected;
                MemoryModel.getInstance().saveBooleanValue("input_code_auth", selected);
                checkBox.setSelected(selected);
                break;
            case R.id.agreement_text:
            case R.id.agreement_tv:
                String regProtocol = ConfigUtil.getCachedValue("beginToShow");
                // An empty or missing value stops here with a toast instead of routing to the web
                // screen.
                if (StringUtils.isEmptyStr(regProtocol)) {
                    CustomedToast.error("开播协议为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("url", regProtocol);
                RouterUtil.route(ActivityType.web, map);
                break;
            case R.id.next_tv:
                // The tick is the only gate here; isReal is not consulted.
                if (!checkBox.isSelected()) {
                    CustomedToast.error("请勾选下方协议");
                    return;
                }
                RouterUtil.route(ActivityType.auth);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the status each time the screen returns to the front.
        initData();
    }

    public final void initData() {
        new RealnameAuthStatusAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RealnameData data = baseData.getData(RealnameData.class);
                // Both conditions are needed: a non-empty mobile and a status of 1.
                if (!StringUtils.isEmptyStr(data.mobile) && data.realnameAuthStatus == 1) {
                    isReal = true;
                }
            }
        });
    }
}
