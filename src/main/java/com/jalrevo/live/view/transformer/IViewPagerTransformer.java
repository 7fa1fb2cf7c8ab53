/*
 * Marker interface that is only a ViewPager.PageTransformer, adding no methods.
 */
package com.jalrevo.live.view.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
