/*
 * Builds three pages into a ViewPager and keeps the tab headers in step with the pager in both
 * directions. Tab taps move the pager, and every page change calls setIndex. The three fragments
 * are kept in fields so that, once the user confirms and the server reports the clear as done,
 * each page can be emptied directly.
 */
package com.jalrevo.live.view.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.adapter.LiveFragmentPagerAdapter;
import com.jalrevo.live.api.message.SysClearAction;
import com.jalrevo.live.databinding.ActivityInteractionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Interaction messages in three tabs: comments (page 0), likes (page 1) and new fans (page 2).
 * The delete button clears them on the server, then empties the three pages.
 */
@Route(path = "/activity/interaction")
public class InteractionActivity extends BaseActivity {

    /**
     * typeId of the interaction messages for message/clear: the second entry of message/typeList
     * (SystemModel clears the first, the system messages, with 1).
     */
    private static final int TYPE_INTERACTION = 2;

    private ActivityInteractionBinding binding;
    /**
     * Kept as fields so the clear callback in confirmClear can reach each page without looking it
     * up.
     */
    private InteractionFragment commentFragment;
    private InteractionFragment zanFragment;
    private FansFragement fansFragment;

    @Override
    public ActivityType getType() {
        return ActivityType.interaction;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInteractionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);

        // The order in which pages are added fixes their indices (0, 1, 2), which the tab click
        // handlers and setIndex both rely on.
        commentFragment = InteractionFragment.newInstance(InteractionFragment.TYPE_COMMENT);
        zanFragment = InteractionFragment.newInstance(InteractionFragment.TYPE_ZAN);
        fansFragment = new FansFragement();
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(commentFragment);
        pages.add(zanFragment);
        pages.add(fansFragment);
        // Every page is kept, so a clear reaches all three.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new LiveFragmentPagerAdapter(pages, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes also arrive here, so the highlighted header follows the page however it
                // was changed.
                setIndex(position);
            }
        });
        // false jumps without the scroll animation; the page change still reaches onPageSelected,
        // so the headers update.
        binding.commentTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(0, false));
        binding.zanTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(1, false));
        binding.fansTv.setOnClickListener(v -> binding.viewPager.setCurrentItem(2, false));
        binding.deleteLayout.setOnClickListener(v -> confirmClear());
        // Called directly because the page listener does not report the pager's initial page.
        setIndex(0);
    }

    /**
     * Highlights tab i (0 comments, 1 likes, 2 fans) with its underline.
     */
    public void setIndex(int i) {
        // For i from 0 to 2 exactly one tab is highlighted; any other value leaves all three grey.
        showTab(binding.commentTv, binding.commentLine, i == 0);
        showTab(binding.zanTv, binding.zanLine, i == 1);
        showTab(binding.fansTv, binding.fansLine, i == 2);
    }

    private static void showTab(TextView tab, View line, boolean selected) {
        // The selected tab gets dark text and the others light grey; the underline uses INVISIBLE
        // rather than GONE so it keeps its space.
        tab.setTextColor(Color.parseColor(selected ? "#333333" : "#999999"));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * As in SystemActivity: the pages are emptied only once the server reports success.
     */
    private void confirmClear() {
        new IOSConfirmDialog(this)
                .setTitle("温馨提醒")
                .setConfirmText("确定")
                .setContent("确定清空互动消息?")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        // Only the confirm button sends the request; cancel just closes the
                        // dialog.
                        new SysClearAction().enqune(TYPE_INTERACTION, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                // Runs on success only, so after a failed request every page keeps
                                // its items.
                                commentFragment.clear();
                                zanFragment.clear();
                                fansFragment.clear();
                            }
                        });
                    }
                }).setCancelText("取消")
                .show();
    }
}
