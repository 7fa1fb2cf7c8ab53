/*
 * Shows three MailListItemFragment pages in a ViewPager, under a header of three text tabs, each
 * with an underline. A tab tap sets the pager's page. Every page change, from a tap or a swipe,
 * reaches setIndex through onPageSelected, which restyles the header. The first page is also
 * styled directly, because the pager reports no change when it already sits on that page.
 */
package com.jalrevo.live.view.mail_list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.databinding.ActivityMailListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's contacts in three tabs: follows (page 0), fans (page 1) and friends, who follow each
 * other (page 2). The route's index picks the first page: the me tab sends 0 from its follow count
 * and 1 from its fans count; without one the follows show.
 */
@Route(path = "/activity/mail_list")
public class MailListActivity extends BaseActivity {

    @Autowired
    public int index;

    private ActivityMailListBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.mail_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMailListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);

        List<BaseFragment> pages = new ArrayList<>();
        pages.add(MailListItemFragment.newInstance(MailListItemFragment.TYPE_FOLLOW));
        pages.add(MailListItemFragment.newInstance(MailListItemFragment.TYPE_FANS));
        pages.add(MailListItemFragment.newInstance(MailListItemFragment.TYPE_FRIEND));
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // false turns off the scroll animation, so a tap jumps straight to its page.
        binding.followTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(0, false));
        binding.fansTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(1, false));
        binding.friendTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(2, false));

        // An index out of range falls back to 0, so for example an index of 5 or -1 opens follows.
        int page = index >= 0 && index < pages.size() ? index : 0;
        // setCurrentItem fires no onPageSelected while the pager is already on page 0, so the
        // header is styled here. For page 1 or 2, onPageSelected then calls setIndex again with
        // the same value.
        setIndex(page);
        binding.viewPager.setCurrentItem(page, false);
    }

    /**
     * Highlights tab i (0 follows, 1 fans, 2 friends) with its underline.
     */
    public void setIndex(int i) {
        showTab(binding.followTv, binding.followLine, i == 0);
        showTab(binding.fansTv, binding.fansLine, i == 1);
        showTab(binding.friendTv, binding.friendLine, i == 2);
    }

    private static void showTab(TextView tab, View line, boolean selected) {
        // The selected tab gets the darker grey and the others the lighter one.
        tab.setTextColor(Color.parseColor(selected ? "#333333" : "#999999"));
        // INVISIBLE rather than GONE keeps each underline's space, so the tabs do not shift when
        // the selection moves.
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
