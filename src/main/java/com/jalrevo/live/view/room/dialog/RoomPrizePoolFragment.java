/*
 * Shows a bottom sheet whose two-page pager holds prize-pool rankings, today at position 0 and
 * yesterday at position 1, with close and rule buttons above. onStart sizes the sheet, and
 * initView builds the pages and keeps the today and yesterday icons in step with the selected page
 * through setIndex. initData hands this fragment to PrizePoolConfigModel as its Callback. Config
 * that arrives through setConfigData is pushed into both page fragments, and onDestroy notifies
 * the callback set through setDestroyCallback.
 */
package com.jalrevo.live.view.room.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseBottomSheetDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.PrizePoolDayRankFragment;
import com.jalrevo.live.view.room.PrizePoolDestroyCallback;
import com.jalrevo.live.view.room.data.PrizePoolConfigData;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomPrizePoolFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener, PrizePoolConfigModel.Callback {
    private View rootView;

    private ImageView closeIv;
    private ImageView ruleIv;
    private ImageView todayIv;
    private ImageView yestodayIv;
    private ViewPager viewpager;

    private PrizePoolDestroyCallback callback;
    private float dpratio;

    /**
     * Filled in initView; setConfigData relies on index 0 being today's page and index 1 being
     * yesterday's.
     */
    public List<BaseFragment> fragmentList = new ArrayList<>(); //切换的fragment

    public static RoomPrizePoolFragment newInstance(int numberId) {

        Bundle args = new Bundle();
        args.putInt("numberId", numberId);
        RoomPrizePoolFragment fragment = new RoomPrizePoolFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background so the inflated layout's own background shows
        // through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height are both 8.5 tenths of the screen height, so the sheet opens
            // at its full height; a 1920-pixel screen gives 1920 / 10 * 8.5 = 1632.
            lp.height = (int) (UiUtil.getScreenHeight() / 10 * 8.5);

            bottomSheet.setLayoutParams(lp);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) (UiUtil.getScreenHeight() / 10 * 8.5));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        getDialog().getWindow().setDimAmount(0);
        rootView = inflater.inflate(R.layout.fragment_room_prize_pool, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public final void initView(View view) {
        closeIv = view.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(this);
        ruleIv = view.findViewById(R.id.rule_iv);
        ruleIv.setOnClickListener(this);
        todayIv = view.findViewById(R.id.today_iv);
        todayIv.setOnClickListener(this);
        yestodayIv = view.findViewById(R.id.yestoday_iv);
        yestodayIv.setOnClickListener(this);

        viewpager = view.findViewById(R.id.viewpager);
        // A limit of 2 keeps both ranking pages alive while switching between them.
        viewpager.setOffscreenPageLimit(2);
        int numberId = getArguments().getInt("numberId");
        //day 1为当日，2为昨日
        fragmentList.add(PrizePoolDayRankFragment.newInstance(1, numberId));
        fragmentList.add(PrizePoolDayRankFragment.newInstance(2, numberId));
        RoomOnlieBaseAdapter roomOnlieBaseAdapter = new RoomOnlieBaseAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(roomOnlieBaseAdapter);
        // Every page change, including those from the icon taps, goes through setIndex to update
        // the icons.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setIndex(position);
            }
        });
    }

    public final void initData() {
        // The fragment passes itself as the model's Callback; the config comes back through
        // setConfigData.
        new PrizePoolConfigModel(this);
    }

    //设置当前是当日还是昨日的样式
    public final void setIndex(int index) {
        // index 0 highlights today and 1 highlights yesterday; any other value leaves the icons
        // unchanged.
        switch (index) {
            case 0:
                todayIv.setImageResource(R.drawable.icon_prize_pool_istoday);
                yestodayIv.setImageResource(R.drawable.icon_prize_pool_noyestoday);
                break;

            case 1:
                todayIv.setImageResource(R.drawable.icon_prize_pool_notoday);
                yestodayIv.setImageResource(R.drawable.icon_prize_pool_isyestoday);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (EventUtil.isFastClick("RoomPrizePoolFragment")) {
            return;
        }
        switch (v.getId()) {
            case R.id.close_iv:
                dismissAllowingStateLoss();
                break;

            case R.id.rule_iv:
                // The rule dialog is shown on whichever activity is on top, and nothing is shown
                // if there is none.
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity != null) {
                    activity.showFrgmtDlg(PrizePoolRuleFragment.newInstance());
                }
                break;

            case R.id.today_iv:
                // Switches without animation; the page listener then updates the icons.
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.yestoday_iv:
                viewpager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * Ignored when the config is null or fewer than two pages exist, because both page fragments
     * must be there to receive their part of the config.
     */
    @Override
    public void setConfigData(PrizePoolConfigData prizePoolConfigData) {
        //今日排行：todayPrizeConfig，昨日排行：yestedayPrizeConfig
        if (prizePoolConfigData != null && fragmentList.size() >= 2) {
            //1为当日，2为昨日
            ((PrizePoolDayRankFragment) fragmentList.get(0)).initConfigData(prizePoolConfigData.todayPrizeConfig,4);
            ((PrizePoolDayRankFragment) fragmentList.get(1)).initConfigData(prizePoolConfigData.yestedayPrizeConfig,5);
        }
    }

    public void setDestroyCallback(PrizePoolDestroyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the fragment itself is destroyed, and only if a destroy callback was set.
        if (callback != null) {
            callback.prizePoolDestroyCallback();
        }
    }
}
