/*
 * Plays one win-multiple popup at a time. setAnim clears any running popup, renders each digit of
 * winMultiple as an image span and shows the view. A 150 ms shrink from 5x to 0.3x then chains
 * into a 300 ms overshoot grow back to 1x. After that, a main-looper handler waits and either
 * hands off at once to the next queued prize through PrizeCallback.nextPize, or holds the popup a
 * further 1700 ms before hiding and handing off. clear resets the handler, the animations and
 * isStart, and is used both before each new popup and before every hand-off.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.RoomGiftItemModel;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class WinPrizeView extends FrameLayout {
    private TextView numberTv;
    private ImageView lightBeamIv;
    /**
     * Public flag that is true from setAnim until clear runs or the handler decides no next prize
     * is waiting.
     */
    public boolean isStart;
    private RoomGiftData item;
    private RoomGiftItemModel.PrizeCallback prizeCallback;//用于播放队列中的下一个
    public WinPrizeView(@NonNull Context context) {
        this(context,null);
    }

    public WinPrizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WinPrizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public WinPrizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * The view starts GONE, so nothing shows until setAnim makes it visible.
     */
    public final void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_win_prize,this);
        setVisibility(GONE);
        numberTv = findViewById(com.xinghai.live.R.id.number_tv);
        lightBeamIv = findViewById(R.id.light_beam_iv);
    }
    public void setAnim(RoomGiftData item){
        // Dropping pending messages and animations first means a new prize replaces any popup
        // still running instead of overlapping it.
        clear();
        isStart = true;
        this.item = item;
        try{
            List<TextData> textDataList = new ArrayList<>();
            String inputString = String.valueOf(item.winMultiple);
            // Splits the number into single characters, for example 25 gives "2" and "5", each
            // drawn as a 12 by 18 dp image; the empty check skips any empty piece the split may
            // yield.
            String[] strings = inputString.split("");
            for (int i = 0; i <strings.length ; i++) {
                if(!StringUtils.isEmptyStr(strings[i])){
                    // A non-digit piece, such as a minus sign, makes parseInt throw. The catch
                    // below only logs it, and the view is still shown and animated.
                    int number = Integer.parseInt(strings[i]);
                    ImageTextData imageTextData = new ImageTextData(RoomGiftNumberHelper.getWinGiftDrable(number),UiUtil.dip2Pixel(12), UiUtil.dip2Pixel(18));
                    textDataList.add(new TextData(imageTextData));
                }
            }
            numberTv.setText(TextUtil.buildMultiText2(textDataList));

        }catch (Exception e){
            KLog.e("---->"+e.toString());
        }
        setVisibility(VISIBLE);
        startBigAn();
    }
    public void startBigAn(){
        // Scales around the centre (pivot 0.5, 0.5 relative to self) from 5x down to 0.3x.
        ScaleAnimation scaleAnimation = new ScaleAnimation(5f,0.3f,5f,0.3f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(150);
        // Fill-after keeps the view at 0.3x so the grow step starts from the size this step ends
        // at.
        scaleAnimation.setFillAfter(true);//动画结束，保持大小
        setAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //变大
                setEnlarge();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    public void setEnlarge(){
        // Grows from 0.3x back to full size about the centre, and the overshoot interpolator lets
        // it pass 1x briefly before settling.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f,1f,0.3f,1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);//动画结束，保持大小
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        setAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Message 1 fires 300 ms after the grow ends, so about 750 ms after setAnim.
                handler.sendEmptyMessageDelayed(1,300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Runs on the main looper, so clear and the view changes it causes happen on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Clears any other queued messages so only this step's decision stays in effect.
            handler.removeCallbacksAndMessages(null);
            switch (msg.what){
                case 1:
                    // No waiting prize with a positive winMultiple: keep the popup up 1700 ms
                    // more, then message 2 hides it and hands off. Otherwise hide now and hand off
                    // at once.
                    if(prizeCallback==null||prizeCallback.getRoomGiftData()==null||prizeCallback.getRoomGiftData().winMultiple<=0){
                        isStart = false;
                        handler.sendEmptyMessageDelayed(2,1700);
                    }else {
                        clear();
                        if(prizeCallback!=null){
                            prizeCallback.nextPize();
                        }
                    }
                    break;
                case 2:
                    clear();
                    if(prizeCallback!=null){
                        prizeCallback.nextPize();
                    }
                    break;
            }
        }
    };

    /**
     * Cancels pending handler steps, then cancels and detaches the animations on this view and on
     * the light beam image, and finally hides with GONE.
     */
    public void clear(){
        handler.removeCallbacksAndMessages(null);
        isStart = false;
        if(getAnimation()!=null){
            getAnimation().cancel();
        }
        clearAnimation();
        if(lightBeamIv.getAnimation()!=null){
            lightBeamIv.getAnimation().cancel();
        }
        lightBeamIv.clearAnimation();
        setVisibility(GONE);
    }

    /**
     * The callback both reports the next queued gift and advances the queue through nextPize.
     */
    public void setCallback(RoomGiftItemModel.PrizeCallback callback) {
        this.prizeCallback = callback;
    }
}
