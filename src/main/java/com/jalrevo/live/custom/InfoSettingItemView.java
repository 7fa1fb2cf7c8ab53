/*
 * A settings row that inflates its layout into this FrameLayout and keeps references to a left and
 * right text, a right-side image, a user head and a flow layout. XML attributes set the first
 * texts and whether the image is shown; the setters change them later. setUserHead makes the head
 * visible and fills it, and getFlowView exposes the flow layout so callers can fill it.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public class InfoSettingItemView extends FrameLayout
{
    private TextView rightTv,leftTv;
    private ImageView rightIv;
    private UserHead userHead;
    private FlowLayout flowlayout;

    public InfoSettingItemView(@NonNull Context context)
    {
        super(context);
        init(context,null);
    }

    public InfoSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context,attrs);
    }

    public InfoSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        LayoutInflater.from(context).inflate(R.layout.view_info_setting_item,this);
        rightTv = findViewById(R.id.right_tv);
        leftTv = findViewById(R.id.left_tv);
        rightIv = findViewById(R.id.right_iv);
        // This id comes from a different R class than the other views, so the inflated layout must
        // contain it, or userHead is null and setClick throws NullPointerException.
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        userHead.setClick(false);
        flowlayout = findViewById(R.id.flowlayout);
        if (attrs != null)
        {
            // Attribute 0 fills the left text and attribute 1 the right text; empty or missing
            // strings leave the layout's own text. The image stays visible unless attribute 2 is
            // false.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoSettingItem);
            String rightStrc = typedArray.getString(0);
            String leftStrc = typedArray.getString(1);
            boolean showIv = typedArray.getBoolean(2, true);
            if (!StringUtils.isEmptyStr(rightStrc))
                leftTv.setText(rightStrc);
            if (!StringUtils.isEmptyStr(leftStrc))
                rightTv.setText(leftStrc);
            rightIv.setVisibility(showIv?VISIBLE:GONE);
            typedArray.recycle();
        }
    }

    public void setUserHead(UserProfile userProfile){
        userHead.setVisibility(VISIBLE);
        userHead.setUserHead(userProfile);
    }

    public void setRightColor(int color){
        rightTv.setTextColor(color);
    }
    public void setLeftStr(String leftStr){
        leftTv.setText(leftStr);
    }

    public void setRightStr(String rightStr){
        rightTv.setText(rightStr);
    }

    public FlowLayout getFlowView(){
        return flowlayout;
    }

    public void setRightVis(boolean is){
        rightIv.setVisibility(is?VISIBLE:GONE);
    }

    public String getRightStr(){
        // Returns the right text as a plain String, dropping any spans.
        return rightTv.getText().toString();
    }
}
