package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Room chat list whose rows fade out at the top edge while older rows are scrolled past it. The
 * bottom edge, where new messages arrive, never fades.
 */
public class FadingEdgeTopRecyclerView2 extends RecyclerView {
    private static final int DEFAULT_FADING_EDGE_DP = 40;
    private static final int[] FADING_EDGE_ATTRS = {android.R.attr.fadingEdgeLength};

    public FadingEdgeTopRecyclerView2(Context context) {
        this(context, null);
    }

    public FadingEdgeTopRecyclerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeTopRecyclerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalFadingEdgeEnabled(true);
        // An android:fadingEdgeLength in the layout wins; otherwise the fade is 40dp deep.
        boolean lengthInLayout = false;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, FADING_EDGE_ATTRS);
            lengthInLayout = array.hasValue(0);
            array.recycle();
        }
        if (!lengthInLayout) {
            setFadingEdgeLength((int) (DEFAULT_FADING_EDGE_DP * getResources().getDisplayMetrics().density + 0.5f));
        }
    }

    /**
     * Full strength whenever rows are hidden above, none once the list is at its top.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return canScrollVertically(-1) ? 1f : 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
