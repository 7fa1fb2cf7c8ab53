/*
 * Base activity that registers each instance with ActivitiesManager from onCreate until onDestroy.
 * It injects ARouter extras when routing is initialised, keeps the screen on, and applies
 * ImmersionBar status-bar styling. Subclasses must report their ActivityType, which
 * ActivitiesManager.finishActivity matches against. isPause mirrors the resume and pause
 * callbacks.
 */
package com.jalrevo.common.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.socks.library.KLog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * 是否处于暂停状态
     */
    public boolean isPause = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (RouterUtil.isInit) {
            // Skipped while routing is not set up, the same isInit guard RouterUtil uses;
            // injection runs before super.onCreate and the rest of setup.
            ARouter.getInstance().inject(this);
        }
        super.onCreate(savedInstanceState);
        // The matching removal is in onDestroy; finishActivity and finishAllActivity may already
        // have removed this instance, which is harmless.
        ActivitiesManager.addActivity(this);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initImmersionBar();
        KLog.e(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    public abstract ActivityType getType();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivitiesManager.removeActivity(BaseActivity.this);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    public void initTopBar(View view) {
        // Variant that uses the given view as the status bar placeholder, starts with the keyboard
        // hidden, and resizes the window when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarView(view)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void showFrgmtDlg(DialogFragment frgmt) {
        if (frgmt == null) {
            return;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A dialog that is already added is not shown again; any exception from show, such as
            // a commit after state has been saved, is swallowed.
            if (!frgmt.isAdded()) {
                frgmt.show(ft, "dialog");
            }
        } catch (Exception e) {
        }
    }
}
