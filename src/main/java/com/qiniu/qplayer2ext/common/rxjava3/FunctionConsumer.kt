/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each item straight through.
 */
package com.qiniu.qplayer2ext.common.rxjava3

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T>(val function: (item: T) -> Unit) : Consumer<T> {
    override fun accept(item: T) = function(item)
}
