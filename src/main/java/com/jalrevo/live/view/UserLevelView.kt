/*
 * Level badge that picks one of five background and icon pairs from a numeric level and prints the
 * number on top. The layout is inflated once at construction; setLevel only swaps drawables and
 * text, so it can be called again whenever the level changes.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewUserLevelBinding

class UserLevelView : ConstraintLayout {

    private lateinit var mBinding: ViewUserLevelBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        mBinding = ViewUserLevelBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_user_level, this, false)
        )
        addView(mBinding.root)
    }

    //根据等级显示背景
    fun setLevel(level: Int) {
        // Branches are tested in order, giving the ranges up to 20, 21–40, 41–60, 61–80 and above
        // 80. For example, 45 fails the first two tests and gets the third pair. Zero and negative
        // levels fall into the first tier.
        when {
            level <= 20 -> {
                mBinding.ivLevelBg.setImageResource(R.drawable.first_level_shape)
                mBinding.ivLevelIcon.setImageResource(R.drawable.first_level)
            }

            level <= 40 -> {
                mBinding.ivLevelBg.setImageResource(R.drawable.second_level_shape)
                mBinding.ivLevelIcon.setImageResource(R.drawable.second_level)
            }

            level <= 60 -> {
                mBinding.ivLevelBg.setImageResource(R.drawable.third_level_shape)
                mBinding.ivLevelIcon.setImageResource(R.drawable.third_level)
            }

            level <= 80 -> {
                mBinding.ivLevelBg.setImageResource(R.drawable.fourth_level_shape)
                mBinding.ivLevelIcon.setImageResource(R.drawable.fourth_level)
            }

            else -> {
                mBinding.ivLevelBg.setImageResource(R.drawable.fifth_level_shape)
                mBinding.ivLevelIcon.setImageResource(R.drawable.fifth_level)
            }
        }
        // The number is printed as given, whatever tier it fell into.
        mBinding.tvLevel.text = level.toString()
    }
}
