/*
 * Makes a ViewPager page vertically by cancelling each page's horizontal offset and moving it by
 * its height instead.
 */
package com.jalrevo.live.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        // Pages outside [-1, 1] are left untouched. For a page at 0.5, the page is moved back by
        // half its width and down by half its height.
        if (position >= -1 && position <= 1) { // [-1,1]
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * (page.getHeight()));
        }
    }
}
