/*
 * Shows a user's age and a sex icon inside one inflated layout, and chooses the icon and the
 * container background from the profile passed to setUserInfo. When the first boolean of the
 * sexOrage styleable is set in XML, init calls setSize during construction to shrink the text,
 * icon and container before the first layout pass.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

public class SexOrAgeView extends LinearLayout {
    /**
     * Container whose background drawable setUserInfo swaps by sex and whose height setSize
     * changes.
     */
    private View layout;
    private TextView ageTv;
    private ImageView sexUserIv;
    public SexOrAgeView(Context context) {
        this(context,null);
    }

    public SexOrAgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SexOrAgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public SexOrAgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }
    /**
     * The inflate call must run before the findViewById lookups, because the child views only
     * exist once view_sex_or_age has been inflated into this view. With null attrs, such as from
     * the one-argument constructor, the XML sizes are kept.
     */
    public final void init(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.view_sex_or_age,this);
        layout = findViewById(R.id.age_layout);
        ageTv = findViewById(R.id.age_tv);
        sexUserIv = findViewById(R.id.sex_user_iv);

        if(attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sexOrage);
            // Index 0 of the sexOrage styleable, read with a default of false, so a missing
            // attribute leaves the layout's own sizes.
            boolean isS =  typedArray.getBoolean(0,false);
            // The value is copied into isS first, because the TypedArray must not be read after
            // recycle().
            typedArray.recycle();
            if(isS){
                setSize();
            }
        }
    }
    /**
     * A null profile hides the view with INVISIBLE, so it still keeps its space in the parent, and
     * leaves the old text and icon in place.
     */
    public void setUserInfo(UserProfile userProfil){
        if(userProfil==null) {
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        // Converts the int to text, for example age 25 becomes "25"; the text is set even when the
        // age will be hidden.
        ageTv.setText(""+userProfil.age);
        // An age of zero or less removes the text with GONE, so only the icon stays in the
        // container.
        ageTv.setVisibility(userProfil.age>0?VISIBLE:GONE);
        if(AccountUtils.isMan(userProfil)){
            sexUserIv.setImageResource(R.drawable.icon_user_m);
            layout.setBackgroundResource(R.drawable.bg_3acfff_round_19dp);
        }else {
            sexUserIv.setImageResource(R.drawable.icon_user_f);

            layout.setBackgroundResource(R.drawable.bg_ff7aec_round_19dp);
        }


    }
    /**
     * Changes the existing layout params in place: 9 dip text and a 16 by 16 dp icon. The
     * container height is also set to 16 dp, converted with UiUtil.dip2Pixel. When called from
     * init, this happens before the view is first laid out.
     */
    public void setSize(){
        ageTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);
        ViewGroup.LayoutParams layoutParams = sexUserIv.getLayoutParams();
        layoutParams.height = UiUtil.dip2Pixel(16);
        layoutParams.width = UiUtil.dip2Pixel(16);
        layout.getLayoutParams().height = UiUtil.dip2Pixel(16);
    }
}
