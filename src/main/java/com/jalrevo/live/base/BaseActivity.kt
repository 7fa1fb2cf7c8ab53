/*
 * Base activity that builds its view binding by reflection from the binding class given as its
 * type argument. It makes the binding's root the content view and sets a transparent status bar
 * that fits system windows. It then calls three empty hooks that subclasses override, always in
 * the order view, listener, data.
 */
package com.jalrevo.live.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode

//所有的Activity都不再继承Activity，而是继承BaseActivity。
//在BaseActivity中，重写绑定视图，以及加入3个可重写的函数initListener、initData、initView。
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * The binding is built on first read, which is setContentView in onCreate. NONE skips locking,
     * so reads are expected on the main thread.
     */
    val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        //通过反射取父类的泛型参数，调用其中ViewBinding类的静态inflate方法
        var list = ArrayList<Class<*>>()
        //用来往list中填充实际的泛型类
        val classInstance = with(this::javaClass.get().genericSuperclass as ParameterizedType) {
            for (type in actualTypeArguments) {
                if (type is Class<*>) {
                    list.add(type)
                }
            }
            list
        }
        // This calls the static inflate(LayoutInflater) of the first class-typed argument. The
        // null receiver works because the method is static.
        classInstance[0].getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(android.R.color.transparent).init()
        initView()
        initListener()
        initData()
    }


    open fun initView() {

    }

    open fun initListener() {

    }

    open fun initData() {

    }

}
