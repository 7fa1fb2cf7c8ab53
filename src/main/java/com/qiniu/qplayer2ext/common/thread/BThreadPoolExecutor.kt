/*
 * Provides an ExecutorService facade that owns no threads. execute wraps each command in a
 * BThreadTask carrying this instance's poolId, name, task number and priority flag, then forwards
 * it to BThreadPool's shared risk pool or core pool. Shutdown applies to this facade only: it asks
 * the shared pools to stop tasks with this poolId, and tasks of other facades keep running. State
 * moves from NORMAL to SHUTDOWN to TERMINATED. The submit and invoke methods inherited from
 * AbstractExecutorService pass through execute.
 */
package com.qiniu.qplayer2ext.common.thread

import android.util.Log
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 基于已有线程池创建的虚假线程池
 *
 * @param name 线程池名字
 */
class BThreadPoolExecutor internal constructor(private val name: String) : AbstractExecutorService() {
    companion object {
        private const val TAG = "BThreadPoolExecutor"
        private val poolNum = AtomicInteger(0)
        private const val STATE_NORMAL = 0
        private const val STATE_SHUTDOWN = 1
        private const val STATE_TERMINATED = 2
    }

    /**
     * Drawn from a process-wide counter, so each instance gets a distinct id; the shared pools use
     * it to find this facade's tasks.
     */
    private val poolId: Int = poolNum.incrementAndGet()
    /**
     * Counts from 1 per facade, giving each task its number.
     */
    private val taskNum: AtomicInteger = AtomicInteger(0)
    private var isRisky: Boolean = false
    private var isHighPriority: Boolean = false
    private var state = STATE_NORMAL

    init {
        //已有的线程池如果需要标记风险大需要在这个列表里
        if(BThreadPool.riskThreadName?.contains(name) == true) {
            //这些线程池单开一个线程池执行
            Log.w(TAG, "BThreadPoolExecutor:$name is risky!!!")
            isRisky = true;
        }
    }

    /**
     * 默认为其他等级
     * 不会真的两个线程池，都是走的一个线程池
     * 只是便利接口
     */
    fun highPriority(isHigh: Boolean): BThreadPoolExecutor {
        // Affects only tasks created by later execute calls.
        isHighPriority = isHigh;
        return this
    }

    override fun execute(command: Runnable) {
        // Once shutdown starts, commands are dropped with a log line and are neither run nor
        // rejected.
        if (state != STATE_NORMAL) {
            Log.w(TAG, "execute skipped, state=$state")
            return
        }
        val task = BThreadTask(poolId, name, taskNum.incrementAndGet(), command, isHighPriority)
        if(isRisky) {
            BThreadPool.getRiskThreadPool().execute(task)
        } else {
            BThreadPool.getCoreThreadPool().execute(task)
        }
    }

    override fun shutdown() {
        Log.i(TAG, "$name-$poolId shutdown")
        // Set before stopping tasks, so execute calls made meanwhile are dropped.
        state = STATE_SHUTDOWN
        if(isRisky) {
            BThreadPool.getRiskThreadPool().stopExecutor(poolId)
        } else {
            // The live core pool is stopped gracefully, while any discarded pool has this facade's
            // tasks stopped immediately.
            BThreadPool.getCoreThreadPool().stopExecutor(poolId)
            if (null != BThreadPool.mDiscardThreadPool) {
                BThreadPool.mDiscardThreadPool!!.stopExecutorNow(poolId)
            }
        }
        // Set as soon as the stop calls return, not when running tasks finish.
        state = STATE_TERMINATED
    }

    override fun shutdownNow(): MutableList<Runnable> {
        Log.i(TAG, "$name-$poolId shutdownNow")
        var list: MutableList<Runnable>? = null
        state = STATE_SHUTDOWN
        if(isRisky) {
            // Risky facades send tasks only to the risk pool, so the discard pool is not checked
            // for them.
            list = BThreadPool.getRiskThreadPool().stopExecutorNow(poolId)
        } else {
            list = BThreadPool.getCoreThreadPool().stopExecutorNow(poolId)
            if (null != BThreadPool.mDiscardThreadPool) {
                val l = BThreadPool.mDiscardThreadPool!!.stopExecutorNow(poolId)
                if (null != l) {
                    // Unrun tasks from the discarded pool are appended to those returned by the
                    // live core pool.
                    list.addAll(l)
                }
            }
        }
        state = STATE_TERMINATED
        return list
    }

    override fun isShutdown(): Boolean {
        return state >= STATE_SHUTDOWN
    }

    override fun isTerminated(): Boolean {
        return state >= STATE_TERMINATED
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        // Termination cannot be awaited, because state never tracks when forwarded tasks actually
        // finish.
        throw UnsupportedOperationException("BThreadPoolExecutor not support awaitTermination")
    }

}
