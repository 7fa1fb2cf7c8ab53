package com.jalrevo.live.custom;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.view.RoomEnterModel;

public class RoomEnterDiyIdView extends LinearLayout {

    private int diff = UiUtil.dip2Pixel(10);
    private AnimatorSet animatorSet;
    TextView txtTv;
    /**
     * Package-visible so RoomEnterDiyIdListener can reset isPlay, txtTv and callback.
     */
    boolean isPlay;
    private TextView diyIdTv;
    RoomEnterModel.Callback callback;

/**
 * Any message starts the marquee. Selecting txtTv is what lets a MARQUEE TextView scroll, and
 * pending messages are dropped first so it starts once.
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

/**
 * A marquee needs single line, MARQUEE ellipsize and the selected state. Repeat limit -1 scrolls
 * forever.
 */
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
 * Resets offset, marquee and pending messages, leaving the view hidden and idle for reuse.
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
