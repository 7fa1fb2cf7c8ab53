package com.jalrevo.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-down header of the chat list, which loads older messages: only a small spinner, centred,
 * that shows while pulling and spins until the load finishes.
 */
public class ChatHeaderView extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progressBar;

    public ChatHeaderView(Context context) {
        this(context, null);
    }

    public ChatHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (20 * density + 0.5f);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
        progressBar.setVisibility(View.INVISIBLE);
        // The refresh layout measures a wrap-content header, so this is the header's height.
        setMinimumHeight((int) (50 * density + 0.5f));
    }

    /**
     * Shown as soon as the list is pulled, so the spinner comes down with the header.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        progressBar.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and lets the header close at once; there is no result text to show.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.INVISIBLE);
        return 0;
    }
}
