/*
 * Builds a settings row by inflating a fixed layout into this LinearLayout and filling its left
 * text, right text, icon and switch from XML attributes. The view lookups in init must run before
 * any setter is called, and the setters then change those children directly.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.live.R;

/**
 *
 * Describe:自定义item
 */
public class SettingItemView extends LinearLayout {

    /**
     * Child views found in init; their visibility and content start from the inflated layout
     * unless attributes override them.
     */
    private TextView leftTv;
    private TextView rightTv;
    private ImageView rightIv;
    private ImageView img;
    private SwitchView switchView;

    public SettingItemView(Context context) {
        this(context,null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }


    /**
     * Every other constructor chains here, so init runs once after the LinearLayout is set up.
     */
    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Inflating with this as the root makes the layout's views direct children, so the lookups
     * below find them. When built from code with no attributes, the method returns after the
     * lookups and the layout defaults stand.
     */
    public final void init(AttributeSet attributeSet){
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item, this);
        leftTv=findViewById(R.id.left_tv);
        rightTv=findViewById(R.id.right_tv);
        rightIv=findViewById(R.id.right_iv);
        img=findViewById(R.id.iv);
        switchView=findViewById(R.id.swith);
        if (attributeSet==null){
            return;
        }
        // Indices into R.styleable.SettingItem: 0 icon, 1 left text, 2 right text, 3 show icon, 4 show switch
        TypedArray attr = getContext().obtainStyledAttributes(attributeSet, R.styleable.SettingItem);
        // A missing or empty string leaves the layout's own text in place.
        String leftStr=attr.getString(1);
        if (!StringUtils.isEmptyStr(leftStr)) {
            leftTv.setText(leftStr);
        }
        String rightStr=attr.getString(2);
        if (!StringUtils.isEmptyStr(rightStr)) {
            rightTv.setText(rightStr);
        }
        // A result of 0 means no icon attribute was given, so the layout's image is kept.
        int iconResId=attr.getResourceId(0,0);
        if (iconResId!=0) {
            img.setImageResource(iconResId);
        }
        // The icon stays visible unless the attribute is set to false.
        boolean showImg=attr.getBoolean(3,true);
        img.setVisibility(showImg?VISIBLE:GONE);
        boolean isShowSwith=attr.getBoolean(4,false);
        // When the switch is requested it replaces the right image; otherwise both keep their
        // layout visibility.
        if (isShowSwith) {
            switchView.setVisibility(VISIBLE);
            rightIv.setVisibility(GONE);
        }
        attr.recycle();

    }

    public void setRightStr(String rightStr){
        rightTv.setText(rightStr);
    }

    /**
     * Passes the state to the switch.
     */
    public void setRightSwitch(boolean isOpen){
        switchView.toggleSwitch(isOpen);
    }
    public void setOnStateChangedListener(SwitchView.OnStateChangedListener listener){
        switchView.setOnStateChangedListener(listener);
    }
}
