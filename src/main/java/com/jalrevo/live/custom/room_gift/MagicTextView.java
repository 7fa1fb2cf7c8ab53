/*
 * Renders a gift count as "x" followed by digits, each character drawn with an image from a static
 * table filled once at class load. It can also count up to a target: setGiftNotify shows the plain
 * number and raises the target, then animationStart and animationOver alternate as two 50 ms
 * steps, each pair advancing the shown value by one until number reaches count. Detaching from the
 * window stops the animation, drops its listener and resets number to 0.
 */
package com.jalrevo.live.custom.room_gift;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;
import com.socks.library.KLog;

import java.util.HashMap;

public class MagicTextView extends AppCompatTextView {

    /**
     * Static and shared by every instance, keyed by character; the Drawables themselves are shared
     * too.
     */
    private static HashMap<Character, Drawable> map = new HashMap<>();

    /**
     * Target for the count-up loop, only ever raised by setGiftNotify.
     */
    private int count;

    /**
     * Next value to display; shown and then incremented in animationStart's end callback.
     */
    private int number = 0;

    static {
        // Reads resources through BaseApplication.getInstance() when the class is first loaded,
        // before any view is built.
        Context context = BaseApplication.getInstance();
        Resources resources = context.getResources();
        Drawable drawablex = resources.getDrawable(R.drawable.icon_room_gift_x);
        Drawable drawable0= resources.getDrawable(R.drawable.icon_room_gift_0);
        Drawable drawable1 = resources.getDrawable(R.drawable.icon_room_gift_1);
        Drawable drawable2= resources.getDrawable(R.drawable.icon_room_gift_2);
        Drawable drawable3 = resources.getDrawable(R.drawable.icon_room_gift_3);
        Drawable drawable4 = resources.getDrawable(R.drawable.icon_room_gift_4);
        Drawable drawable5 = resources.getDrawable(R.drawable.icon_room_gift_5);
        Drawable drawable6 = resources.getDrawable(R.drawable.icon_room_gift_6);
        Drawable drawable7 = resources.getDrawable(R.drawable.icon_room_gift_7);
        Drawable drawable8 = resources.getDrawable(R.drawable.icon_room_gift_8);
        Drawable drawable9 = resources.getDrawable(R.drawable.icon_room_gift_9);

        putSpan('x',drawablex);
        putSpan('0',drawable0);
        putSpan('1',drawable1);
        putSpan('2',drawable2);
        putSpan('3',drawable3);
        putSpan('4',drawable4);
        putSpan('5',drawable5);
        putSpan('6',drawable6);
        putSpan('7',drawable7);
        putSpan('8',drawable8);
        putSpan('9',drawable9);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setValue(int giftCount) {
        // Example: 12 becomes "x12", three characters each given an image span; a '-' from a
        // negative count has no image and stays plain text.
        String str = "x"+giftCount;
        SpannableString giftCnt = new SpannableString(str);
        int len = str.length();
        for (int i = 0; i < len; i++) {
            Character chars = str.charAt(i);
            Drawable drawable = map.get(chars);
            if (drawable == null) {
                continue;
            }
            // ImageSpan sizes itself from the drawable's bounds, so they are set here at intrinsic
            // size on each call.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            giftCnt.setSpan(imageSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(giftCnt);
        KLog.e(">>>>>>giftCnt = "+giftCnt);
    }


    public void setGiftNotify(int count){

        // Plain text with no image spans.
        setText(""+count);
        KLog.e("-gift-->显示出来");
        // A lower or equal count still updates the text but leaves the loop's target unchanged.
        if (count > number){
            this.count = count;
        }
    }

    public final void animationStart(){
        // Both parts run together for 50 ms: fade to half opacity while sliding down by one parent
        // height.
        AnimationSet set = new AnimationSet(false);
        Animation alphaAnim = new AlphaAnimation(1.0f,0.5f);
        set.addAnimation(alphaAnim);
        Animation translateAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1);
        set.addAnimation(translateAnim);
        set.setDuration(50);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With number 0 and count 3 the loop shows x0, x1, x2 and stops with number at 3.
                setValue(number++);
                animationOver();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(set);
    }

    public void animationOver(){
        AnimationSet set = new AnimationSet(false);
        Animation alphaAnim = new AlphaAnimation(0.5f,1.0f);
        set.addAnimation(alphaAnim);
        // Enters from one parent height above and fades back in, mirroring animationStart.
        Animation translateAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, -1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        set.addAnimation(translateAnim);
        set.setDuration(50);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The loop continues only while the target is ahead; setGiftNotify can raise count
                // mid-loop to extend it.
                if (number<count){
                    animationStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(set);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearResource();
    }

    public void clearResource(){
        // The listener is removed before clearAnimation so the end callback that clearing can fire
        // does not advance number or restart the loop.
        Animation current = getAnimation();
        if (current != null) {
            current.setAnimationListener(null);
        }
        clearAnimation();
        // count is left as is, so a later setGiftNotify must exceed 0 to set a new target.
        number = 0;
    }

    public static void putSpan(Character keyStr, @NonNull Drawable drawable) {
        map.put(keyStr, drawable);
    }

}
