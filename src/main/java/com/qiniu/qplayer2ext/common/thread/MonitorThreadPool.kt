/*
 * Extends ThreadPoolExecutor to track running tasks and flag those that exceed a time limit.
 * execute wraps each command as a MonitorThreadTask. beforeExecute stamps the task's start time
 * and thread and adds it to runningTasks, and afterExecute removes it. One shared Timer, started
 * by the first construction, walks the weakly held poolSet every 20 s and calls checkThread on
 * each live pool. checkThread logs and reports each overdue task once, with its stack, and every
 * third run passes counts to handleTimeOutThread. Pools join poolSet only when a caller registers
 * them, as newSingleThreadExecutor does.
 */
package com.qiniu.qplayer2ext.common.thread

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Timer
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timerTask
import kotlin.LazyThreadSafetyMode

/**
 * 监视器线程池，加了几个阻塞线程的监视
 */
open class MonitorThreadPool(
    var name: String,
    corePoolSize: Int,
    maxPoolSize: Int,
    timeout: Long,
    timeUnit: TimeUnit,
    queue: BlockingQueue<Runnable>
) : ThreadPoolExecutor(
    corePoolSize, maxPoolSize, timeout, timeUnit, queue, BThreadFactory(name)
) {
    companion object {
        const val TAG = "MonitorThreadPool"
        /**
         * The synchronized lazy delegate creates only one Timer per process; its first check runs
         * 20 s after creation. The Timer's thread is non-daemon.
         */
        internal val mTimer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Timer().apply {
                schedule(timerTask {
                    // The same lock that guards registration, so adding a pool never races with
                    // this iteration.
                    synchronized(poolSet) {
                        val it = poolSet.iterator()
                        while (it.hasNext()) {
                            val pool = it.next().get()
                            if (null == pool) {
                                it.remove()
                                continue
                            }
                            // Runs on the timer thread while holding the poolSet lock, so a slow
                            // checkThread delays the checks of every pool.
                            pool.checkThread()
                        }
                    }
                }, CHECK_PERIOD_TIME, CHECK_PERIOD_TIME)
            }
        }
        private const val CHECK_PERIOD_TIME = 20 * 1000L
        val poolSet = HashSet<WeakReference<MonitorThreadPool>>()
    }

    @SuppressLint("NewThread")
    class BThreadFactory(var name: String) : ThreadFactory {
        private val group: ThreadGroup
        private val threadNumber = AtomicInteger(1)

        init {
            // Uses the security manager's thread group when one is installed, otherwise the group
            // of the constructing thread.
            group = if (null == System.getSecurityManager()) {
                Thread.currentThread().threadGroup
            } else {
                System.getSecurityManager().threadGroup
            }
        }

        override fun newThread(r: Runnable): Thread {
            val thread = Thread(
                group, r,
                name + "-" + threadNumber.getAndIncrement(),
                0
            )
            // New threads inherit daemon status and priority from their creator, so both are reset
            // here to non-daemon and normal priority.
            if (thread.isDaemon)
                thread.isDaemon = false
            if (thread.priority != Thread.NORM_PRIORITY)
                thread.priority = Thread.NORM_PRIORITY
            return thread
        }
    }

    /**
     * Guarded by its own monitor, which is shared by the task hooks and checkThread.
     */
    val runningTasks: MutableList<MonitorThreadTask> = LinkedList()
    /**
     * Counts timer runs from 0 up to 3 and is then reset. Only the timer thread touches it.
     */
    var handleTimeOutCycle = 0

    init {
        mTimer
    }

    open fun checkThread() {
        handleTimeOutCycle++
        var isBusyThread = 0
        var isFreeThread = 0
        val timeoutTaskMap = HashMap<String, Int>()
        synchronized(runningTasks) {
            for (task in runningTasks) {
                // Uses uptimeMillis, the same clock beforeExecute stamps, so the cost is
                // unaffected by wall-clock changes.
                val cost = SystemClock.uptimeMillis() - task.startTime
                // The comparison is strict: with warnTreadTime 60, a task at 60000 ms is not
                // flagged, but one at 65000 ms is.
                if (cost > BThreadPool.warnTreadTime * 1000) {
                    Log.w(
                        TAG,
                        task.currentThread?.name + " is running too long! cost " + cost + " ms," +
                                "thread state:" + task.currentThread?.state
                    )
                    isBusyThread++
                    if (handleTimeOutCycle >= 3) {
                        val num = timeoutTaskMap[task.poolName]
                        if (null == num) {
                            timeoutTaskMap[task.poolName] = 1
                        } else {
                            timeoutTaskMap[task.poolName] = num + 1
                        }
                    }
                    //赶紧叫他们看看卡主的线程是什么调用栈
                    if (!task.hasReported) {
                        val report = HashMap<String, String>()
                        report["pool_name"] = task.poolName
                        task.currentThread?.name?.let { report["thread_name"] = it }
                        Log.w(TAG, "reportThreadTimeOut:$report")
                        task.hasReported = true
                        // currentThread can already be null here, because afterExecute clears it
                        // before taking the runningTasks lock.
                        task.currentThread?.let {
                            val sb = StringBuilder()
                            it.stackTrace.forEach {
                                sb.append(it.toString() + "\n")
                            }
                            Log.w(
                                TAG,
                                "=================stackTrace===================\n$sb"
                            )
                            report["stack"] = sb.toString()
                        }
                        //每个超时任务只上报一次
                        BThreadPool.mPoolReporter?.reportThreadTimeOut(report)
                    }
                } else {
                    isFreeThread++
                }
            }
        }
        if (handleTimeOutCycle >= 3) {
            handleTimeOutCycle = 0
            handleTimeOutThread(isBusyThread, isFreeThread, timeoutTaskMap)
        }
    }

    /**
     * 线程卡顿回调，连续三个周期调用一次
     * 如果重写这个方法，请不要做耗时操作~~~
     */
    open fun handleTimeOutThread(
        busyThreadNum: Int, freeThreadNum: Int,
        timeoutTaskMap: HashMap<String, Int>
    ) {

    }

    override fun execute(command: Runnable) {
        // Commands that are already MonitorThreadTask are passed through unchanged, so their
        // fields are kept and they are not wrapped twice.
        if (command !is MonitorThreadTask) {
            super.execute(MonitorThreadTask(command, name))
        } else {
            super.execute(command)
        }
    }

    override fun beforeExecute(t: Thread?, r: Runnable?) {
        super.beforeExecute(t, r)
        if (r !is MonitorThreadTask) {
            // ThreadPoolExecutor does not run a task whose beforeExecute throws.
            throw IllegalArgumentException("Runnable must is BThreadTask")
        }
        r.startTime = SystemClock.uptimeMillis()
        r.currentThread = t
        synchronized(runningTasks) {
            runningTasks.add(r)
        }
    }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        if (r !is MonitorThreadTask) {
            throw IllegalArgumentException("Runnable must is BThreadTask")
        }
        // Cleared before removal, so a concurrent check may see the task with no thread.
        r.currentThread = null
        synchronized(runningTasks) {
            runningTasks.remove(r)
        }
    }

    /**
     * Only threads created afterwards take the new name prefix. The cast requires the factory set
     * by the constructor to still be in place.
     */
    fun changeName(newName: String) {
        this.name = newName
        (threadFactory as BThreadFactory).name = newName
    }
}
