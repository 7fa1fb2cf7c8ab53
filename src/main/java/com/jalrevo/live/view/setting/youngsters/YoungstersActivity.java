/*
 * Entry screen for youngsters mode. It shows either the open button or the close button, depending
 * on whether MemoryModel holds a non-empty "password" string. The open button routes to the status
 * screen with TYPE_SET_UP, and the close button routes to the close screen. Both buttons then
 * finish this activity. The stored "DATE" value is compared with today's formatted date, but both
 * branches of that comparison apply the same password rule.
 */
package com.jalrevo.live.view.setting.youngsters;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.time_picker.DateFormatUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/youngsters")
public class YoungstersActivity extends BaseActivity {
    @Override
    public ActivityType getType() {
        return ActivityType.youngsters;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youngsters);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // "DATE" is read from MemoryModel, and today's date is formatted by DateFormatUtils for
        // comparison with it.
        String date = MemoryModel.getInstance().getStringValue("DATE");
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        Log.e("initYoungsters1: ", "" + !StringUtils.isEmptyStr(MemoryModel.getInstance().getString("password")));
        Log.e("initYoungsters:2 ", StringUtils.isEmptyStr(date) + "------" + date);
        Log.e("initYoungsters:3 ", nowDate.equals(date) + "------" + nowDate);


        // Example: with "DATE" equal to today and password "1234", the close button is shown. With
        // an empty password the open button is shown. A different or empty date gives the same two
        // results through the else branch.
        if (!StringUtils.isEmptyStr(date) && date.equals(nowDate)) {
            if (!StringUtils.isEmptyStr(MemoryModel.getInstance().getString("password"))) {
                findViewById(R.id.open_youngsters).setVisibility(View.GONE);
                findViewById(R.id.youngsters_close).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.open_youngsters).setVisibility(View.VISIBLE);
                findViewById(R.id.youngsters_close).setVisibility(View.GONE);
            }
        } else {
            if (!StringUtils.isEmptyStr(MemoryModel.getInstance().getString("password"))) {
                findViewById(R.id.open_youngsters).setVisibility(View.GONE);
                findViewById(R.id.youngsters_close).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.open_youngsters).setVisibility(View.VISIBLE);
                findViewById(R.id.youngsters_close).setVisibility(View.GONE);
            }
        }

        findViewById(R.id.open_youngsters).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> param = new HashMap<>();
                // TYPE_SET_UP makes the status screen begin with the first password entry.
                param.put("type", YoungstersStatusActivity.TYPE_SET_UP);
                RouterUtil.route(ActivityType.youngsters_status, param);
                finish();
            }
        });

        findViewById(R.id.youngsters_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> param = new HashMap<>();
                // The close screen shown in this document does not read this "type" value; its own
                // button sends TYPE_INPUT to the status screen.
                param.put("type", YoungstersStatusActivity.TYPE_INPUT);
                RouterUtil.route(ActivityType.youngsters_close, param);
                finish();

            }
        });
    }
}
