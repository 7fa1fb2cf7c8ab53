/*
 * Base Fragment that builds its view once and reuses it. onCreateView stores the first created
 * view in rootView and on later calls detaches it from its old parent and returns it again. The
 * view comes from inflateRootView when a subclass overrides it, otherwise from inflating
 * requestLayoutId. Once the view exists, onViewCreated calls initWidgets and then initData with
 * the fragment's arguments, so widgets are set up before data is applied.
 */
package com.jalrevo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.socks.library.KLog;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment 抽象类
 */

public abstract class BaseAbstractFragment extends RxFragment {

    /**
     * 根View，即createContainerView的返回值
     */
    public View rootView = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = requestLayoutId();
        // Called here only for the validity check and again in createContainerView, so an override
        // that builds a new view on each call builds two.
        View inflateView = inflateRootView();
        // With a layout id of 0 or less and no custom view there is nothing to show, and the
        // fragment gets no view.
        if (layoutId <= 0 && inflateView == null) {
            KLog.e("the fragment layoutid or inflateRootView is illegal");
            return null;
        }
        // A view can have only one parent, so a reused rootView must be detached from its previous
        // container before it is returned and added again.
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = createContainerView(inflater, container, layoutId);
            if (rootView == null) {
                KLog.e("the fragment view inflater error");
                return null;
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, including when the cached rootView is returned again, so
        // initWidgets and initData must cope with repeated calls on the same view.
        initWidgets(view);
        initData(getArguments());
    }

    /**
     * 初始化容器View
     */
    public View createContainerView(LayoutInflater mInflater, ViewGroup mContainer, @LayoutRes int resources) {
        View view = inflateRootView();
        if (view == null) {
            return mInflater.inflate(resources, mContainer, false);
        } else {
            return view;
        }
    }

    /**
     * 请求绑定的布局 Id
     *
     * @return
     */
    public abstract int requestLayoutId();

    /**
     * 初始化组件
     *
     * @param contentView
     */
    public abstract void initWidgets(@NonNull View contentView);

    /**
     * 初始化
     *
     * @param params
     */
    public abstract void initData(@Nullable Bundle params);

    /**
     * 自定义创建 ContainerView，也可改为自己实现 initContainerView
     *
     * @return
     */
    public View inflateRootView() {
        return null;
    }
}
