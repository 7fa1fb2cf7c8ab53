/*
 * Plays a one-shot entry banner: the user's diyId in an asset font and a marquee line with the
 * HTML-escaped nickname. enterRoom() starts a three-step translationX animator set and posts a
 * delayed message that turns the marquee on. RoomEnterDiyIdListener ends the run and calls the
 * callback's next(). isPlay reports whether a run is in progress, and onDestory() cancels the run
 * and resets the view.
 */
package com.jalrevo.live.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.view.RoomEnterModel;

public class RoomEnterDiyIdView extends LinearLayout {

    private int diff = UiUtil.dip2Pixel(10);
    private AnimatorSet animatorSet;
    /**
     * Package-private, like isPlay and callback, so that RoomEnterDiyIdListener can reset them.
     */
    TextView txtTv;
    boolean isPlay;
    private TextView diyIdTv;
    RoomEnterModel.Callback callback;

/**
 * Uses the looper of the thread that builds the view. Its one message selects txtTv, which a
 * MARQUEE TextView needs before it scrolls.
 */
public Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        handler.removeCallbacksAndMessages(null);

        //跑马灯动画
        txtTv.setSelected(true);
    }
};

public RoomEnterDiyIdView(Context context) {
    super(context);
    init();
}

public RoomEnterDiyIdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
}

public RoomEnterDiyIdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
}

public final void init() {
    setVisibility(INVISIBLE);
    LayoutInflater.from(getContext()).inflate(R.layout.view_room_diyid_enter, this,true);
    txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
    diyIdTv = findViewById(R.id.diyId_tv);
    txtTv.getPaint().setFakeBoldText(true);
    txtTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    txtTv.setMarqueeRepeatLimit(-1);
    txtTv.setSingleLine(true);
    Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Facon-2.ttf");
    diyIdTv.setTypeface(typeFace);

}

/**
 * Shows the user's fine ID and name, sliding in as the noble banner does; the caller checks that
 * the user is set and has a diyId.
 */
public void enterRoom(RoomEnterData roomEnterData) {
    // String.valueOf turns a null nickname into the text "null", and htmlEncode stops markup in
    // the nickname from being parsed by Html.fromHtml.
    diyIdTv.setText("靓 " + roomEnterData.user.diyId);
    txtTv.setText(Html.fromHtml("<font color=\"#FFEE8E\">" + TextUtils.htmlEncode(String.valueOf(roomEnterData.user.nickname))
            + "</font> 进入直播间"));
    isPlay = true;
    setVisibility(VISIBLE);
    // The view enters from the screen width to twice diff in 800 ms, drifts to diff over 2000 ms,
    // then leaves in 400 ms, for 3200 ms in all. getWidth() is read now, so a view that has not
    // been measured exits only to 0.
    ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", UiUtil.getScreenWidth(), diff * 2);
    ObjectAnimator stay = ObjectAnimator.ofFloat(this, "translationX", diff * 2, diff);
    ObjectAnimator out = ObjectAnimator.ofFloat(this, "translationX", diff, -getWidth());
    in.setInterpolator(new LinearInterpolator());
    out.setInterpolator(new LinearInterpolator());
    in.setDuration(800);
    stay.setDuration(2000);
    out.setDuration(400);
    // Fires 100 ms after the slide-in ends, so the marquee starts once the text has settled.
    handler.sendEmptyMessageDelayed(1, 900);
    RoomEnterDiyIdListener listener = new RoomEnterDiyIdListener();
    listener.diyIdView = this;
    animatorSet = new AnimatorSet();
    animatorSet.playSequentially(in, stay, out);
    animatorSet.addListener(listener);
    animatorSet.start();
}

public boolean isPlay() {
    return isPlay;
}

public void setCallback(RoomEnterModel.Callback callback) {
    this.callback = callback;
}

public final void releaseAni() {
    clearAnimation();
}


/**
 * Cancelling the set fires the listener's cancel and then end callbacks. Pending marquee starts
 * are dropped, and position, selection and visibility are reset.
 */
public void onDestory() {
    if (animatorSet != null) {
        animatorSet.cancel();
    }
    handler.removeCallbacksAndMessages(null);
    setTranslationX(0);
    txtTv.setSelected(false);
    setVisibility(INVISIBLE);
    releaseAni();
    isPlay = false;

}
}
