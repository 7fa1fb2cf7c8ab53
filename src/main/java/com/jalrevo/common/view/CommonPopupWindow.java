package com.jalrevo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. The constructor inflates the layout, lets the subclass bind its views
 * (initView) and listeners (initEvent), wraps the content in a focusable PopupWindow of the given
 * size and then calls initWindow, which subclasses extend after calling super.
 */
public abstract class CommonPopupWindow {
    protected Context context;
    protected View contentView;
    private PopupWindow mInstance;

    public CommonPopupWindow(Context c, int layoutRes, int w, int h) {
        context = c;
        contentView = LayoutInflater.from(c).inflate(layoutRes, null, false);
        initView(contentView);
        initEvent();
        mInstance = new PopupWindow(contentView, w, h, true);
        initWindow();
    }

    public abstract void initView(View view);

    public abstract void initEvent();

    /**
     * A transparent background lets the popup close on a touch outside it or on back.
     */
    public void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    /**
     * Shows the popup in the window of parent, at x/y relative to the gravity.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }
}
