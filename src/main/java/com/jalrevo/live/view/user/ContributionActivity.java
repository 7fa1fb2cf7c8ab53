/*
 * Builds the three period pages for the route's userId, shows them in a ViewPager, and keeps the
 * tab underlines in step with the current page. A tab tap only sets the pager's current item, and
 * the page-change listener then calls select. Swipes and taps therefore update the lines through
 * the same path.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.databinding.ActivityContributionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The contributors to userId, one ContributionListFragment per period: day, week, month. Tapping a
 * tab switches the page; the current tab shows its line.
 */
@Route(path = "/activity/contribution")
public class ContributionActivity extends BaseActivity {

    @Autowired
    public long userId;

    private ActivityContributionBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.contribution;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContributionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<BaseFragment> pages = new ArrayList<>();
        // The page order here must match the indices 0, 1 and 2 that the tab click handlers and
        // select use.
        pages.add(ContributionListFragment.newInstance(ContributionListFragment.TYPE_DAY, userId));
        pages.add(ContributionListFragment.newInstance(ContributionListFragment.TYPE_WEEK, userId));
        pages.add(ContributionListFragment.newInstance(ContributionListFragment.TYPE_MONTH, userId));
        binding.viewpger.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        binding.viewpger.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        binding.dayLayout.setOnClickListener(v -> binding.viewpger.setCurrentItem(0));
        binding.weekLayout.setOnClickListener(v -> binding.viewpger.setCurrentItem(1));
        binding.monthLayout.setOnClickListener(v -> binding.viewpger.setCurrentItem(2));
        // onPageSelected is not called for the starting page, so the first line is shown here.
        select(0);
    }

    private void select(int position) {
        // INVISIBLE keeps each line's space, so the tabs do not shift as the selection moves. A
        // position outside 0–2 hides all three lines.
        binding.dayLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.weekLine.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.monthLine.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
