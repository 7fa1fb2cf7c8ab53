/*
 * Hosts two LiveCommonFragment pages, created with 1 and 2, in a ViewPager switched by two text
 * tabs. Tapping a tab moves the pager to its page, marks that tab selected and marks the other
 * unselected.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;

public class FollowNewFragment extends BaseFragment implements View.OnClickListener {

    private ViewPager vpFollow;
    private TextView livingTv;
    private TextView restTv;
    private List<LiveCommonFragment> fragmentList =new ArrayList<>();

    public static FollowNewFragment newInstance(){
        Bundle args = new Bundle();
        FollowNewFragment fragment = new FollowNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int requestLayoutId() {
        return R.layout.fragment_follow_new;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        vpFollow = rootView.findViewById(R.id.vp_follow);
        livingTv = rootView.findViewById(R.id.tv_living);
        restTv = rootView.findViewById(R.id.tv_rest);
        livingTv.setOnClickListener(this);
        restTv.setOnClickListener(this);
        // Starts selected to match page 0, which the pager shows first.
        livingTv.setSelected(true);

        // With only two pages, a limit of 2 keeps both pages alive.
        vpFollow.setOffscreenPageLimit(2);
        // Built once here; getItem hands back these stored instances instead of building new ones.
        fragmentList.add(LiveCommonFragment.newInstance(1));
        fragmentList.add(LiveCommonFragment.newInstance(2));
        vpFollow.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Count follows fragmentList, which holds the two pages added above.
                return fragmentList.size();
            }

            @Override
            public LiveCommonFragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Page 0 is the tv_living tab and page 1 the tv_rest tab, matching the order in which the
        // fragments were added.
        if (id == R.id.tv_living) {
            vpFollow.setCurrentItem(0);
            livingTv.setSelected(true);
            restTv.setSelected(false);
        } else if (id == R.id.tv_rest) {
            vpFollow.setCurrentItem(1);
            restTv.setSelected(true);
            livingTv.setSelected(false);
        }
    }
}
