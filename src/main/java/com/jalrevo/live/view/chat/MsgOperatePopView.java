/*
 * Shows a small popup menu beside a chat message with revoke, delete, earphone-mode and copy
 * items. Each item forwards to MsgOperateListener and then closes the popup. initView measures the
 * content once so that showPopView can use its natural width. initWindow stores the screen size,
 * which showPopView compares the anchor's centre against to decide whether the menu opens toward
 * the left or stays centred.
 */
package com.jalrevo.live.view.chat;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.CommonPopupWindow;
import com.jalrevo.live.R;
import com.tencent.bugly.crashreport.CrashReport;

public class MsgOperatePopView extends CommonPopupWindow implements View.OnClickListener {
    private static final int VERTICAL_OFFSET = UiUtil.dip2Pixel(10);
    private static final int ANCHORED_GRAVITY = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    private TextView revokeTv;
    private TextView deleteTv;
    private TextView earPhoneTv;
    private MsgOperateListener msgOperateListener;
    /**
     * Screen size in pixels, filled by setHeightWidth, and zero until initWindow runs.
     */
    private int mDeviceWidth;
    private int mDeviceHeight;
    private TextView copyTv;

    public interface MsgOperateListener {
        void revokeMsg();
        void deleteMsg();
        void switchEatPhoneMode(String message);
        void copy();
    }

    public MsgOperatePopView(Context c) {
        this(c, R.layout.msg_operate_notice_pop_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MsgOperatePopView(Context c, int layoutId, int width, int height) {
        super(c, layoutId, width, height);
    }

    @Override
    public void initView(View view) {
        // Measuring with zero specs means both dimensions are unconstrained, giving the natural
        // width that showPopView subtracts when it places the popup.
        view.measure(0, 0);
        revokeTv = view.findViewById(R.id.revoke_tv);
        deleteTv = view.findViewById(R.id.delete_tv);
        earPhoneTv = view.findViewById(R.id.ear_phone_tv);
        copyTv = view.findViewById(com.xinghai.live.R.id.copy_tv);
        earPhoneTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        revokeTv.setOnClickListener(this);
        copyTv.setOnClickListener(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initWindow() {
        // The base window setup runs before the screen size is read.
        super.initWindow();
        setHeightWidth();
    }

    public void dismissPop() {
      if (getPopupWindow() != null && getPopupWindow().isShowing()) {
          getPopupWindow().dismiss();
      }
    }

    public final void showPopView(@NonNull View mAnchorView) {
        // If the window or its content is missing, the method returns silently and nothing is
        // shown.
        if (getPopupWindow() == null || contentView == null) return;
        try {
            Rect anchorRect = locateView(mAnchorView);
            if (anchorRect != null) {
                // x starts at the anchor's horizontal centre and y 50dp above its top. With
                // NO_GRAVITY these become the popup's top-left corner on screen.
                int x = anchorRect.left + mAnchorView.getWidth() / 2;
                int y = anchorRect.top;
                boolean onTop = true;
                if (onTop) {
                    y -= UiUtil.dip2Pixel(50);
                }

                // An anchor centred in the right half opens the menu leftward. Example: screen
                // width 1080, anchor left 700, width 200 gives x=800. With earphone visible
                // x=700-W, ending at the anchor's left edge. Otherwise x=800-W, moved 25dp right
                // when copy is visible.
                if (x > mDeviceWidth / 2) {
                    if (earPhoneTv.getVisibility() == View.VISIBLE) {
                        x = anchorRect.left;
                        x -= contentView.getMeasuredWidth();
                    } else if (copyTv.getVisibility() == View.VISIBLE){
                        x = x - contentView.getMeasuredWidth() + UiUtil.dip2Pixel(25);
                    } else {
                        x -= contentView.getMeasuredWidth();
                    }
                } else {
                    if (earPhoneTv.getVisibility() == View.VISIBLE) {
                        // Shifts left by W, then back right by 25dp.
                        x = x - contentView.getMeasuredWidth() + UiUtil.dip2Pixel(25);
                    } else if (copyTv.getVisibility() == View.VISIBLE) {
                        // Both remaining cases centre the menu on the anchor, so with the anchor
                        // centre at 200 and W=300, x becomes 50.
                        x -= contentView.getMeasuredWidth() / 2;
                    } else {
                        x -= contentView.getMeasuredWidth() / 2;
                    }
                }

                showAtLocation(mAnchorView, Gravity.NO_GRAVITY, x, y);
            }
        } catch (Exception e) {
            // Any failure while placing the popup is reported to Bugly instead of thrown, and the
            // popup stays hidden.
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view or when
     * getLocationOnScreen throws NullPointerException.
     */
    public Rect locateView(View view) {
        if (view == null) return null;
        int[] loc = new int[2];
        try {
            view.getLocationOnScreen(loc);
        } catch (NullPointerException e) {
            return null;
        }
        Rect locationRect = new Rect();
        locationRect.left = loc[0];
        locationRect.top = loc[1];
        locationRect.right = locationRect.left + view.getWidth();
        locationRect.bottom = locationRect.top + view.getHeight();
        return locationRect;
    }

    public MsgOperatePopView showCopy() {
        // Returns this so the call can be chained before show.
        copyTv.setVisibility(View.VISIBLE);
        return this;
    }

    public void show(View mAnchorView) {
        showPopView(mAnchorView);
    }

    public void setHeightWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        // A zero size from the display leaves the previous value in place.
        if (outPoint.x != 0)
            mDeviceWidth = outPoint.x;
        if (outPoint.y != 0)
            mDeviceHeight = outPoint.y;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.revoke_tv:
                if (msgOperateListener != null) {
                    msgOperateListener.revokeMsg();
                }
                break;

            case R.id.delete_tv:
                if (msgOperateListener != null) {
                    msgOperateListener.deleteMsg();
                }
                break;
            case R.id.ear_phone_tv:
                if (msgOperateListener != null) {
                    // The earphone item passes its current label text, letting the listener tell
                    // which mode was offered.
                    msgOperateListener.switchEatPhoneMode(earPhoneTv.getText().toString());
                }
                break;
            case com.xinghai.live.R.id.copy_tv:
                if (msgOperateListener != null) {
                    msgOperateListener.copy();
                }
                break;
        }
        // Runs after every click, even when no listener is set.
        dismissPop();
    }

    public void setMsgOperateListener(MsgOperateListener msgOperateListener) {
        this.msgOperateListener = msgOperateListener;
    }
}
