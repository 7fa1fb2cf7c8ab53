/*
 * Shows a banner when a user enters the room. enterRoom fills in the nickname text (and the mount
 * name if there is one), an optional diyId badge and a background image, then calls startAnimate.
 * startAnimate slides the view in from the right, lets it drift for a while, then slides it off to
 * the left. A delayed handler message starts the text marquee once the slide-in is over. When the
 * set ends the view hides itself and calls callback.next(), so whoever owns the queue can feed the
 * next entry. onDestory cancels everything and resets position, text selection and visibility.
 */
package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.view.RoomEnterModel;

public class RoomEnterNobleView extends LinearLayout {


    private TextView diyIdTv;
    private TextView txtTv;
    /**
     * Set true in startAnimate and false again in the end and cancel listeners or onDestory.
     * isPlay() exposes it.
     */
    private boolean isPlay;
    private RoomEnterModel.Callback callback;
    /**
     * Each startAnimate call replaces this with a new set. The field is kept so onDestory can
     * cancel whichever set is running.
     */
    private AnimatorSet animatorSet;
    /**
     * 10 dp in pixels. The slide-in stops at twice this offset, and the pause drifts from there
     * back to one offset.
     */
    private int diff = UiUtil.dip2Pixel(10);
    private IconRecyclerView iconRecyclerView;
    private ImageView bgNobleIv;

    public RoomEnterNobleView(Context context) {
        this(context, null);
    }

    public RoomEnterNobleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomEnterNobleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Starts hidden; only startAnimate makes the view visible.
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_noble_enter, this, true);
        txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        diyIdTv = findViewById(R.id.diyId_tv);
        bgNobleIv = findViewById(R.id.bg_noble_iv);
        iconRecyclerView = findViewById(com.xinghai.live.R.id.recycler);

        // Fake bold draws a bold look on the paint itself, whatever the typeface is.
        TextPaint textPaint = txtTv.getPaint();
        textPaint.setFakeBoldText(true);

        // A marquee needs a single line. It only scrolls while the TextView is selected, which the
        // handler sets later. A repeat limit of -1 makes it loop for as long as it stays selected.
        txtTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtTv.setMarqueeRepeatLimit(-1);
        txtTv.setSingleLine(true);
    }

    public void enterRoom(final RoomEnterData roomEnterData) {
        if (roomEnterData == null) {
            return;
        }
        iconRecyclerView.setNewData(roomEnterData.user.headSmallIcons);
        Spanned spanned;

        if (!StringUtils.isEmptyStr(roomEnterData.mountName)) {
            spanned = Html.fromHtml("<font color=<font color=\"#FFEE8E\">" + TextUtils.htmlEncode(String.valueOf(roomEnterData.user.nickname))
                    + "</font> 乘坐<font color=<font color=\"#FFEE8E\"> [" + TextUtils.htmlEncode(roomEnterData.mountName) + "]</font> 进入直播间");
        } else {
            spanned = Html.fromHtml("<font color=<font color=\"#FFEE8E\">" + TextUtils.htmlEncode(String.valueOf(roomEnterData.user.nickname))
                    + "</font> 进入直播间");
        }

        txtTv.setText(spanned);


        UserProfile user = roomEnterData.user;
        // The badge appears only for a non-null user with a positive diyId. Otherwise it is GONE,
        // so it takes no room in the row.
        if (user != null && user.diyId > 0) {
            diyIdTv.setText("靓 " + roomEnterData.user.diyId);
            diyIdTv.setVisibility(VISIBLE);
        } else {
            diyIdTv.setVisibility(GONE);
        }

        // The background is replaced only when flutter is non-empty. Otherwise the ImageView keeps
        // whatever image it showed before.
        if (!StringUtils.isEmptyStr(roomEnterData.flutter)) {
            GlideUtil.loadImage(roomEnterData.flutter, 0, CornerType.NORMAL, false, 0, 0, 1, bgNobleIv);
        }

        startAnimate();
    }

    public boolean isPlay() {
        return isPlay;
    }

    public final void startAnimate() {
        isPlay = true;
        setVisibility(VISIBLE);
        setAlpha(1);
        // The width is read once, when the set is built. The exit animator ends at minus this
        // width, so the banner moves its own full width past the left edge.
        int width = getWidth();
        // Timeline, with diff = 10 dp: 800 ms linear from screen width to 20 dp, then 2000 ms from
        // 20 dp to 10 dp, then 400 ms linear from 10 dp to -width. That is 3200 ms in all.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", UiUtil.getScreenWidth(), diff * 2);
        ObjectAnimator checkAni = ObjectAnimator.ofFloat(this, "translationX", diff * 2, diff);
        ObjectAnimator translationXAnimator2 = ObjectAnimator.ofFloat(this, "translationX", diff, -width);

        translationXAnimator.setInterpolator(new LinearInterpolator());
        translationXAnimator2.setInterpolator(new LinearInterpolator());

        // Message 1 fires at 900 ms, just after the 800 ms slide-in finishes, and selects the text
        // to start the marquee.
        handler.sendEmptyMessageDelayed(1, 900);
        translationXAnimator.setDuration(800);
        checkAni.setDuration(2000);
        translationXAnimator2.setDuration(400);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(translationXAnimator, checkAni, translationXAnimator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the view, clears the busy flag and stops the marquee before asking the
                // callback for the next entry.
                setVisibility(INVISIBLE);
                isPlay = false;
                txtTv.setSelected(false);
                if (callback != null)
                    callback.next();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setTranslationX(0);
                isPlay = false;
                setVisibility(INVISIBLE);
            }
        });
        animatorSet.start();
    }

    public void setCallback(RoomEnterModel.Callback callback) {
        this.callback = callback;
    }

    public final void releaseAni() {
        clearAnimation();
    }

    /**
     * Cancels the set and drops any pending marquee message, then puts translation, selection and
     * visibility back to their idle state.
     */
    public void onDestory() {
        if (animatorSet != null)
            animatorSet.cancel();
        handler.removeCallbacksAndMessages(null);
        setTranslationX(0);
        txtTv.setSelected(false);
        setVisibility(INVISIBLE);
        releaseAni();
        isPlay = false;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Clears any other queued messages, then selects the text. Selection is what lets the
            // single-line marquee scroll.
            handler.removeCallbacksAndMessages(null);

            txtTv.setSelected(true);
        }
    };
}
