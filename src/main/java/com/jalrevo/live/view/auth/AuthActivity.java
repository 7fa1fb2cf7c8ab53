/*
 * Shows the user's phone binding and real-name verification status and routes taps to the matching
 * next page. Status is fetched from RealnameAuthStatusAction on every onResume, so coming back
 * from a binding or verification page refreshes it. The response is kept in realnameData, which
 * onClick reads to choose the destination, and taps are ignored until the first response arrives.
 */
package com.jalrevo.live.view.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.view.setting.data.RealnameData;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/auth")
public class AuthActivity extends BaseActivity implements View.OnClickListener {
    private TextView nameStatusTv;
    private TextView phoneTv;
    /**
     * Set by each status response and null until then; onClick depends on it.
     */
    public RealnameData realnameData;

    @Override
    public ActivityType getType() {
        return ActivityType.auth;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView() {
        findViewById(R.id.phone_layout).setOnClickListener(this);
        findViewById(R.id.user_layout).setOnClickListener(this);
        phoneTv = findViewById(R.id.phone_tv);
        nameStatusTv = findViewById(R.id.name_status_tv);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up changes made on the pages this one
        // opens.
        initData();
    }

    public final void initData() {
        RealnameAuthStatusAction realnameAuthStatusAction = new RealnameAuthStatusAction();
        realnameAuthStatusAction.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RealnameData realnameData = baseData.getData(RealnameData.class);
                // The local variable shadows the field; this line publishes it for onClick, a null
                // result included.
                AuthActivity.this.realnameData = realnameData;
                if(realnameData != null){
                    if(!StringUtils.isEmptyStr(realnameData.mobile)){
                        String phoneStr = realnameData.mobile;
                        // mask the 4th to 7th characters of the phone number
                        try {
                            // With one array element per character, "13812345678" becomes
                            // "138****5678"; a number of three characters or fewer is shown
                            // unchanged because no index reaches 3.
                            String[] allStr = phoneStr.split("");
                            String resultStr = "";
                            for(int i = 0; i < allStr.length; i++){
                                if(i > 2 && i < 7){
                                    resultStr += "*";
                                }else {
                                    resultStr += allStr[i];
                                }
                            }
                            phoneStr = resultStr;
                        } catch (Exception e) {
                        }
                        phoneTv.setText(phoneStr);
                    }else {
                        phoneTv.setText("未绑定");
                    }
                    // Codes map to approved (1), under review (2), not verified (3) and review
                    // failed (4); any other value leaves the status text as it was.
                    int realnameAuthStatus = realnameData.realnameAuthStatus;
                    if(realnameAuthStatus == 1){
                        nameStatusTv.setText("审核通过");
                    }else if(realnameAuthStatus == 2){
                        nameStatusTv.setText("审核中");
                    }else if(realnameAuthStatus == 3){
                        nameStatusTv.setText("未认证");
                    }else if(realnameAuthStatus == 4){
                        nameStatusTv.setText("审核失败");
                    }
                }else {
                    // A null response shows the phone as not bound and leaves the status text
                    // untouched.
                    phoneTv.setText("未绑定");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if(realnameData == null){
            return;
        }
        int i = v.getId();
        if (i == R.id.phone_layout) {
            Map<String, Object> map = new HashMap<>();
            // With a bound number, the phone status page receives it as "phone"; otherwise the
            // binding page opens in binding mode.
            if(realnameData != null && !StringUtils.isEmptyStr(realnameData.mobile)){
                map.put("phone", realnameData.mobile);
                RouterUtil.route(ActivityType.phone_status, map);
            }else {
                map.put("type", BinDingPhoneActivity.TYPE_BINDING);
                RouterUtil.route(ActivityType.binding_phone, map);
            }
        } else if (i == R.id.user_layout) {
            // Approved opens the details page, under review only shows a toast, and not verified
            // or failed both reopen verification; other codes do nothing.
            int realnameAuthStatus = realnameData.realnameAuthStatus;
            if (realnameAuthStatus == 1) {
                RouterUtil.route(ActivityType.auth_real_success);
            } else if (realnameAuthStatus == 2) {
                CustomedToast.info("审核中");
            } else if (realnameAuthStatus == 3) {
                RouterUtil.route(ActivityType.user_auth);
            } else if (realnameAuthStatus == 4) {
                RouterUtil.route(ActivityType.user_auth);
            }
        }
    }

}
