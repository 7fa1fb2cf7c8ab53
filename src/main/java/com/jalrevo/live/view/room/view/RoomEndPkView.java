/*
 * Plays the PK ending. A countdown image pops and shrinks for each final number, then a result
 * shows once: a win badge with a spinning backdrop on the winning side, and fail or draw badges
 * that hide themselves later. setEndTimeNumber drives the countdown. setPkData triggers the result
 * only once, guarded by isFrist until destry clears the flag and hides every image. The
 * main-looper handler hides whichever view arrives as a delayed message.
 */
package com.jalrevo.live.view.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.live.R;

public class RoomEndPkView extends FrameLayout {

    private ImageView timeIv;
    private ScaleAnimation animation;


    public RoomEndPkView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomEndPkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomEndPkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Countdown drawables in order: number n shows arr[n - 1], so 3 shows icon_end_pk_3.
     */
    private int[] arr = new int[]{R.drawable.icon_end_pk_1, R.drawable.icon_end_pk_2, R.drawable.icon_end_pk_3, R.drawable.icon_end_pk_4, R.drawable.icon_end_pk_5, R.drawable.icon_end_pk_6, R.drawable.icon_end_pk_7, R.drawable.icon_end_pk_8, R.drawable.icon_end_pk_9, R.drawable.icon_end_pk_10
    };

    public void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_end_pk, this);
        timeIv = findViewById(R.id.time_iv);
        timeIv.setVisibility(GONE);

        // One shared pulse scales the image from 1.2x to 0.7x around its centre over 800 ms. The
        // end listener hides the image, so each number disappears after its pulse.
        animation = new ScaleAnimation(1.2f, 0.7f, 1.2f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                timeIv.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        bgLeft = findViewById(R.id.bg_left);
        bgRight = findViewById(R.id.bg_right);
        leftIv = findViewById(R.id.left_iv);
        rightIv = findViewById(R.id.right_iv);

    }

    //1...10
    public void setEndTimeNumber(int number) {
        // Zero or negative numbers are ignored and leave the current image as it is.
        if (number <= 0) return;
        timeIv.setImageResource(arr[number - 1]);
        timeIv.setVisibility(VISIBLE);
        timeIv.clearAnimation();
        timeIv.startAnimation(animation);

    }

    public void destry() {
        // Clearing isFrist lets the next PK's result play. Every image is stopped and hidden.
        isFrist = false;
        timeIv.clearAnimation();
        timeIv.setVisibility(GONE);

        bgLeft.clearAnimation();
        bgLeft.setVisibility(GONE);
        bgRight.clearAnimation();
        bgRight.setVisibility(GONE);

        leftIv.clearAnimation();
        leftIv.setVisibility(GONE);

        rightIv.clearAnimation();
        rightIv.setVisibility(GONE);
    }

    private ImageView bgLeft;
    private ImageView bgRight;
    private ImageView leftIv;
    private ImageView rightIv;

    /**
     * Set to true once a result has been shown; it blocks repeated results until destry.
     */
    private boolean isFrist = false;

    public void setPkData(RoomPKData roomPkData) {
        if (roomPkData == null) return;
        // A result plays only when the data is non-null, remainingTime has reached 0 or below, no
        // result has been shown yet and isIm is true.
        if (roomPkData.remainingTime > 0) return;
        if (isFrist == true) return;
        if (roomPkData.isIm) {

            // The flag is set before the switch, so a pkResult of 0 or any unmatched value also
            // blocks later results while showing nothing.
            isFrist = true;
            int pkResult = roomPkData.pkResult;
            switch (pkResult) {
                case 0:
                    break;
                // 1 makes the left side the winner, 2 the right side; 3 shows draw badges on both
                // sides.
                case 1:
                    winAn(leftIv, bgLeft);
                    rightIv.setImageResource(R.drawable.bg_pk_fail);
                    otherAn(rightIv);
                    break;
                case 2:
                    winAn(rightIv, bgRight);
                    leftIv.setImageResource(R.drawable.bg_pk_fail);
                    otherAn(leftIv);
                    break;
                case 3:
                    leftIv.setImageResource(R.drawable.bg_pk_draw);
                    rightIv.setImageResource(R.drawable.bg_pk_draw);
                    otherAn(leftIv);
                    otherAn(rightIv);
                    break;
            }
        }
    }

    /**
     * The badge shrinks from 3x to 1x over 500 ms. The backdrop turns one full circle over 1500 ms
     * with an anticipate easing, and fillAfter holds its final angle. Unlike otherAn, nothing
     * schedules the winner badge to hide, so it stays until destry.
     */
    public void winAn(ImageView iv, ImageView bg) {

        //缩放动画
        ScaleAnimation animation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        iv.setImageResource(R.drawable.icon_pk_win);
        iv.setVisibility(VISIBLE);
        iv.setAnimation(animation);

        bg.setVisibility(VISIBLE);

        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(1500);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new AnticipateInterpolator());
        bg.startAnimation(rotate);
    }

    public void otherAn(ImageView iv) {

        //缩放动画
        ScaleAnimation animation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        iv.setVisibility(VISIBLE);
        iv.setAnimation(animation);

        // The message carries the image view, and the handler hides it 2500 ms later, well after
        // the 500 ms pop.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = iv;
        handler.sendMessageDelayed(message, 2500);

    }


    /**
     * The handler is bound to the main looper, so setVisibility runs on the UI thread. msg.what is
     * not checked.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            View view = (View) msg.obj;
            if (view != null) {
                view.setVisibility(GONE);
            }

        }
    };
}
