/*
 * Displays a custom numeric ID in a bundled font. The layout is inflated once at construction, and
 * the text can then be replaced through setDiyId.
 */
package com.jalrevo.live.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalrevo.common.ext.setExtText
import com.jalrevo.live.R
import com.jalrevo.live.databinding.ViewLiangBinding

//自定义ID(靓号)
class DiyIdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private lateinit var mBinding: ViewLiangBinding

    init {
        initView()
    }

    fun initView() {
        mBinding = ViewLiangBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_liang, this, false)
        )
        addView(mBinding.root)
        // The font is loaded from assets each time the view is constructed. If the asset file is
        // missing, createFromAsset throws and the view cannot be created.
        val typeFace = Typeface.createFromAsset(context.assets, "fonts/Facon-2.ttf")
        mBinding.tvLiang.typeface = typeFace
    }

    //设置自定义id
    fun setDiyId(diyId: Long) {
        // The Long is shown as its decimal string through the shared setExtText extension.
        mBinding.tvLiang.setExtText(diyId.toString())
    }
}
