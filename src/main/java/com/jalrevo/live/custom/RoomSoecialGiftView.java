/*
 * Plays a one-shot special-gift effect as a fixed timeline of handler messages. An aircraft image
 * slides right, a mask sweeps in and collapses, and then a gift card with the sender's head, a
 * styled line and the gift icon fades in over rotating stars and a looping SVGA. The card fades
 * out three seconds later. Only one item is held at a time, in data: setData reads it
 * mid-sequence, and it is set to null just before the callback reports the end. Timeline: aircraft
 * at 0 ms, mask at 100 ms, mask collapse at 200 ms, card at 350 ms, fade-out at 3350 ms, done near
 * 3950 ms.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomSoecialGiftView extends FrameLayout {

    private View aircraftIv;
    private ImageView giftIv;
    private View maskView,starsIv;
    /**
     * 242 dp converted to pixels, the same distance the aircraft travels in startAircra.
     */
    public int aircra = UiUtil.dip2Pixel(242);

    private View giftView;
    private IconRecyclerView recycler;
    private SvgaSingleUtils svgaStarsUtils;
    private UserHead userHead;
    private TextView txtTv;
    private RoomSpecialGiftData data;
    private Callback callback;


    /**
     * Steps the timeline: 1 opens the mask, 2 collapses it, 3 shows the card, stars and SVGA and
     * fills in the data, 4 fades the card out. Because it is bound to the main looper, every step
     * runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    startMask();
                    break;
                case 2:
                    endMask();
                    break;
                case 3:
                    startGiftView();
                    startStarsView();
                    // init set the loop count to -1 for this player; clear() stops it.
                    svgaStarsUtils.startAnimator("stars.svga");
                    // data must still be non-null here, because setData reads its gift, sender and
                    // accepter.
                    setData();
                    break;
                case 4:
                    endGiftView();
                    break;
            }
        }
    };



    public RoomSoecialGiftView(Context context) {
        super(context);
        init();
    }

    public RoomSoecialGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomSoecialGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts invisible, turns off clicks on userHead, and prepares the SVGA player once so that
     * later startAnimator calls reuse it.
     */
    public final void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_special_gift,this);
        aircraftIv = findViewById(R.id.aircraft_iv);
        giftView = findViewById(R.id.gift_view);
        giftIv = findViewById(R.id.gift_iv);
        maskView = findViewById(R.id.mask_view);
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        starsIv = findViewById(R.id.stars_iv);
        recycler = findViewById(com.xinghai.live.R.id.recycler);
        txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        userHead.setClick(false);

        svgaStarsUtils = new SvgaSingleUtils(getContext(), (SVGAImageView) findViewById(R.id.svga_view));
        svgaStarsUtils.initAnimator();
        svgaStarsUtils.setLoopCount(-1);
    }

    public RoomSpecialGiftData getData() {
        return data;
    }

    /**
     * Keeps a single item with no queue; each call shows the view and starts the whole timeline
     * from the aircraft step.
     */
    public synchronized void addData(RoomSpecialGiftData data) {
        this.data = data;
        setVisibility(VISIBLE);
        startAircra();
    }

    /**
     * Slides the aircraft 242 dp to the right in 150 ms and holds it there through fillAfter until
     * endMask's listener clears it. The mask step is scheduled 100 ms in, before the slide ends.
     */
    public void startAircra() {
        aircraftIv.setVisibility(VISIBLE);
        TranslateAnimation aircraftTranAnim = new TranslateAnimation(0, UiUtil.dip2Pixel(242),
                0, 0);
        aircraftTranAnim.setDuration(150);
        aircraftTranAnim.setFillAfter(true);
        aircraftIv.startAnimation(aircraftTranAnim);
        handler.sendEmptyMessageDelayed(1,100L);
    }

    /**
     * The mask grows horizontally from zero width, anchored at its left edge and bottom (pivot 0,
     * 1), while fading in over 100 ms. The collapse is queued for when this finishes.
     */
    public void startMask() {
        maskView.setVisibility(VISIBLE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1f, 1f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 1f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(100);
        maskView.startAnimation(animationSet);
        handler.sendEmptyMessageDelayed(2,100L);
    }

    /**
     * The mask flattens vertically toward its middle line while fading out over 150 ms. When that
     * ends, the aircraft's held position is dropped and both the aircraft and the mask are hidden;
     * message 3 is sent for the same 150 ms.
     */
    public void endMask() {
        maskView.setVisibility(VISIBLE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 1f, 0f,
                ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(150);
        maskView.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                aircraftIv.clearAnimation();
                aircraftIv.setVisibility(INVISIBLE);
                maskView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        handler.sendEmptyMessageDelayed(3,150L);
    }

    /**
     * Fades the card in over 300 ms and schedules its fade-out 3 s after the fade-in starts.
     */
    public void startGiftView() {
        giftView.setVisibility(VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f,1.0f);
        animation.setDuration(300);
        giftView.startAnimation(animation);
        handler.sendEmptyMessageDelayed(4,3000L);
    }

    /**
     * Turns once every 3.4 s at constant speed around its centre, repeating until clear() cancels
     * it.
     */
    public void startStarsView() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(3400);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        starsIv.startAnimation(rotateAnimation);
    }

    /**
     * 600 ms fade-out. When it ends, the view is reset, data becomes null and then the callback is
     * told, if one is set, so getData() already returns null inside onAnimationEnd.
     */
    public void endGiftView() {
        giftView.setVisibility(VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1f,0f);
        animation.setDuration(600);
        giftView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clear();
                data = null;
                if(callback != null){
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Fills the card from data: the gift icon, the sender's small head icons in the recycler, the
     * sender's head, and a line with both nicknames in light yellow around a white connecting
     * word.
     */
    public void setData(){
        GlideUtil.loadImage(data.gift.icon, 0, CornerType.NORMAL,false,0,0,1,giftIv);
        recycler.setNewData(data.sender.headSmallIcons);
        userHead.setUserHead(data.sender);
        List<TextData> list = new ArrayList<>();
        TextData textData = new TextData(data.sender.getNickname(),Color.parseColor("#FFEE8E"));
        TextData textData1 = new TextData(" 送给 ",Color.parseColor("#FFFFFF"));
        TextData textData2 = new TextData(data.accepter.getNickname(),Color.parseColor("#FFEE8E"));
        list.add(textData);
        list.add(textData1);
        list.add(textData2);
        txtTv.setText(TextUtil.buildMultiText2(list));
    }

    /**
     * Hides the whole view and the card, cancels the running rotation before clearAnimation, then
     * stops the SVGA. It leaves data and any pending messages untouched.
     */
    public void clear(){
        setVisibility(INVISIBLE);
        if(starsIv.getAnimation() != null){
            starsIv.getAnimation().cancel();
        }
        starsIv.clearAnimation();
        giftView.setVisibility(INVISIBLE);
        svgaStarsUtils.stopSVGA();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Drops every pending timeline message, then resets the view; data is left as it is and the
     * callback is not called.
     */
    public void destory() {
        handler.removeCallbacksAndMessages(null);
        clear();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Called after the card's fade-out finishes, and only on that path; destory() does not trigger
     * it.
     */
    public interface Callback{
        void onAnimationEnd();
    }
}
