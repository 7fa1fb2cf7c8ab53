/*
 * Abstract base for player function widgets: subclasses supply a tag and a content view, and react
 * to show, dismiss, configuration, layout and release callbacks. getView builds the view lazily
 * through createContentView and caches it, and shouldRecreateView reports whether that cache is
 * still empty. The configuration-taking show callback forwards to the no-argument one.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.function

import android.content.Context
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.RestrictTo

import com.qiniu.qplayer2ext.commonplayer.ICommonPlayerCoreBinder
import com.qiniu.qplayer2ext.commonplayer.ILogicProvider
import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayableParams
import com.qiniu.qplayer2ext.commonplayer.data.CommonVideoParams

/**
 * 功能组件基类
 */
abstract class BaseFunctionWidget<T2 : ILogicProvider, T3 : CommonPlayableParams, T4 : CommonVideoParams>(
    val mContext: Context,
) : ICommonPlayerCoreBinder<T2, T3, T4> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var token: PlayerFunctionContainer.FunctionWidgetToken<T2, T3, T4>

    private var mContentView: View? = null

    interface Configuration {
        /**
         * 判断两个配置是否不同，true表示不同，否则相同
         */
        fun different(compared: Configuration): Boolean
    }

    /**
     * The first call creates the view; later calls return the same instance.
     */
    fun getView(): View {
        if (mContentView == null) {
            mContentView = createContentView(mContext)
        }
        return mContentView!!
    }

    abstract fun getTag(): String

    abstract fun createContentView(context: Context): View

    /**
     * Returns null by default, so no inset configuration is supplied.
     */
    open fun getFunctionInsetConfig(): FunctionWidgetInsetConfig? {
        return null
    }

    abstract fun onConfigurationChanged(newConfig: Configuration)

    /**
     * Returns a config built with the builder's defaults unless overridden.
     */
    open fun getFunctionWidgetConfig(): FunctionWidgetConfig {
        return FunctionWidgetConfig.Builder().build()
    }

    abstract fun onWidgetShow()

    abstract fun onWidgetDismiss()

    open fun onNewLayoutParams(layoutParams: FunctionWidgetLayoutParams) {}

    /**
     * Overrides must call super, or the no-argument onWidgetShow will not run.
     */
    @CallSuper
    open fun onWidgetShow(configuration: Configuration) {
        onWidgetShow()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    internal fun shouldRecreateView(): Boolean {
        return mContentView == null
    }

    abstract fun onRelease()


}
