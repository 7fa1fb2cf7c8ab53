/*
 * A ViewPager adapter whose pages are the views in the public viewList, with each view used as its
 * own page key: instantiateItem adds the view at a position to the container and destroyItem
 * removes it. A static initializer runs once when the class is loaded. It reads eleven drawables
 * from the application resources, a times sign and the digits 0 to 9, and stores each in a static
 * map keyed by its character through putSpan.
 */
package com.jalrevo.live.custom.room_gift;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;

import java.util.HashMap;
import java.util.List;

public class NumberViewPagerAdapter extends PagerAdapter {

    /**
     * Keyed by character and shared by every instance; a later putSpan with the same key replaces
     * the earlier drawable.
     */
    private static HashMap<Character, Drawable> map = new HashMap<>();

    static {
        // Runs at class load, so BaseApplication.getInstance() must already return the
        // application; a null here throws inside the static initializer and the class fails to
        // load.
        Resources res = BaseApplication.getInstance().getResources();
        Drawable xDrawable = res.getDrawable(R.drawable.icon_room_gift_x);
        Drawable nDrawable = res.getDrawable(R.drawable.icon_room_gift_0);
        Drawable nDrawable1 = res.getDrawable(R.drawable.icon_room_gift_1);
        Drawable nDrawable2 = res.getDrawable(R.drawable.icon_room_gift_2);
        Drawable nDrawable3 = res.getDrawable(R.drawable.icon_room_gift_3);
        Drawable nDrawable4 = res.getDrawable(R.drawable.icon_room_gift_4);
        Drawable nDrawable5 = res.getDrawable(R.drawable.icon_room_gift_5);
        Drawable nDrawable6 = res.getDrawable(R.drawable.icon_room_gift_6);
        Drawable nDrawable7 = res.getDrawable(R.drawable.icon_room_gift_7);
        Drawable nDrawable8 = res.getDrawable(R.drawable.icon_room_gift_8);
        Drawable nDrawable9 = res.getDrawable(R.drawable.icon_room_gift_9);
        putSpan('x',xDrawable);
        putSpan('0',nDrawable);
        putSpan('1',nDrawable1);
        putSpan('2',nDrawable2);
        putSpan('3',nDrawable3);
        putSpan('4',nDrawable4);
        putSpan('5',nDrawable5);
        putSpan('6',nDrawable6);
        putSpan('7',nDrawable7);
        putSpan('8',nDrawable8);
        putSpan('9',nDrawable9);
    }

    /**
     * Must be assigned before the pager queries the adapter; getCount reads its size directly, so
     * a null list throws.
     */
    public List<View> viewList;

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity check is enough to match a
        // view to its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //从当前container中删除指定位置（position）的View;
        container.removeView(viewList.get(position));
    }

    /**
     * Public and static, so any caller can add or override glyphs in the shared map.
     */
    public static void putSpan(Character c, @NonNull Drawable drawable) {
        map.put(c, drawable);
    }
}
