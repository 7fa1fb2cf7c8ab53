package com.jalrevo.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrevo.common.base.BaseFragment;

import java.util.List;

/**
 * The pages of a tab screen, one fragment each; only the page on screen is resumed.
 */
public class LiveFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public LiveFragmentPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
