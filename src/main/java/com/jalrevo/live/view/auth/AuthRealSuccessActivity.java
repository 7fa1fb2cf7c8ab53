/*
 * Shows the verified real name and ID number after verification has been approved. The information
 * is requested once in onCreate from RealnameInformationAction and written into two TextViews.
 * initView must run before initData so those views are found before the response arrives.
 */
package com.jalrevo.live.view.auth;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.secure.RealnameInformationAction;
import com.jalrevo.live.view.setting.data.RealnameData;

@Route(path = "/activity/auth_real_success")
public class AuthRealSuccessActivity extends BaseActivity {

    private TextView nameTv;
    private TextView cardTv;

    @Override
    public ActivityType getType() {
        return ActivityType.auth_real_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_real_success);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();

        initData();
    }

    public final void initData() {
        RealnameInformationAction realnameInformationAction = new RealnameInformationAction();
        realnameInformationAction.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RealnameData realnameData = baseData.getData(RealnameData.class);
                // A null payload leaves both TextViews as the layout defines them.
                if(realnameData != null){
                    nameTv.setText(realnameData.realName);
                    cardTv.setText(realnameData.idNumber);
                }
            }
        });
    }

    public final void initView() {
        nameTv = findViewById(R.id.name_tv);
        cardTv = findViewById(R.id.card_tv);
    }

}
