/*
 * Shows a user's avatar over an optional video surface. setProfile records the user, loads the
 * avatar, drops any old QNSurfaceView and creates a new one unless the user is the signed-in
 * account, then queues two main-looper messages. After 500 ms the handler puts the surface beneath
 * the inflated layout, and after 10 s it hides the avatar. Both delayed steps read the shared
 * surfaceView and headImage fields when they run, not when they were queued.
 */
package com.jalrevo.live.view.room.qnrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.socks.library.KLog;

public class QnRtcSurfaceLayout extends FrameLayout {

    private View view;
    private ImageView headImage;
    /**
     * Starts at 0, and setProfile rejects ids at or below 0, so the same-user check never skips
     * the first valid profile.
     */
    private int userId;
    private QNSurfaceView surfaceView;
    private static final int TYPE_FIRST_DECODED = 1;
    private static final int TYPE_ADD_SURFACE = 2;

    public QnRtcSurfaceLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public QnRtcSurfaceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QnRtcSurfaceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_agora_surface, this);
        headImage = view.findViewById(R.id.head_image);
    }

    public void setProfile(UserProfile profile) {
        if (profile == null) return;
        if (profile.userId <= 0) return;
        if (this.userId == profile.userId) return;
        this.userId = (int) profile.userId;
        headImage.setVisibility(VISIBLE);
        GlideUtil.loadImage(profile.avatar, 0, CornerType.NORMAL, false, UiUtil.dip2Pixel(200),
                UiUtil.dip2Pixel(200), 1, headImage);
        if (surfaceView != null) {
            removeView(surfaceView);
            surfaceView = null;
        }
        // For the signed-in account surfaceView stays null, so the add step does nothing and
        // getSurfaceView returns null.
        if (profile.userId != (int) AccountUtils.getUserId()) {
            surfaceView = new QNSurfaceView(BaseApplication.getInstance());
            KLog.e("1------>userId = " + userId);
        }
        // Clearing pending messages restarts both timers on a quick change of user instead of
        // letting the earlier schedule fire.
        handler.removeMessages(TYPE_ADD_SURFACE);
        handler.removeMessages(TYPE_FIRST_DECODED);

        handler.sendEmptyMessageDelayed(TYPE_ADD_SURFACE, 500);
        handler.sendEmptyMessageDelayed(TYPE_FIRST_DECODED, 10000);
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_FIRST_DECODED:
                    if (headImage != null) {
                        headImage.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_ADD_SURFACE:
                    if (surfaceView == null) return;
                    // A View can have only one parent and addView throws if the child already has
                    // one, so the surface is detached first.
                    if (surfaceView.getParent() != null && surfaceView.getParent() instanceof ViewGroup) {
                        ViewGroup surfaceParent = (ViewGroup) surfaceView.getParent();
                        surfaceParent.removeView(surfaceView);
                    }
                    // Index 0 draws the surface under the inflated children, so the avatar stays
                    // on top until the 10 s message hides it.
                    addView(surfaceView, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * During the 500 ms after setProfile this can return a surface that is not yet added to this
     * layout.
     */
    public QNSurfaceView getSurfaceView() {
        return surfaceView;
    }

}
