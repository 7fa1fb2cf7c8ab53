/*
 * Measures and places wrapping rows of children: onMeasure walks the visible children, measures
 * each with its margins and simulates the line breaks to find the widest line and the summed line
 * heights, then onLayout repeats the same walk with those measured sizes to position them. The
 * layout-param overrides make sure every child carries MarginLayoutParams, which both passes cast
 * to. Spacing is read once, from the attributes, in the constructor.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.live.R;

/**
 * Lays its children (tag chips) out left to right and wraps onto a new line when the next child
 * would pass the right edge. Each line is as tall as its tallest child. Child margins are kept,
 * and app:itemSpacing / app:lineSpacing add gaps between chips and between lines.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Pixel gaps; both stay 0 when the view is built in code without attributes.
     */
    private int itemSpacing;
    private int lineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyleAttr, 0);
            itemSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
            lineSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit everything stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is counted as used, so each child may be as wide as the whole content area
            // minus its margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!lineEmpty && lineWidth + itemSpacing + childWidth > maxLineWidth) {
                // Closes the current line and starts the next one with this child.
                widest = Math.max(widest, lineWidth);
                // lineSpacing goes only between lines, never after the last one.
                height += lineHeight + lineSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineEmpty ? 0 : itemSpacing) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            lineEmpty = false;
        }
        // With no visible children the content size stays 0 and only the padding is measured.
        if (!lineEmpty) {
            widest = Math.max(widest, lineWidth);
            height += lineHeight;
        }
        // resolveSize keeps the content size unless the parent's spec is smaller or exact.
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // Right edge of the content area in this view's own coordinates.
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as in onMeasure: x starts at the left padding, so this matches the
            // line-width test there when the laid-out width equals the measured width, and the
            // lines fit the measured height.
            if (!lineEmpty && x + itemSpacing + childWidth > right) {
                x = left;
                y += lineHeight + lineSpacing;
                lineHeight = 0;
                lineEmpty = true;
            }
            if (!lineEmpty) {
                x += itemSpacing;
            }
            // Each slot spans both margins, so the child itself sits inset by its left and top
            // margins.
            int childLeft = x + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineEmpty = false;
        }
    }

    /**
     * Children added in code without layout params (e.g. inflated with a null root) wrap their
     * content with no margins.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copying keeps margins already set on the incoming params.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params fail this check, so addView converts them through generateLayoutParams,
        // keeping the casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams;
    }
}
