/*
 * Kotlin conveniences for RxJava 3. For each stream type, subscribeBy runs a DSL initializer on a
 * builder and then subscribes with the callbacks that builder holds. The into overloads add a
 * possibly-null Disposable to a container. runOn* runs a block as a fire-and-forget Completable on
 * an Rx scheduler. ioSubscribeUiObserve starts upstream work on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.qiniu.qplayer2ext.common.rxjava3

import androidx.annotation.CheckResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.reactivestreams.Subscription

/**
 * 当描述[Subscription]与[Disposable]同时存在时
 * Subscription: 基于响应式流Reactive Streams 技术规范来创建的实体, 带有背压功能 (详见 [Flowable])
 * Disposable: 基于观察者模式,非背压 (详见 [Observable])
 * **/

@CheckResult
fun <T : Any> Single<T>.subscribeBy(
        initializer: SingleSubscriberBuilder<T>.() -> Unit
): Disposable {
    val builder = SingleSubscriberBuilder<T>()
    // The initializer must run before the builder's callbacks are read on the next line; any
    // callback it leaves unset keeps the builder's own value.
    initializer(builder)
    return subscribe(builder.onSuccess, builder.onError)
}

/**
 * ------------------------------------ Maybe --------------------------------------------------
 * */

@CheckResult
fun <T : Any> Maybe<T>.subscribeBy(
        initializer: MaybeSubscriberBuilder<T>.() -> Unit
): Disposable {
    val builder = MaybeSubscriberBuilder<T>()
    initializer(builder)
    // Maybe takes three callbacks because it can finish with a value, an error, or empty
    // completion.
    return subscribe(builder.onSuccess, builder.onError, builder.onComplete)
}

/**
 * ---------------------------------- Flowable --------------------------------------------------
 * */

@CheckResult
fun <T : Any> Flowable<T>.subscribeBy(
        initializer: ObservableFlowableSubscriberBuilder<T, Subscription>.() -> Unit
): Disposable {
    // The second type argument is Subscription here but Disposable for Observable, matching the
    // handle each stream type gives its subscriber.
    val builder = ObservableFlowableSubscriberBuilder<T, Subscription>()
    initializer(builder)
    return subscribe(builder.onNext, builder.onError, builder.onComplete)
}

/**
 * ---------------------------------- Observable --------------------------------------------------
 * */

@CheckResult
fun <T : Any> Observable<T>.subscribeBy(
        initializer: ObservableFlowableSubscriberBuilder<T, Disposable>.() -> Unit
): Disposable {
    val builder = ObservableFlowableSubscriberBuilder<T, Disposable>()
    initializer(builder)
    return subscribe(builder.onNext, builder.onError, builder.onComplete)
}

/**
 * ---------------------------------- Completable --------------------------------------------------
 * */

@CheckResult
fun Completable.subscribeBy(
        initializer: CompletableSubscriberBuilder.() -> Unit
): Disposable {
    val builder = CompletableSubscriberBuilder()
    initializer(builder)
    // Completable's subscribe takes the completion callback first and the error callback second.
    return subscribe(builder.onComplete, builder.onError)
}

/**
 * A null disposable is silently ignored rather than added.
 */
fun into(disposable: Disposable?, cs: CompositeDisposable) {
    disposable?.let {
        cs.add(it)
    }
}
fun into(disposable: Disposable?, disposableHelper: DisposableHelper) {
    disposable?.let {
        disposableHelper.add(it)
    }
}

/**
 * @return 在IO线程执行[block]的Disposable
 * */
@CheckResult
fun runOnIoScheduler(
        block: () -> Unit
): Disposable {
    // No onError is supplied, so an exception thrown by block goes to RxJava's global error
    // handler. Disposing the result before the action starts skips it.
    return Completable
            .fromAction(FunctionAction(block))
            .subscribeOn(Schedulers.io())
            .subscribe()
}

/**
 * @return 在计算型线程执行[block]的Disposable
 * */
@CheckResult
fun runOnComputationScheduler(
        block: () -> Unit
): Disposable {
    return Completable
            .fromAction(FunctionAction(block))
            .subscribeOn(Schedulers.computation())
            .subscribe()
}


/**
 * @return 在IO线程订阅，在主线程监听
 * */
@CheckResult
fun <T : Any> Observable<T>.ioSubscribeUiObserve(): Observable<T> {
    // Upstream work starts on an IO thread; observeOn then moves every emission, error and
    // completion onto the main thread.
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Same scheduler pairing as the Observable version, applied to Maybe.
 */
@CheckResult
fun <T : Any> Maybe<T>.ioSubscribeUiObserve(): Maybe<T> {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

@CheckResult
fun <T : Any> Single<T>.ioSubscribeUiObserve(): Single<T> {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

@CheckResult
fun <T : Any> Flowable<T>.ioSubscribeUiObserve(): Flowable<T> {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

@CheckResult
fun Completable.ioSubscribeUiObserve(): Completable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
