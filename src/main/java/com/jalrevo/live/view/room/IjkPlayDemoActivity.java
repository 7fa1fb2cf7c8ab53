/*
 * Screen that only inflates activity_ijk_demo and reports itself as the ijk_demo type; it is
 * reachable through the /activity/ijk_demo route and holds no state of its own.
 */
package com.jalrevo.live.view.room;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.R;

/**
 * Demo
 */
@Route(path = "/activity/ijk_demo")
public class IjkPlayDemoActivity extends BaseActivity {
    @Override
    public ActivityType getType() {
        return ActivityType.ijk_demo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ijk_demo);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
