package com.jalrevo.live.view.room.data;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrevo.common.base.BaseFragment;

import java.util.List;

/**
 * Pages a fixed list of fragments built by the caller, in list order. Only the page on screen is
 * resumed, so each BaseFragment loads its data (getData in onResume) when its tab is first shown.
 */
public class RoomOnlieBaseAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragmentList;

    public RoomOnlieBaseAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    /**
     * Hands back the caller's instance; FragmentPagerAdapter asks only when no fragment is
     * attached for the position yet.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
