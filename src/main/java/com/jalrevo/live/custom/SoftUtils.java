/*
 * Touch and keyboard helpers. One static test decides whether a touch falls outside a focused
 * EditText, and one shows the soft keyboard through the application-wide InputMethodManager.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalrevo.chat.util.ScreenUtil;
import com.jalrevo.common.base.BaseApplication;

public class SoftUtils {


    /**
     * Returns true only when v is an EditText and the event lies outside the box built here. Left
     * and top come from the view's position in the window, and bottom is top plus height. Right
     * works out to the full display width. The checks are strict, so a touch exactly on an edge
     * counts as outside. Example: top 100 and height 50 give bottom 150, so a touch at y 160
     * returns true.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = ScreenUtil.getDisplayWidth() + left - left;
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT through the application's InputMethodManager, and
     * does nothing if the view or the service is null.
     */
    public static void showSoftInput(View view){
        InputMethodManager imm =  (InputMethodManager)BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null&&view!=null){
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }



}
