/*
 * Stops any running app-bar fling as soon as a new touch starts, then hands the touch to the
 * standard AppBarLayout behavior. On ACTION_DOWN it uses reflection to read a scroller field
 * declared two classes above the runtime class, and aborts it if it is an OverScroller. A failed
 * lookup yields null, and the touch proceeds unchanged.
 */
package com.jalrevo.common.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayoutBehavior() {
    }

    /**
     * CoordinatorLayout uses this two-argument form when the behavior is named in layout XML.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按下时终止 OverScroller 对象正在进行的滑动动画。
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // This runs before delegating, so the old animation cannot keep moving the bar while
            // the new gesture is handled.
            Object o = getSuperSuperField(this, "mScroller");

            if (o != null && o instanceof OverScroller) {
                OverScroller mScroller = (OverScroller) o;
                mScroller.abortAnimation();
            }
        }
        // Always delegates, so interception decisions stay with the parent behavior.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 反射获取父类的父类中声明的字段值，失败时返回 null
     *
     * @param instance 实例
     * @param name     要获取的字段的名称
     */
    public final Object getSuperSuperField(Object instance, String name) {
        Field field;
        Object object = null;
        try {
            // The walk starts from the runtime class, so a subclass of this behavior shifts which
            // class is searched.
            field = instance.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            object = field.get(instance);
        } catch (Exception e) {
            // Any failure, including a missing field or access error, is only printed, and null is
            // returned.
            e.printStackTrace();
        }
        return object;
    }
}
