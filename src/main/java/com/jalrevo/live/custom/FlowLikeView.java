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

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Room like hearts: each addLikeView pops a randomly coloured heart at the bottom right, above the
 * container's own children, and floats it to the top along a random cubic Bezier path while it
 * fades out. Each heart removes itself when its animation ends.
 */
public class FlowLikeView extends RelativeLayout {
    private int mViewWidth;     //容器view的宽
    private int mViewHeight;    //容器的高
    private int mChildViewHeight;   //子view的高度
    private Random mRandom;
    private List<Drawable> mLikeDrawables;   //要使用的图片
    private int mPicWidth;     //每一张图片的宽度
    private int mPicHeight;     //图片高度
    private LayoutParams mLayoutParams;     //每一个点赞图标的宽高

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        mLikeDrawables = new ArrayList<>();
        mLikeDrawables.add(generateDrawable(R.drawable.heart0));
        mLikeDrawables.add(generateDrawable(R.drawable.heart1));
        mLikeDrawables.add(generateDrawable(R.drawable.heart2));
        mLikeDrawables.add(generateDrawable(R.drawable.heart3));
        mPicWidth = UiUtil.dip2Pixel(25);       //每一个心图标宽高
        mPicHeight = UiUtil.dip2Pixel(25);
        // Hearts sit at the bottom right. onMeasure sets their bottom margin so they start above
        // the existing children.
        mLayoutParams = new LayoutParams(mPicWidth, mPicHeight);
        mLayoutParams.addRule(ALIGN_PARENT_RIGHT);      //子view在父容器的右边
        mLayoutParams.addRule(ALIGN_PARENT_BOTTOM); //底部
        mRandom = new Random();
    }

    //根据资源id返回一个图片
    private Drawable generateDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Summed once, while the total is still 0, from the children present at the time.
        if (mChildViewHeight <= 0) {
            final int count = this.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = this.getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                mChildViewHeight += child.getMeasuredHeight();
            }
            mLayoutParams.bottomMargin = mChildViewHeight;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = this.getWidth();
        mViewHeight = this.getHeight();
    }

    /**
     * Adds one heart and starts its flight. Before the first layout the container has no size to
     * fly in, so the heart is skipped.
     */
    public void addLikeView() {
        if (mViewWidth <= 0 || mViewHeight <= mChildViewHeight + mPicHeight) {
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(mLikeDrawables.get(mRandom.nextInt(mLikeDrawables.size())));
        imageView.setLayoutParams(mLayoutParams);
        this.addView(imageView);
        // Added first so that X/Y are relative to this container and removeView at the end finds
        // it.
        startFlight(imageView);
    }

    private void startFlight(View target) {
        AnimatorSet enterAnimation = generateEnterAnimation(target);
        ValueAnimator curveAnimator = generateCurveAnimation(target);
        AnimatorSet finalAnimatorSet = new AnimatorSet();
        finalAnimatorSet.setTarget(target);
        // The 150ms pop-in runs first, then the 3000ms flight.
        finalAnimatorSet.playSequentially(enterAnimation, curveAnimator);
        finalAnimatorSet.addListener(new AnimationEndListener(target));
        finalAnimatorSet.start();
    }

    private AnimatorSet generateEnterAnimation(View target) {
        //透明度动画
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.2f, 1f);
        //缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorAlpha, scaleX, scaleY);
        animatorSet.setDuration(150);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    private ValueAnimator generateCurveAnimation(View target) {
        // Starts where the heart was placed (bottom right, above the children) and ends at the top
        // at a random x across the width.
        PointF start = new PointF(mViewWidth - mPicWidth, mViewHeight - mChildViewHeight - mPicHeight);
        PointF end = new PointF(mRandom.nextInt(Math.max(1, mViewWidth - mPicWidth)), 0);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new CurveEvaluator(generateCTRLPointF(1), generateCTRLPointF(2)), start, end);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new CurveUpdateLister(target));
        valueAnimator.setTarget(target);
        return valueAnimator;
    }

    /**
     * Control 1 lies anywhere in the flight area, control 2 in its upper half, both at a random x,
     * so every heart sways differently.
     */
    private PointF generateCTRLPointF(int position) {
        PointF pointF = new PointF();
        int flightHeight = Math.max(1, mViewHeight - mChildViewHeight - mPicHeight);
        pointF.x = mRandom.nextInt(Math.max(1, mViewWidth - mPicWidth));
        pointF.y = mRandom.nextInt(Math.max(1, flightHeight / position));
        return pointF;
    }

    private class AnimationEndListener extends AnimatorListenerAdapter {
        private final View target;

        AnimationEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(target);
        }
    }

    private static class CurveUpdateLister implements ValueAnimator.AnimatorUpdateListener {
        private final View target;

        CurveUpdateLister(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Absolute x/y every frame; alpha falls linearly from 1 to 0 over the flight.
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1f - animation.getAnimatedFraction());
        }
    }

    /**
     * 三次贝塞尔计算方法
     * B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3, t ∈[0,1]
     */
    private static class CurveEvaluator implements TypeEvaluator<PointF> {
        private final PointF ctrlPointF1;
        private final PointF ctrlPointF2;

        CurveEvaluator(PointF ctrlPointF1, PointF ctrlPointF2) {
            this.ctrlPointF1 = ctrlPointF1;
            this.ctrlPointF2 = ctrlPointF2;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            float by = 1f - t;
            PointF pp = new PointF();
            pp.x = by * by * by * startValue.x
                    + 3 * by * by * t * ctrlPointF1.x
                    + 3 * by * t * t * ctrlPointF2.x
                    + t * t * t * endValue.x;
            pp.y = by * by * by * startValue.y
                    + 3 * by * by * t * ctrlPointF1.y
                    + 3 * by * t * t * ctrlPointF2.y
                    + t * t * t * endValue.y;
            return pp;
        }
    }
}
