/*
 * Hosts the right-hand side of the star game dialog: a two-page ViewPager with a record page at
 * index 0 and an explore page at index 1, both built for the room id stored by newInstance. The
 * callback from setCallback goes to both child pages, and a tap on this root view calls it to
 * dismiss. The children get the callback's value when initWidgets runs, so a later setCallback
 * does not reach them.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomStarGameRightFragment extends BaseFragment {

    private ViewPager viewPager;

    private RoomStarGameDialog.Callback callback;

    public static RoomStarGameRightFragment newInstance(long roomId){
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        RoomStarGameRightFragment fragment = new RoomStarGameRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_room_star_right;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // The arguments come from newInstance; if the fragment is created any other way,
        // getArguments returns null and this line throws.
        long roomId = getArguments().getLong("roomId");
        // The listener reads the callback field at click time, so a late setCallback still takes
        // effect here even though the child pages keep the value copied below.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.dissmiss();
                }
            }
        });
        //初始化分页
        viewPager = rootView.findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both pages created, so switching pages never
        // destroys and rebuilds either one.
        viewPager.setOffscreenPageLimit(2);
        List<BaseFragment> list = new ArrayList<>();
        RoomStarRecordFragment record = RoomStarRecordFragment.newInstance(roomId);
        record.setCallback(callback);
        list.add(record);

        //探索典藏
        RoomStarExploreFragment explore = RoomStarExploreFragment.newInstance(roomId);
        explore.setCallback(callback);
        list.add(explore);

        // The page order in the list fixes the indexes that setChildCurrentItem and the callback's
        // setCurrentItem refer to.
        RoomOnlieBaseAdapter adapter = new RoomOnlieBaseAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
    }

    /**
     * This does nothing until initWidgets has created the pager. The switch is made without
     * animation.
     */
    public void setChildCurrentItem(int index){
        if(viewPager!=null){
            viewPager.setCurrentItem(index, false);
        }
    }

    public void setCallback(RoomStarGameDialog.Callback callback) {
        this.callback = callback;
    }
}
