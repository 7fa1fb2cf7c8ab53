/*
 * A title bar inflated from view_title, with a title text, a back image and a right-hand text
 * view. Attributes of the Title styleable, read by index in init, set the title, the visibility of
 * each side and the background colour. By default a click on back finishes the hosting
 * BaseActivity, and setLeftOnClickListener can replace that click.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;

public class TitleView extends FrameLayout {
    private TextView titleTv;
    private ImageView backIv;
    private TextView rightIv;
    public TitleView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    /**
     * Inflation must come first so the findViewById lookups below can find the child views. With
     * null attrs, visibility, text and colour all stay as the layout defines them.
     */
    public void init(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.view_title,this);
        titleTv = findViewById(com.xinghai.live.R.id.title_tv);
        backIv = findViewById(com.xinghai.live.R.id.back_iv);
        rightIv = findViewById(R.id.right_tv);
        View rootView = findViewById(R.id.root);
        if(attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Title);
            // Index 3 is the title; a null or empty value leaves the layout's own title text.
            String title = typedArray.getString(3);
            // Index 2 shows the right view, default hidden; index 1 shows the back view, default
            // shown.
            boolean rightS = typedArray.getBoolean(2,false);
            boolean leftS = typedArray.getBoolean(1,true);

            if(!StringUtils.isEmptyStr(title)){
                titleTv.setText(title);
            }
            rightIv.setVisibility(rightS?VISIBLE:GONE);
            backIv.setVisibility(leftS? VISIBLE : GONE);
            // -1 is the "no colour" marker, so an explicit colour whose int value is -1
            // (0xFFFFFFFF) is handled the same as leaving the attribute out.
            int backgroundColor = typedArray.getColor(0,-1);
            if(backgroundColor!=-1){
                rootView.setBackgroundColor(backgroundColor);
            }
            // Recycled only after the last read at index 0, because reading a recycled TypedArray
            // fails.
            typedArray.recycle();
        }
        // Default back action; it needs getContext() to be a BaseActivity, or the cast throws a
        // ClassCastException when back is clicked.
        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getContext()).finish();
            }
        });
    }
    /**
     * Replaces the default finish-on-back listener set in init, because a view holds only one
     * click listener.
     */
    public void setLeftOnClickListener(OnClickListener onClickListener){
        backIv.setOnClickListener(onClickListener);
    }
    public void setRightOnClickListener(OnClickListener onClickListener){
        rightIv.setOnClickListener(onClickListener);
    }

    /**
     * Exposes the right-hand TextView so callers can change its text or state directly.
     */
    public TextView getRightIv() {
        return rightIv;
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
