/*
 * Shows a horizontal row of tag icons, one ImageView per TypeData, with each icon loaded through
 * GlideUtil. initView inflates the layout and keeps its tag container, so setLevel can rebuild the
 * row on every call.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.common.data.TypeData
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewUserLevelTagsBinding

class UserLevelTagsView :ConstraintLayout {

    private lateinit var mBinding: ViewUserLevelTagsBinding

    private lateinit var tagsLy:LinearLayout

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        mBinding = ViewUserLevelTagsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_user_level_tags, this, false))
        tagsLy = mBinding.lyTags
        addView(mBinding.root)
    }

    fun setLevel(tagList:List<TypeData>?) {
        // Clearing first makes each call replace the row rather than append, and a null or empty
        // list leaves the row empty.
        tagsLy.removeAllViews()
        val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // LayoutParams margins are in pixels, so this gap is 10 px on every screen density.
        layoutParam.leftMargin = 10
        tagList?.forEach {
            val imgView = ImageView(context).apply {
                // Lets each icon's width follow its aspect ratio inside the parent-matched height.
                adjustViewBounds = true
            }
            GlideUtil.loadImage(imgView, it.icon)
            tagsLy.addView(imgView, layoutParam)
        }

    }

}
