/*
 * Shows a two-page pager of dispatch records: page 0 is StarDispatchRecordFragment and page 1 is
 * StarAllDispatchRecordFragment. The user switches pages by swiping or by tapping the two tab
 * images. The back button hands control to a callback set from outside.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 明星探索页面
 */
public class RoomStarExploreFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Stays null until setCallback is called, and back taps are ignored while it is null.
     */
    private RoomStarGameDialog.Callback callback;

    private ViewPager viewPager;
    private int index = 0;
    // 我的派遣页面切换
    private ImageView dispatchRecordLeftIv;
    private ImageView dispatchRecordRightIv;
    /**
     * The room id goes into the arguments bundle, so it survives fragment re-creation.
     */
    public static RoomStarExploreFragment newInstance(long roomId){
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarExploreFragment fragment = new RoomStarExploreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_room_star_explore;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
       long roomId = getArguments().getLong("roomId");
        rootView.findViewById(R.id.back_iv).setOnClickListener(this);


        dispatchRecordLeftIv = rootView.findViewById(com.jalrevo.live.R.id.dispatch_record_left_iv);
        dispatchRecordRightIv = rootView.findViewById(com.jalrevo.live.R.id.dispatch_record_right_iv);
        dispatchRecordLeftIv.setOnClickListener(this);
        dispatchRecordRightIv.setOnClickListener(this);

        viewPager = rootView.findViewById(com.jalrevo.live.R.id.viewPager);
        // With only two pages, a limit of 2 keeps both alive, so neither page is torn down while
        // the other is shown.
        viewPager.setOffscreenPageLimit(2);
        List<BaseFragment> list = new ArrayList<>();
        StarDispatchRecordFragment recordFragment = StarDispatchRecordFragment.newInstance();
        StarAllDispatchRecordFragment allDispatchRecordFragment = StarAllDispatchRecordFragment.newInstance();
        list.add(recordFragment);
        list.add(allDispatchRecordFragment);
        // List order fixes the page indexes used in onPageSelected and onClick: recordFragment is
        // 0 and allDispatchRecordFragment is 1.
        RoomOnlieBaseAdapter adapter2 = new RoomOnlieBaseAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter2);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for swipes too, so the tab images follow the page however it changed. For
                // example, swiping to position 1 sets icon_dispatch_record_no on the left and
                // icon_all_dispatch_record_select on the right.
                dispatchRecordLeftIv.setImageResource(position == 0
                        ? com.jalrevo.live.R.drawable.icon_dispatch_record_select
                        : com.jalrevo.live.R.drawable.icon_dispatch_record_no);
                dispatchRecordRightIv.setImageResource(position == 1
                        ? com.jalrevo.live.R.drawable.icon_all_dispatch_record_select
                        : com.jalrevo.live.R.drawable.icon_all_dispatch_record_no);
            }
        });

        // A clickable root absorbs taps on empty space instead of passing them to views behind it.
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                if(null != callback) {
                    // With RoomStarGameDialog's own callback, this moves that dialog's pager to
                    // page 0, its RoomStarGameMainFragment.
                    callback.setCurrentItem(0);
                }
                break;
                // 我的派遣
            case com.jalrevo.live.R.id.dispatch_record_left_iv:
                // Images are set here as well because ViewPager fires no page-selected event when
                // the requested page is already current.
                dispatchRecordLeftIv.setImageResource(com.jalrevo.live.R.drawable.icon_dispatch_record_select);
                dispatchRecordRightIv.setImageResource(com.jalrevo.live.R.drawable.icon_all_dispatch_record_no);
                // Passing false jumps to the page without the slide animation.
                viewPager.setCurrentItem(0, false);
                break;
                // 全服探险记录
            case com.jalrevo.live.R.id.dispatch_record_right_iv:
                dispatchRecordLeftIv.setImageResource(com.jalrevo.live.R.drawable.icon_dispatch_record_no);
                dispatchRecordRightIv.setImageResource(com.jalrevo.live.R.drawable.icon_all_dispatch_record_select);
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

    public void setCallback(RoomStarGameDialog.Callback callback) {
        this.callback = callback;
    }
}
