/*
 * Switches between two record pages with two text tabs above a ViewPager: the owner ranking at
 * index 0 and the audience ranking at index 1. onClick handles both tabs, the back button and the
 * root view. A tab click moves the pager and restyles both tabs, so the chosen tab gets dark text
 * on a white rounded background and the other gets white text with no background. The back button
 * asks the dialog callback to show page 0.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.List;

public class RoomStarRecordFragment extends BaseFragment implements View.OnClickListener {

    private TextView audienceTv;
    private TextView ownerTv;
    private ViewPager viewPager;

    /**
     * Holds the tab last chosen by click: 0 for owner, 1 for audience. It starts at 0 to match the
     * pager's first page.
     */
    private int index;

    private RoomStarGameDialog.Callback callback;

    public static RoomStarRecordFragment newInstance(long roomId){
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarRecordFragment fragment = new RoomStarRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_room_star_record;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        long roomId = getArguments().getLong("roomId");
        rootView.findViewById(R.id.back_iv).setOnClickListener(this);

        viewPager = rootView.findViewById(com.jalrevo.live.R.id.viewPager);
        // With two pages, a limit of 2 keeps both ranking pages alive, so each keeps its loaded
        // rows across tab switches.
        viewPager.setOffscreenPageLimit(2);
        List<BaseFragment> list = new ArrayList<>();
        list.add(RoomStarRecordOwnerFragment.newInstance(roomId));
        list.add(RoomStarRecordAudienceFragment.newInstance(roomId));
        RoomOnlieBaseAdapter adapter = new RoomOnlieBaseAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);

        audienceTv = rootView.findViewById(com.jalrevo.live.R.id.audience_tv);
        audienceTv.setOnClickListener(this);
        ownerTv = rootView.findViewById(com.jalrevo.live.R.id.owner_tv);
        ownerTv.setOnClickListener(this);
        // Registering a listener makes the root clickable, so taps on empty space stop here
        // instead of reaching the outer root view, which dismisses the dialog. onClick does
        // nothing for the root view as long as its id is not one of the three it handles.
        rootView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.jalrevo.live.R.id.owner_tv) {
            // Both the index and the pager's position are checked. A swipe changes the page
            // without updating the index, so checking the index alone would ignore a tap on the
            // tab after a swipe.
            if (index == 0 && viewPager.getCurrentItem() == 0) {
                return;
            }
            index = 0;
            viewPager.setCurrentItem(0);
            ownerTv.setTextColor(Color.parseColor("#1F003B"));
            ownerTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_white_round_21dp);
            audienceTv.setTextColor(Color.parseColor("#FFFFFF"));
            audienceTv.setBackground(null);
        } else if (id == com.jalrevo.live.R.id.audience_tv) {
            if (index == 1 && viewPager.getCurrentItem() == 1) {
                return;
            }
            index = 1;
            viewPager.setCurrentItem(1);
            ownerTv.setTextColor(Color.parseColor("#FFFFFF"));
            ownerTv.setBackground(null);
            audienceTv.setTextColor(Color.parseColor("#1F003B"));
            audienceTv.setBackgroundResource(com.jalrevo.live.R.drawable.bg_white_round_21dp);
        } else if (id == R.id.back_iv) {
            // Without a callback the back button does nothing. A callback set after the outer
            // fragment's initWidgets has run never arrives here.
            if(callback!=null){
                callback.setCurrentItem(0);
            }
        }
    }

    public void setCallback(RoomStarGameDialog.Callback callback) {
        this.callback = callback;
    }
}
