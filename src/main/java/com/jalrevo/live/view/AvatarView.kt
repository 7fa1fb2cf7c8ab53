/*
 * Shows a user avatar inside a decorative frame. The layout is inflated once during construction,
 * and the frame and avatar images are swapped on request afterward. The frame comes either from a
 * bundled drawable chosen by a numeric level or from an image URL. Both write to the same frame
 * view, so whichever call comes last wins.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewAvatarBinding

class AvatarView @JvmOverloads constructor(
        context: Context,
        attrs : AttributeSet? = null,
        ):RelativeLayout(context,attrs) {
    /**
     * Assigned in initView, which runs from init, so every public setter can use it after
     * construction.
     */
    private lateinit var mBinding: ViewAvatarBinding
    init {
        initView()
    }

    fun initView(){
        mBinding = ViewAvatarBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_avatar,this,false)
        )

        // The layout is inflated with attachToRoot false and then added here, which places the
        // binding root as the single child of this layout.
        addView(mBinding.root)
    }
    /**
     * The bands are inclusive upper bounds tested in order. Level 20 gets the first frame, level
     * 21 the second, 61 through 80 the fourth and anything above 80 the fifth. Zero and negative
     * levels fall into the first band.
     */
    fun setLevel(level:Int){
       when{
           level <= 20->{
               mBinding.ivAvatarFrame.setImageResource(R.drawable.first_level_avatar_frame)
           }
           level <= 40->{
               mBinding.ivAvatarFrame.setImageResource(R.drawable.second_level_avatar_frame)
           }
           level <= 60 ->{
               mBinding.ivAvatarFrame.setImageResource(R.drawable.third_level_avatar_frame)
           }
           level <= 80->{
               mBinding.ivAvatarFrame.setImageResource(R.drawable.fourth_level_avatar_frame)
           }
           else->{
               mBinding.ivAvatarFrame.setImageResource(R.drawable.fifth_level_avatar_frame)
           }
       }
    }

    fun setLevel(url:String){
       GlideUtil.loadImage(mBinding.ivAvatarFrame,url)
    }

    fun setAvatar(url:String){
        GlideUtil.loadImage(mBinding.rivAvatar,url)
    }
}
