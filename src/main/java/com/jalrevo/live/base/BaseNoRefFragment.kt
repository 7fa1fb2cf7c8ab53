/*
 * Base fragment whose subclasses build their own view binding. onCreateView gets the binding from
 * getViewBinding, keeps it in _binding and returns its root. onActivityCreated then calls the
 * view, listener and data hooks, in that order.
 */
package com.jalrevo.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseNoRefFragment<VB : ViewBinding> : Fragment() {
    private lateinit var _binding: VB
    //获取到对象
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return getViewBinding(inflater,container).let {
            _binding = it
            it.root
        }
    }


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
    /**
     * This is called from each onCreateView with the parent container. It uses no reflection, so
     * it has no constraint on the subclass hierarchy.
     */
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
