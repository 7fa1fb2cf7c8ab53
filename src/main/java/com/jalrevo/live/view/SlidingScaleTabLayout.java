/*
 * Puts one TextView per adapter page title into a horizontal LinearLayout that this scroll view
 * wraps, and keeps their style in step with the pager. setViewPager builds the tabs and registers
 * a page listener. A tap calls setCurrentItem, and taps and swipes both end in onPageSelected,
 * which calls select, so select is the one place that restyles the tabs and scrolls the row.
 * select walks the LinearLayout's children by index as page positions, so the tabs must be built
 * before it runs.
 */
package com.jalrevo.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page title of a ViewPager: the selected one is larger and bold, a tap
 * selects its page and the row follows the pager.
 */
public class SlidingScaleTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setGravity(Gravity.CENTER_VERTICAL);
        // A WRAP_CONTENT width lets the row grow wider than the view, which is what gives the
        // scroll view something to scroll.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives an empty row, and select then finds no children and
        // changes nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tab.setPadding(pad, 0, pad, 0);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // A listener added after a page is already shown gets no onPageSelected for that page, so
        // the current page is styled here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            if (selected) {
                // Centres the selected tab. For example, a tab at left 500 and width 100 in a
                // 400-wide view scrolls to 500 - 200 + 50 = 350. max(0, …) stops tabs near the
                // start from asking for a negative scroll.
                smoothScrollTo(Math.max(0, tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2), 0);
            }
        }
    }
}
