package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The room's two horizontal pages: page 0 is empty, so swiping the room to the right clears the
 * screen down to the video, and page 1 holds the room's own controls (the view it is given).
 */
public class RootPagerAdapter extends PagerAdapter {
    private static final int CLEAR_PAGE = 0;

    private final View rootView;
    private View clearView;

    public RootPagerAdapter(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page;
        if (position == CLEAR_PAGE) {
            if (clearView == null) {
                clearView = new View(container.getContext());
            }
            page = clearView;
        } else {
            page = rootView;
        }
        // The same view is reused whenever the page comes back, so it is taken out of any parent
        // it still has first.
        ViewGroup parent = (ViewGroup) page.getParent();
        if (parent != null) {
            parent.removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
