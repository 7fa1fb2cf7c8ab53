/*
 * Screen shown while youngsters mode is on. Its one button routes to the status screen with
 * TYPE_INPUT, which asks for the stored password before turning the mode off. This activity does
 * not finish itself; the status screen closes it through ActivitiesManager once the correct
 * password is entered.
 */
package com.jalrevo.live.view.setting.youngsters;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/youngsters_close")
public class YoungstersCloseActivity extends BaseActivity {
    @Override
    public ActivityType getType() {
        return ActivityType.youngsters_close;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youngsters_close);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));

        findViewById(R.id.youngsters_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> param = new HashMap<>();
                param.put("type", YoungstersStatusActivity.TYPE_INPUT);
                RouterUtil.route(ActivityType.youngsters_status, param);
            }
        });
    }
}
