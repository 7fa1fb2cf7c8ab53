/*
 * Unlike the library's CommonNavigator, this implements no IPagerNavigator and takes no
 * scroll-state calls; MagicIndicator here accepts this class directly.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator (not served here): a horizontally scrolling row of the adapter's
 * title views; tells each title when it is selected, left or entered, and scrolls the selected one
 * into view. Indicators from the adapter are not drawn (the app supplies none).
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private CommonNavigatorAdapter adapter;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        this(context, null);
    }

    public CommonNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new HorizontalScrollView.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public void setLeftPadding(int leftPadding) {
        titleContainer.setPadding(leftPadding, titleContainer.getPaddingTop(),
                titleContainer.getPaddingRight(), titleContainer.getPaddingBottom());
    }

    /** Called as the pager moves between page position and position + 1. */
    public void onPageScrolled(int position, float positionOffset) {
        int count = titles.size();
        if (positionOffset <= 0f || position < 0 || position + 1 >= count) {
            return;
        }
        if (position >= selectedIndex) {
            titles.get(position).onLeave(position, count, positionOffset, true);
            titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        } else {
            titles.get(position + 1).onLeave(position + 1, count, 1f - positionOffset, false);
            titles.get(position).onEnter(position, count, 1f - positionOffset, false);
        }
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        updateSelection();
        IPagerTitleView selected = position >= 0 && position < titles.size() ? titles.get(position) : null;
        if (selected instanceof View) {
            View view = (View) selected;
            scrollView.smoothScrollTo(view.getLeft() - (scrollView.getWidth() - view.getWidth()) / 2, 0);
        }
    }

    private void rebuild() {
        titles.clear();
        titleContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        updateSelection();
    }

    private void updateSelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
    }
}
