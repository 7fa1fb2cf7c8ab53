/*
 * Hosts three ranking pages in a ViewPager (charm, wealth and family) with a tab row above them.
 * Tab taps move the pager, and every page change, whether from a tap or a swipe, flows back
 * through the page listener into setIndex, which restyles the tabs. The page order in initView is
 * the index that both setIndex and onClick switch on, so the three must stay in step.
 */
package com.jalrevo.live.view.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open it by path.
 */
@Route(path = "/activity/rank")
public class RankActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewpager;
    private TextView charmTv;
    private TextView wealthTv;
    private TextView familyTv;
    private View charmLine;
    private View wealthLine;
    private View familyLine;

    @Override
    public ActivityType getType() {
        return ActivityType.rank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        initView();
    }

    public final void initView() {
        viewpager = findViewById(R.id.viewpager);
        // With three pages and a limit of 3 on each side, all three fragments stay alive while
        // switching tabs.
        viewpager.setOffscreenPageLimit(3);
        List<BaseFragment> viewList = new ArrayList<>();
        viewList.add(RankCharmFragment.newInstance(RankCharmFragment.TYPE_CHARM));
        viewList.add(RankCharmFragment.newInstance(RankCharmFragment.TYPE_WEALTH));
        viewList.add(RankFamilyFragment.newInstance());
        // setIndex and onClick treat page 0 as charm, 1 as wealth and 2 as family, matching the
        // order of this list.
        viewpager.setAdapter(new RoomOnlieBaseAdapter(getSupportFragmentManager(), viewList));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected runs only on a change, so the tab look before the first change
                // comes from the layout.
                super.onPageSelected(position);
                setIndex(position);
            }
        });

        charmTv = findViewById(R.id.charm_tv);
        charmTv.setOnClickListener(this);
        wealthTv = findViewById(R.id.wealth_tv);
        wealthTv.setOnClickListener(this);
        familyTv = findViewById(R.id.family_tv);
        familyTv.setOnClickListener(this);


        charmLine = findViewById(R.id.charm_line);
        wealthLine = findViewById(R.id.wealth_line);
        familyLine = findViewById(R.id.family_line);

        findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
    }

    /**
     * Highlights tab i: its text is opaque white and its underline visible, while the other two
     * get #99FFFFFF (white with alpha 0x99, about 60%) and hidden underlines. INVISIBLE rather
     * than GONE keeps the underlines' space, so the row does not shift. Indices outside 0–2 change
     * nothing.
     */
    public void setIndex(int i) {
        switch (i) {
            case 0:
                //魅力
                charmTv.setTextColor(Color.parseColor("#FFFFFF"));
                wealthTv.setTextColor(Color.parseColor("#99FFFFFF"));
                familyTv.setTextColor(Color.parseColor("#99FFFFFF"));

                charmLine.setVisibility(View.VISIBLE);
                wealthLine.setVisibility(View.INVISIBLE);
                familyLine.setVisibility(View.INVISIBLE);
                break;
            case 1:
                //财富
                charmTv.setTextColor(Color.parseColor("#99FFFFFF"));
                wealthTv.setTextColor(Color.parseColor("#FFFFFF"));
                familyTv.setTextColor(Color.parseColor("#99FFFFFF"));

                charmLine.setVisibility(View.INVISIBLE);
                wealthLine.setVisibility(View.VISIBLE);
                familyLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //家族
                charmTv.setTextColor(Color.parseColor("#99FFFFFF"));
                wealthTv.setTextColor(Color.parseColor("#99FFFFFF"));
                familyTv.setTextColor(Color.parseColor("#FFFFFF"));

                charmLine.setVisibility(View.INVISIBLE);
                wealthLine.setVisibility(View.INVISIBLE);
                familyLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charm_tv:
                //魅力
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.wealth_tv:
                //财富
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.family_tv:
                //家族
                viewpager.setCurrentItem(2, false);
                break;
            case com.xinghai.live.R.id.back_iv:
                finish();
                break;
        }
    }
}
