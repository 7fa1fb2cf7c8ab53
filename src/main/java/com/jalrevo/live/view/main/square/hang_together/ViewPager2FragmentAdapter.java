/*
 * Feeds a ViewPager2 from a fixed list of fragments owned by the caller: the page count is the
 * list's size, and each position returns the fragment at that index.
 */
package com.jalrevo.live.view.main.square.hang_together;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalrevo.common.base.BaseFragment;

import java.util.List;

/**
 * The hang-together category pages of a ViewPager2, one fragment each.
 */
public class ViewPager2FragmentAdapter extends FragmentStateAdapter {
    private final List<BaseFragment> fragments;

    public ViewPager2FragmentAdapter(@NonNull FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the held instance rather than building a new one, so the list needs an entry for
        // every position below getItemCount().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
