/*
 * Keeps process-wide shared thread pools and their settings in a companion object: a core pool
 * created lazily with corePoolSize threads, a fixed four-thread pool for risky executors, and a
 * slot for one discarded core pool. The init overloads set the size, the warning threshold, the
 * risky names and the reporter, which BThreadPoolExecutor and MonitorThreadPool read.
 * tryDiscardCorePool moves the live core pool into the discard slot, so the next getCoreThreadPool
 * call builds a new one.
 */
package com.qiniu.qplayer2ext.common.thread

import android.text.TextUtils
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 全局公共线程池
 */
class BThreadPool {
    interface PoolReporter {
        fun reportThreadTimeOut(info: Map<String, String>)
        fun reportCoreThreadState(states: Map<String, String>)
    }

    companion object {
        const val TAG = "BThreadPool"

        /**
         * Read only when a core pool is created; init also pushes a new size into an existing core
         * pool.
         */
        internal var corePoolSize = 8
        /**
         * In seconds: MonitorThreadPool multiplies it by 1000 and compares it with a millisecond
         * cost, so the default 60 means 60000 ms.
         */
        internal var warnTreadTime = 60
        internal var warnQueueCount = 8
        /**
         * Matched by BThreadPoolExecutor only in its constructor, so executors created before init
         * never become risky.
         */
        internal var riskThreadName: List<String>? = null

        private var mCoreThreadPool: BCoreThreadPool? = null
        private var mRiskThreadPool: BCoreThreadPool? = null
        /**
         * The only assignment is in tryDiscardCorePool and nothing resets it, so at most one pool
         * is ever discarded.
         */
        internal var mDiscardThreadPool: BCoreThreadPool? = null
        internal var mPoolReporter: PoolReporter? = null

        /**
         * Synchronized on the companion so that concurrent first callers share a single pool.
         */
        @Synchronized
        internal fun getCoreThreadPool(): BCoreThreadPool {
            if (null == mCoreThreadPool) {
                mCoreThreadPool = BCoreThreadPool("BPool", corePoolSize)
            }
            return mCoreThreadPool!!
        }

        @Synchronized
        internal fun getRiskThreadPool(): BCoreThreadPool {
            if (null == mRiskThreadPool) {
                mRiskThreadPool = BCoreThreadPool("BPool(risk)", 4)
            }
            return mRiskThreadPool!!
        }

        /**
         * 让当前core线程池失效，之后的任务会使用新建的core线程池
         */
        @Synchronized
        internal fun tryDiscardCorePool() {
            // Does nothing when no core pool exists yet or one has already been discarded.
            if (null == mDiscardThreadPool && null != mCoreThreadPool) {
                Log.w(TAG, "discard core pool!")
                mDiscardThreadPool = mCoreThreadPool!!
                mDiscardThreadPool!!.changeName("BPool(discard)")
                // The old pool stays reachable here, so BThreadPoolExecutor shutdown calls still
                // reach its tasks through stopExecutorNow.
                mCoreThreadPool = null
            }
        }

        /**
         * 初始化
         */
        @JvmStatic
        fun init(size: Int, threadTime: Int, count: Int, reporter: PoolReporter) {
            mPoolReporter = reporter
            corePoolSize = size
            if (null != mCoreThreadPool) {
                mCoreThreadPool!!.setCorePoolSize(size)
            }
            warnTreadTime = threadTime
            warnQueueCount = count
            Log.i(TAG, "init corePoolSize:" + size + " warnThreadTime:" + threadTime + " warnQueueCount:" + count)
        }

        @JvmStatic
        fun init(strSize: String?, threadTime: String?, count: String?, risky_thread_name: String?, reporter: PoolReporter) {
            mPoolReporter = reporter
            Log.i(TAG, "init corePoolSize:" + strSize + " warnThreadTime:" + threadTime + " warnQueueCount:" + count + " risky_thread_name:" + risky_thread_name)
            // A null or empty string keeps the previous value. A non-numeric string makes toInt
            // throw NumberFormatException after the reporter has already been replaced.
            if (!TextUtils.isEmpty(strSize)) {
                corePoolSize = strSize!!.toInt()
                if (null != mCoreThreadPool) {
                    mCoreThreadPool!!.setCorePoolSize(strSize.toInt())
                }
            }
            if (!TextUtils.isEmpty(threadTime)) {
                warnTreadTime = threadTime!!.toInt()
            }
            if (!TextUtils.isEmpty(count)) {
                warnQueueCount = count!!.toInt()
            }
            // A null argument clears the list. Split keeps whitespace, so "a, b" yields "a" and "
            // b".
            riskThreadName = risky_thread_name?.split(",")
        }

        /**
         * 创建一个受监控的单线程线程池
         */
        @JvmStatic
        fun newSingleThreadExecutor(name: String): ExecutorService {
            // Keep-alive is 60 ms. With core timeout allowed, the single thread exits 60 ms after
            // going idle and is recreated for the next task.
            val pool = MonitorThreadPool(name, 1, 1, 60, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
            pool.allowCoreThreadTimeOut(true)
            // A weak reference lets an abandoned executor be collected and dropped by the monitor
            // timer. The lock is the one the timer holds while iterating.
            synchronized(MonitorThreadPool.poolSet) { MonitorThreadPool.poolSet.add(WeakReference(pool)) }
            return pool
        }

        internal fun reset() {
            // getCoreThreadPool creates a pool when none exists, so this may build one only to
            // shut it down.
            getCoreThreadPool().shutdownNow()
            mCoreThreadPool = null
        }
    }
}
