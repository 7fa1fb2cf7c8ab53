/*
 * Hosts the home screen's three live tabs (follow, hot, newest) in a ViewPager tied to a
 * MagicIndicator tab strip, and starts a live broadcast from the open button after a series of
 * checks. initWidgets builds the pages and opens on the hot tab. Taps on the three tab layouts and
 * EventBus CommonEvents both move the pager. The open-room path first reads a stored boolean flag,
 * then asks the server for real-name status, and from the answer enters the room, shows a toast or
 * opens the verification page. initData registers with EventBus and onDestroy unregisters.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.adapter.LiveNavigatorAdapter;
import com.jalrevo.live.api.secure.RealnameAuthStatusAction;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.setting.data.RealnameData;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveFragment extends BaseFragment implements View.OnClickListener {
    private boolean mIsOpenClick = false;

    private MagicIndicator mMagicIndicator;
    private ImageView followIv, hotIv, nearbyIv;
    private TextView followTv, hotTv, nearbyTv;
    /**
     * Titles are in page order, so indexes 0, 1 and 2 must match the order in which fragments are
     * added to fragmentList.
     */
    private String[] mTabTitles = {"关注", "热门", "最新"};

    private ViewPager viewPager;
    private List<BaseFragment> fragmentList;

    @Override
    public void initData(Bundle bundle) {
        // Events posted between this registration and the unregister call in onDestroy reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) {
            return;
        }
        // home_index jumps, without animation, to the page whose index is carried in event.value.
        // double_hit acts only for index 1: it shows the hot page and refreshes it. Casting page 1
        // to HotFragment works because initWidgets adds HotFragment second. Any other index or
        // event type is ignored.
        switch (event.type) {
            case home_index:
                final int index = (int) event.value;
                viewPager.setCurrentItem(index, false);
                break;
            case double_hit://切换到热门tab并刷新
                int pos = (Integer) event.value;
                if (pos == 1) {//热门列表
                    if (fragmentList != null && fragmentList.size() > pos) {
                        viewPager.setCurrentItem(pos, false);
                        HotFragment fragment = (HotFragment) fragmentList.get(pos);
                        if (fragment != null) {
                            fragment.autoRefresh();
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void initWidgets(View view) {
        View topView = view.findViewById(R.id.top_view);
        ImmersionBar.with(this).statusBarView(topView).init();


        view.findViewById(R.id.follow_layout).setOnClickListener(this);
        view.findViewById(R.id.hot_layout).setOnClickListener(this);
        view.findViewById(R.id.nearby_layout).setOnClickListener(this);
        view.findViewById(R.id.open_room).setOnClickListener(this);
        view.findViewById(R.id.tv_search).setOnClickListener(this);
        mMagicIndicator = view.findViewById(R.id.magic_indicator);
        followTv = view.findViewById(R.id.follow_tv);
        hotTv = view.findViewById(R.id.hot_tv);
        nearbyTv = view.findViewById(R.id.nearby_tv);
        followIv = view.findViewById(R.id.follow_iv);
        hotIv = view.findViewById(R.id.hot_iv);
        nearbyIv = view.findViewById(R.id.nearby_iv);

        viewPager = view.findViewById(R.id.viewPager);
        // A limit of 3 is more than the neighbours any page can have among three pages, so every
        // page stays loaded when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        fragmentList = new ArrayList<>();
        fragmentList.add(FollowNewFragment.newInstance());
        fragmentList.add(HotFragment.newInstance());
        fragmentList.add(LiveFriendFragment.newInstance());
        LiveNavigatorAdapter adapter = new LiveNavigatorAdapter(viewPager, mTabTitles);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2Pixel(8));
        commonNavigator.setLeftPadding(UiUtil.dip2Pixel(8));
        commonNavigator.setAdapter(adapter);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        LiveFragmentPagerAdapter fragmentPagerAdapter = new LiveFragmentPagerAdapter(fragmentList, getChildFragmentManager());
        viewPager.setAdapter(fragmentPagerAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to page changes, so tab taps and swipes both keep the strip and the
        // pager in step.
        ViewPagerHelper.bind(mMagicIndicator, viewPager);

        // Opens on the hot tab (index 1) instead of the first page.
        viewPager.setCurrentItem(1, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_ranking_iv://跳转到排行榜
                RouterUtil.route(ActivityType.rank);
                break;
            // The tab layouts map to pages: nearby to 2, hot to 1 and follow to 0, matching the
            // order of fragmentList.
            case R.id.nearby_layout:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.hot_layout:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.follow_layout:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.open_room:
                mIsOpenClick = true;
                // This stored boolean must be true before going live. If it is false or was never
                // stored, no request is sent and an error toast asks the user to try again later.
                boolean isBeenDown = MemoryModel.getInstance().getBooleanValue("BEAUTY_TX_LIC_TENCENT",false);
                if (isBeenDown){
                    IOSHudAlert.getInstance().showWait(true); //请求api时，展示等待框
                    // Asks the server for real-name status. Status 1 enters the returned room only
                    // when familyId is positive and shows an error otherwise; 2 shows an in-review
                    // notice; 3 or 4 opens the verification page; any other status does nothing.
                    new RealnameAuthStatusAction().enqune(new ApiCallback() {
                        @Override
                        public void onSuccess(BaseData data) {
                            super.onSuccess(data);
                            RealnameData realnameData = data.getData(RealnameData.class);
                            if (realnameData.realnameAuthStatus == 1) {//实名认证通过
                                if (realnameData.familyId > 0) {
                                    EnterRoomUtil.getInstance().enterRoom(realnameData.roomId, true);
                                } else {
                                    CustomedToast.error("认证家族主播才可开播");
                                }
                            } else if (realnameData.realnameAuthStatus == 2) {//认证审核中
                                CustomedToast.info("审核中");
                            } else if (realnameData.realnameAuthStatus == 3 || realnameData.realnameAuthStatus == 4) {//审核失败可重新提交或未提交实名
                                RouterUtil.route(ActivityType.user_auth);
                            }

                        }

                        @Override
                        public void onRequestCompleted() {
                            super.onRequestCompleted();
                        }
                    });

                }else {
                    CustomedToast.error("美颜资源在线下载中，请稍后再试");
                }
                break;
            case R.id.tv_search:
                RouterUtil.route(ActivityType.user_search);
                break;
        }
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_home;
    }

}
