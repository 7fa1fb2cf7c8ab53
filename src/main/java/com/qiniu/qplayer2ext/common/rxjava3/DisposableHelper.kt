/*
 * Extension helpers that hand a Disposable to a DisposableHelper or a CompositeDisposable, or bind
 * it to an Android Lifecycle. Binding registers an observer that activates a per-call
 * DisposableHelper on ON_CREATE and deactivates it on ON_DESTROY.
 */
package com.qiniu.qplayer2ext.common.rxjava3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addToDisposableHelper(disposableHelper: DisposableHelper) {
    disposableHelper.add(this)
}

fun Disposable.addToCompositeDisposable(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * 将 [Disposable] 与 [Lifecycle] 绑定，在 [Lifecycle] 的 [Lifecycle.Event.ON_DESTROY] 时停用对应的 [DisposableHelper]
 */
fun Disposable.attachToLifecycle(lifecycle: Lifecycle?) {
    // With a null lifecycle the disposable is not tracked anywhere.
    lifecycle ?: return
    // Each call makes its own helper, so every attached disposable has a separate observer and
    // helper.
    val disposableHelper = DisposableHelper()

    // If the lifecycle is already destroyed, no activation happens here, and no later ON_CREATE
    // can activate it.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED)
        disposableHelper.activate()

    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            disposableHelper.activate()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            disposableHelper.deactivate()
        }
    })
    // The disposable is added only after the observer is registered.
    disposableHelper.add(this)
}

/**
 * 标记该 [Disposable] 有意不做释放
 */
fun Disposable.neverDispose() {
}
