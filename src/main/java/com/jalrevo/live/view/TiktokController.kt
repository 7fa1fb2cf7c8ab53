/*
 * A video controller that returns 0 as its layout id and answers false to showNetWarning, adding
 * nothing else to the base controller.
 */
package com.jalrevo.live.view

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

class TiktokController: BaseVideoController {

    constructor(context: Context) :super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }


}
