/*
 * Compound row that inflates its own layout and fills it from a UserProfile: either the custom ID
 * view or the plain numeric user ID, then constellation, gender, height, weight and area. Both
 * constructors reach initView, so the views exist before setUserInfo refreshes them, which it can
 * do any number of times.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrevo.common.data.UserProfile
import com.jalrevo.common.ext.setExtText
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewUserBasicInfoBinding

class UserBasicInfoView : LinearLayout {

    private lateinit var mBinding: ViewUserBasicInfoBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        // The layout is inflated without attaching, then added explicitly, so its root becomes the
        // only child of this LinearLayout.
        mBinding =  ViewUserBasicInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_user_basic_info, this, false))
        addView(mBinding.root)
    }

    //设置用户信息
    fun setUserInfo(userProfile: UserProfile?) {
        // A null profile changes nothing, and the previous values stay on screen.
        if(userProfile != null) {
            // Only a beautFlag of exactly 1 shows diyIdView, and any other value falls back to
            // userId; the two views are toggled so just one is visible.
            if(userProfile.beautFlag== 1) {
                mBinding.diyIdView.setDiyId(userProfile.diyId)
                mBinding.diyIdView.visibility = VISIBLE
                mBinding.tvId.visibility = GONE
            } else {
                mBinding.tvId.setExtText(userProfile.userId.toString())
                mBinding.diyIdView.visibility = GONE
                mBinding.tvId.visibility = VISIBLE
            }
            // 星座
            val constellation = if(userProfile.constellation.isNullOrEmpty()) "未知" else userProfile.constellation
            // A null or empty constellation is shown as the fallback label instead.
            mBinding.tvConstellation.setExtText(constellation)
            // 性别
            mBinding.tvSex.text = if(userProfile.gender == 1) "男" else "女"
            // 身高
            mBinding.tvHeight.text = "${userProfile.height}cm"
            // 体重
            mBinding.tvWeight.text = "${userProfile.weight}kg"
            // 地址
            mBinding.tvAddress.setExtText(userProfile.area)
        }
    }
}
