/*
 * Lazy-loading fragment on top of BaseAbstractFragment. Each onResume calls judgeGetData, which
 * runs getData on the first resume and onNotFristData on every later one, with isLoaded as the
 * switch. Subclasses override these hooks along with initWidgets and initData. It also offers
 * helpers to show dialog fragments and to replace or add child fragments, committing with state
 * loss allowed.
 */
package com.jalrevo.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.socks.library.KLog;

public abstract class BaseFragment extends BaseAbstractFragment {
    /**
     * 是否加载过，防止懒加载进行频繁刷新
     */
    public boolean isLoaded = false;
    /**
     * Starts false, unlike BaseActivity's isPause, which starts true.
     */
    public boolean isPause = false;

    /**
     * Fragment 管理器
     */
    public FragmentManager fragmentManager;

    private static final String TAG = "BaseFragment";

    @Override
    public void initWidgets(@NonNull View contentView) {

    }

    @Override
    public void initData(@Nullable Bundle argments) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        KLog.e(this.getClass().getSimpleName() + "->onResume");
        judgeGetData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {

    }

    // 第一次加载数据在onResume
    public void getData() {

    }

    /**
     * 非首次加载数据
     */
    public void onNotFristData() {

    }

    /**
     * Resume, pause, resume runs getData and then onNotFristData; resetting isLoaded to false
     * makes the next resume load from scratch.
     */
    public void judgeGetData() {
        if (!isLoaded) {
            getData();
            isLoaded = true;
        } else {
            onNotFristData();
        }
    }

    /**
     * 显示 dialog的fragment
     *
     * @param frgmt
     */
    public void showFrgmtDlg(BaseDialogFragment frgmt) {
        if (frgmt == null) {
            return;
        }
        Activity activity = getActivity();
        // Does nothing when detached or when the host activity is destroyed; uses this fragment's
        // own FragmentManager, while loadFragment and addFragment use the child one.
        if (activity != null && !activity.isDestroyed() && getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            try {
                frgmt.show(ft, "dialog");
            } catch (Exception e) {

            }
        }
    }

    /**
     * 替换子 Fragment
     *
     * @param addFragment
     * @param groupId
     */
    public void loadFragment(Fragment addFragment, @IdRes int groupId) {
        if (addFragment == null) {
            return;
        }
        // fragmentManager is cached on first use; a subclass that assigns it beforehand makes both
        // helpers use that manager instead.
        if (fragmentManager == null) {
            // 在子 Fragment 中要使用 getChildFragmentManager();
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.replace(groupId, addFragment);
        // commitAllowingStateLoss avoids the exception thrown after onSaveInstanceState, but the
        // change can be lost if the state is later restored.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示或隐藏 Fragment
     *
     * @param visible
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    /**
     * 添加Fragment布局
     *
     * @param addFragment
     * @param groupId
     */
    public void addFragment(Fragment addFragment, @IdRes int groupId) {
        if (addFragment == null) {
            return;
        }
        if (fragmentManager == null) {
            // 在子 Fragment 中要使用 getChildFragmentManager();
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // add keeps existing fragments in the container, so repeated calls stack them in groupId,
        // whereas loadFragment's replace removes them.
        beginTransaction.add(groupId, addFragment);
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * 是否显示对应fragment
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    /**
     * Not a framework callback; it returns false unless overridden and runs only when the host
     * activity forwards key events to it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
