/*
 * Shows the on-air and off-air fragments in a two-page pager, with one title view above it that
 * takes its text from TITLES on each page change. TITLES is read by page position, so it needs one
 * entry per page, in the same order as the pages list.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.databinding.ActivityLiveBroadcastBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed anchors, on air (page 0) and off air (page 1), as the follow list's "more" opens
 * them: the route's index (the section's detailType) picks the page.
 */
@Route(path = "/activity/live_broadcast")
public class LiveBroadcastActivity extends BaseActivity {
    private static final String[] TITLES = {"正在直播", "未开播"};

    @Autowired
    public int index;

    @Override
    public ActivityType getType() {
        return ActivityType.live_broadcast;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveBroadcastBinding binding = ActivityLiveBroadcastBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(RunLiveFragment.newInstance());
        pages.add(CloseLiveFragment.newInstance());
        // No tab row is attached, so a swipe or the route's index is the only way to change the
        // page, and the listener below is what keeps the title right.
        binding.viewpager.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvTitle.setText(TITLES[position]);
            }
        });
        // Only 1 picks the second page. Any other value opens the first, including the default 0
        // when the route carries no index, so for example an index of 2 opens page 0.
        int page = index == 1 ? 1 : 0;
        // The title is set here because setCurrentItem(0) fires no onPageSelected while the pager
        // is already on page 0. For page 1, the listener then sets the same text again.
        binding.tvTitle.setText(TITLES[page]);
        binding.viewpager.setCurrentItem(page, false);
    }
}
