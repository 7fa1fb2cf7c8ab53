/*
 * Base fragment that inflates its view binding by reflection from its own type argument in
 * onCreateView and returns the binding's root. Once the host activity is created, it runs the
 * view, listener and data hooks. Subclasses can read mBinding but cannot assign it.
 */
package com.jalrevo.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var mBinding: VB
        private set

    //获取到对象
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        var list = ArrayList<Class<*>>()
        // As in BaseActivity, the runtime class must extend BaseFragment directly with a concrete
        // binding type, or the ParameterizedType cast fails.
        mBinding=with(this::javaClass.get().genericSuperclass as ParameterizedType) {
            for (type in actualTypeArguments) {
                if (type is Class<*>) {
                    list.add(type)
                }
            }
            // Boolean::class.java is the primitive boolean class, which matches the static
            // inflate(LayoutInflater, ViewGroup, boolean). Passing false leaves attaching the root
            // to the fragment framework.
            list[0]
                .getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                .invoke(null, inflater, container, false) as VB
        }
        return mBinding.root
    }


    /**
     * This runs after onCreateView, so mBinding is set before the hooks read it. Any earlier read
     * throws UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        initData()
    }
    open fun initData() {
    }

    open fun initListener() {
    }

    open fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
