/*
 * Hosts a tabbed pager of post lists whose tabs come from a DynamicTabAction response, with one
 * DynamicItemFragment per tab type. initWidgets hands the same mTabTitles and fragmentList objects
 * to the navigator and pager adapters. Those lists are later cleared and refilled in place,
 * followed by notify calls, so the adapters see the new contents. onResume repeats the request
 * while no tab list is loaded, and autoRefresh forwards to the page on screen.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.adapter.DynamicTabNavigatorAdapter;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.api.meet.DynamicTabAction;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.main.square.data.DynamicTabData;
import com.jalrevo.live.view.main.square.data.DynamicTopData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DynamicFragment extends BaseFragment {

    private static final String KEY_TYPE = "type";
    /**
     * Shared by reference with navigatorAdapter, so it is refilled rather than replaced.
     */
    private final List<DynamicTabData> mTabTitles = new ArrayList<>();
    private ViewPager viewPager;
    private int type;
    private MagicIndicator mMagicIndicator;
    private DynamicTopData dynamicTopData;
    private DynamicTabNavigatorAdapter navigatorAdapter;
    private LiveFragmentPagerAdapter fragmentAdapter;
    /**
     * Shared by reference with fragmentAdapter in the same way as mTabTitles.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_dynamic;
    }

    public static DynamicFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initWidgets(View root) {
        super.initWidgets(root);
        viewPager = root.findViewById(R.id.viewPager);
        mMagicIndicator = (MagicIndicator) root.findViewById(R.id.magic_indicator);
        navigatorAdapter = new DynamicTabNavigatorAdapter(viewPager, this.mTabTitles);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        fragmentAdapter = new LiveFragmentPagerAdapter(this.fragmentList, getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
    }


    @Override
    public void autoRefresh() {
        // Before the tabs arrive the list is empty, so nothing is refreshed.
        if (fragmentList != null && !fragmentList.isEmpty()) {
            int currentPage = viewPager.getCurrentItem();
            this.fragmentList.get(currentPage).autoRefresh();
        }
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // b is the argument bundle set by newInstance; onResume passes getArguments() when it
        // retries.
        type = b.getInt(KEY_TYPE);
        new DynamicTabAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                dynamicTopData = baseData.getData(DynamicTopData.class);
                // A missing body returns quietly, and an empty tab list shows an error toast and
                // logs. Both cases leave no tabs, so the next onResume requests again.
                if (dynamicTopData == null) return;
                if (dynamicTopData.typeList == null || dynamicTopData.typeList.size() <= 0) {
                    CustomedToast.error("网络错误,请稍后再试");
                    LogCollectUtils.collect("DYNAMIC_TYPE","获取动态分页---为空--->");
                    return;
                }
                fragmentList.clear();
                for (DynamicTabData data : dynamicTopData.typeList) {
                    fragmentList.add(DynamicItemFragment.newInstance(data.type));
                }
                mTabTitles.clear();
                mTabTitles.addAll(dynamicTopData.typeList);
                navigatorAdapter.notifyDataSetChanged();
                fragmentAdapter.notifyDataSetChanged();
                // Opens the second tab. With one tab, ViewPager clamps the index to the last page.
                viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries whenever no non-empty tab list has been stored yet.
        if(dynamicTopData == null || dynamicTopData.typeList == null || dynamicTopData.typeList.size() == 0){
            initData(getArguments());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
