/*
 * Floats gift images up out of the bottom of this layout. addGiftView builds an ImageView, loads
 * the URL into it through GlideUtil, adds it with the bottom-centred params and calls
 * startAnimation. startAnimation plays a 150 ms fade-in and then a 2000 ms cubic Bézier flight to
 * a random point on the top edge, during which the image fades out. The path's points come from
 * the size saved in onSizeChanged, and AnimationEndListener removes the image when the whole
 * sequence ends.
 */
package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlowLikeView2 extends RelativeLayout
{
    private int mViewWidth;     //容器view的宽
    private int mViewHeight;    //容器的高
    private int mChildViewHeight;   //子view的高度
    private Random mRandom;
    private List<Drawable> mLikeDrawables;   //要使用的图片
    private int mPicWidth;     //每一张图片的宽度
    private int mPicHeight;     //图片高度
    private LayoutParams mLayoutParams;     //每一个点赞图标的宽高
    private LayoutParams mLayoutGiftParams;     //每一个点礼物图标的宽高

    public FlowLikeView2(Context context)
    {
        this(context, null);
    }

    public FlowLikeView2(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);

    }

    public FlowLikeView2(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    /**
     * Builds the heart drawables, the 25 dp icon size and both layout-parameter objects once per
     * instance; the one- and two-argument constructors reach here through the three-argument one.
     */
    public final void initParams()
    {
        mLikeDrawables = new ArrayList<>();
        mLikeDrawables.add(generateDrawable(R.drawable.heart0));
        mLikeDrawables.add(generateDrawable(R.drawable.heart1));
        mLikeDrawables.add(generateDrawable(R.drawable.heart2));
        mLikeDrawables.add(generateDrawable(R.drawable.heart3));
        mPicWidth = UiUtil.dip2Pixel(25);       //每一个心图标宽高
        mPicHeight = UiUtil.dip2Pixel(25);
        mLayoutParams = new LayoutParams(mPicWidth, mPicHeight);
        mLayoutParams.addRule(ALIGN_PARENT_RIGHT);      //子view在父容器的右边
        mLayoutParams.addRule(ALIGN_PARENT_BOTTOM); //底部
        // This one params object is shared by every gift view that addGiftView adds, so a change
        // to it affects all of them at their next layout.
        mLayoutGiftParams = new LayoutParams(mPicWidth, mPicHeight);
        mLayoutGiftParams.addRule(CENTER_HORIZONTAL);      //子view在父容器的中心
        mLayoutGiftParams.addRule(ALIGN_PARENT_BOTTOM); //底部
        mRandom = new Random();
    }

    //根据资源id返回一个图片
    public final Drawable generateDrawable(int resId)
    {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sums the children's measured heights only while the stored total is not positive, then
        // puts it in the bottom margin of the right-aligned params; with no children, or only
        // zero-height ones, the total stays 0 and the loop runs again on the next measure.
        if (mChildViewHeight <= 0)
        {
            final int count = this.getChildCount();
            for (int i = 0; i < count; i++)
            {
                final View child = this.getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                mChildViewHeight += child.getMeasuredHeight();
            }
            mLayoutParams.bottomMargin = mChildViewHeight;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes are 0 until the first layout; generateCTRLPointF passes mViewHeight /
        // position to Random.nextInt, which throws IllegalArgumentException for a bound of 0, so
        // the height must be at least 2 px before a gift is animated.
        mViewWidth = this.getWidth();
        mViewHeight = this.getHeight();
    }

    public class AnimationEndListener extends AnimatorListenerAdapter
    {
        private View target;

        public AnimationEndListener(View target)
        {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            super.onAnimationEnd(animation);
            removeView(target);
        }
    }

    public final void startAnimation(View target)
    {
        AnimatorSet enterAnimation = generateEnterAnimation(target);
        ValueAnimator curveAnimator = generateCurveAnimation(target);
        AnimatorSet finalAnimatorSet = new AnimatorSet();
        finalAnimatorSet.setTarget(target);
        // Fade-in first, then the curve, whose update listener then drives alpha from 1 down to 0.
        finalAnimatorSet.playSequentially(enterAnimation, curveAnimator);
        finalAnimatorSet.addListener(new AnimationEndListener(target));
        finalAnimatorSet.start();

    }

    public final AnimatorSet generateEnterAnimation(View target)
    {
        //透明度动画
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.2f, 1f);
        //缩放动画（未加入组合）
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1f);
        //组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        // Only the alpha animator is in the set, so over 150 ms the view fades from 0.2 to full
        // opacity.
        animatorSet.playTogether(animatorAlpha);
        animatorSet.setDuration(150);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    public final ValueAnimator generateCurveAnimation(View target)
    {
        int sign = 1;
        // Starts at the bottom centre and ends on the top edge at y 0; sign is 1, so the end x
        // lies up to 199 px either side of centre. Example: a 400 px wide view with 75 px icons
        // starts at x 162 (integer division of 325 by 2) and ends anywhere from -37 to 361.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new CurveEvaluator(generateCTRLPointF(1), generateCTRLPointF(2)),
                new PointF((mViewWidth - mPicWidth) / 2, mViewHeight - mPicHeight),
                new PointF(mRandom.nextInt(2) == 1 ? (mViewWidth - mPicWidth) / 2 + sign * mRandom.nextInt(200) : (mViewWidth - mPicWidth) / 2 - sign * mRandom.nextInt(200), 0));
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new CurveUpdateLister(target));
        valueAnimator.setTarget(target);
        return valueAnimator;
    }

    /**
     * x lies 0 to 99 px left of the layout's centre; y is random in [0, height / position), so
     * control point 1 can fall anywhere vertically and point 2 only in the top half.
     */
    public final PointF generateCTRLPointF(int position)
    {
        PointF pointF = new PointF();
        pointF.x = mViewWidth / 2 - mRandom.nextInt(100);
        pointF.y = mRandom.nextInt(mViewHeight / position);
        return pointF;
    }

    public class CurveUpdateLister implements ValueAnimator.AnimatorUpdateListener
    {
        private View target;

        public CurveUpdateLister(View target)
        {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation)
        {
            // Moves the view to the evaluated point and ties alpha to progress: at an animated
            // fraction of 0.5, alpha is 0.5.
            PointF pointF = (PointF) animation.getAnimatedValue();
            ViewCompat.setX(target, pointF.x);
            ViewCompat.setY(target, pointF.y);
            float t = animation.getAnimatedFraction();
            ViewCompat.setAlpha(target, 1f - t);
        }
    }


    /**
     * 三次贝塞尔计算方法
     * B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3, t ∈[0,1]
     */
    public class CurveEvaluator implements TypeEvaluator<PointF>
    {
        private PointF ctrlPointF1;
        private PointF ctrlPointF2;

        public CurveEvaluator(PointF pointf1, PointF ctrlPointF2)
        {
            this.ctrlPointF1 = pointf1;
            this.ctrlPointF2 = ctrlPointF2;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue)
        {
            float  by = 1f - t;
            PointF pp = new PointF();
            // Each coordinate blends the four points with the formula's weights; at t 0.5 these
            // are 0.125, 0.375, 0.375 and 0.125, so the midpoint is pulled equally toward both
            // control points.
            pp.x = (float) Math.pow(by, 3) * startValue.x
                    + (float) Math.pow(by, 2) * 3 * ctrlPointF1.x * t
                    + (by) * 3 * t * t * ctrlPointF2.x
                    + (float) Math.pow(t, 3) * endValue.x;
            pp.y = (float) Math.pow(by, 3) * startValue.y
                    + (float) Math.pow(by, 2) * 3 * ctrlPointF1.y * t
                    + (by) * 3 * t * t * ctrlPointF2.y
                    + (float) Math.pow(t, 3) * endValue.y;
            return pp;
        }
    }

    public void addGiftView(String url)
    {
        //使用imageview
        ImageView imageView = new ImageView(getContext());
        GlideUtil.loadImage(url, 0, CornerType.NORMAL, false, 0, 0, 1, imageView);

        imageView.setLayoutParams(mLayoutGiftParams);
        this.addView(imageView);
        startAnimation(imageView);
    }
}
