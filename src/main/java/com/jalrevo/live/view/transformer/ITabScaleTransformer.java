package com.jalrevo.live.view.transformer;

/**
 * Mirrors the ViewPager scroll callback so implementations can follow the pager's drag; when
 * positionOffset is 0, only page position is visible.
 */
public interface ITabScaleTransformer {
    /**
     * 参考ViewPager#PageTransformer：
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     * <p>
     * 接口方法，当前页面滑动时就会调用此方法
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero. 当前第一个可见的页面position，position+1为下一个页面,当positionOffset非0时存在
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position. 一个范围在[0,1)之间的值,表示页面position的偏移量
     * @param positionOffsetPixels Value in pixels indicating the offset from position. 偏移量的像素值
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
