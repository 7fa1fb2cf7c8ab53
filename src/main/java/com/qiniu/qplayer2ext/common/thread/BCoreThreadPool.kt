/*
 * A thread pool that accepts only BThreadTask and has an unbounded maximum size. Its deque refuses
 * high-priority tasks, so normal tasks wait in the queue while high-priority ones are not queued.
 * On each monitoring check it reports queue backlog, broken down by the poolName of running tasks.
 * For timeouts, the pool named "BPool" asks BThreadPool to discard itself, and the pool named
 * "BPool(discard)" shuts itself down once its normal tasks are gone. stopExecutor and
 * stopExecutorNow cancel work by poolId, removing queued tasks, and with stopExecutorNow also
 * interrupting running ones.
 */
package com.qiniu.qplayer2ext.common.thread

import android.util.Log

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

internal class BCoreThreadPool(
    name: String,
    corePoolSize: Int
) : MonitorThreadPool(
    name,
    corePoolSize,
    Int.MAX_VALUE,
    60,
    TimeUnit.SECONDS,
    BLinkedBlockingDeque()
) {

    companion object {
        const val TAG = "BCoreThreadPool"
    }

    init {
        // Core threads also expire after the 60-second keep-alive, so an idle pool can shrink to
        // zero threads.
        allowCoreThreadTimeOut(true)
        // 引用监控定时器，并将当前线程池登记到监控集合中
        MonitorThreadPool.mTimer
        // poolSet is shared by every pool instance, so it is locked; the weak reference keeps
        // registration from holding this pool in memory.
        synchronized(MonitorThreadPool.poolSet) {
            MonitorThreadPool.poolSet.add(WeakReference(this))
        }
    }

    override fun checkThread() {
        super.checkThread()

        // The report fires only when the backlog exceeds BThreadPool.warnQueueCount, and it
        // repeats on every check while it stays above.
        if (queue.size > BThreadPool.warnQueueCount) {
            //上报一次最多运行线程
            val infoMap = HashMap<String, String>()
            infoMap["report_when"] = "queue"
            infoMap["pool_name"] = name
            infoMap["pool_size"] = poolSize.toString()
            infoMap["active_count"] = activeCount.toString()
            infoMap["queue_size"] = queue.size.toString()
            val infoCountMap = HashMap<String, Int>()
            // runningTasks is also modified by stopTaskRunning, so it is read under the same lock.
            synchronized(runningTasks) {
                runningTasks.forEach {
                    // Counts running tasks per poolName, e.g. tasks from A, A and B give {A=2,
                    // B=1}.
                    val count = infoCountMap[it.poolName]
                    if (count == null) {
                        infoCountMap[it.poolName] = 1
                    } else {
                        infoCountMap[it.poolName] = (count + 1)
                    }
                }
            }

            // Only the two largest counts are reported. With no running tasks, the first/second
            // keys are simply absent, and ties follow HashMap iteration order.
            val sortCountRecordList = ArrayList(infoCountMap.entries)
            sortCountRecordList.sortByDescending { it.value }
            if (sortCountRecordList.size > 0) {
                infoMap["first_pool_name"] = sortCountRecordList[0].key
                infoMap["first_pool_count"] = sortCountRecordList[0].value.toString()
            }
            if (sortCountRecordList.size > 1) {
                infoMap["second_pool_name"] = sortCountRecordList[1].key
                infoMap["second_pool_count"] = sortCountRecordList[1].value.toString()
            }

            Log.w(TAG, "reportCoreThreadState:$infoMap")
            BThreadPool.mPoolReporter?.reportCoreThreadState(infoMap)
        }
    }

    override fun handleTimeOutThread(timeoutCount: Int, normalTaskCount: Int, timeoutTaskMap: HashMap<String, Int>) {
        if (name == "BPool") {
            Log.v(
                TAG, "core pool handle timeOutThread:$timeoutCount"
                        + " task timeout and corePoolSize is " + corePoolSize
            )
            //核心线程池大量执行超时
            if (timeoutCount > corePoolSize * 0.4) {
                BThreadPool.tryDiscardCorePool()

                //上报一次各个任务运行时超时的个数
                val infoMap = HashMap<String, String>()
                infoMap["report_when"] = "discard"
                infoMap["pool_size"] = poolSize.toString()
                infoMap["active_count"] = activeCount.toString()
                infoMap["queue_size"] = queue.size.toString()
                val sortCountRecordList = ArrayList(timeoutTaskMap.entries)
                sortCountRecordList.sortByDescending { it.value }
                if (sortCountRecordList.size > 0) {
                    infoMap["first_pool_name"] = sortCountRecordList[0].key
                    infoMap["first_pool_count"] = sortCountRecordList[0].value.toString()
                }
                if (sortCountRecordList.size > 1) {
                    infoMap["second_pool_name"] = sortCountRecordList[1].key
                    infoMap["second_pool_count"] = sortCountRecordList[1].value.toString()
                }

                Log.w(TAG, "report discard core pool:$infoMap")
                BThreadPool.mPoolReporter?.reportCoreThreadState(infoMap)
            }
        } else if (name == "BPool(discard)") {
            Log.v(
                TAG, "discard pool handle timeOutThread:" +
                        "$timeoutCount task timeout and normalTaskCount is $normalTaskCount"
            )
            //discard pool中的所有任务均执行完毕,关闭线程池
            if (normalTaskCount == 0) {
                Log.i(TAG, "shutdown discard pool")
                // The shared discard-pool reference is cleared right after shutdown.
                shutdownNow()
                BThreadPool.mDiscardThreadPool = null
            }
        }
    }

    /**
     * Anything not already a BThreadTask is rejected, including the FutureTask wrapper that
     * submit() would pass here.
     */
    override fun execute(command: Runnable) {
        if (command is BThreadTask) {
            super.execute(command)
        } else {
            throw IllegalArgumentException("Runnable must is BThreadTask")
        }
    }

    /**
     * Only queued tasks are removed; tasks of this poolId that are already running keep going.
     */
    fun stopExecutor(poolId: Int) {
        removeTaskInQueue(poolId)
    }

    /**
     * The returned list holds only tasks removed from the queue, not the running ones that were
     * interrupted.
     */
    fun stopExecutorNow(poolId: Int): List<Runnable> {
        val lastTasks = removeTaskInQueue(poolId)
        stopTaskRunning(poolId)
        return lastTasks
    }

    @Synchronized
    private fun removeTaskInQueue(poolId: Int): List<Runnable> {
        val queueIterator = queue.iterator()
        val nTasks: MutableList<Runnable> = LinkedList()
        while (queueIterator.hasNext()) {
            val task = queueIterator.next()
            if (task is BThreadTask) {
                if (task.poolId == poolId) {
                    // The inner runnable is returned, not the BThreadTask wrapper.
                    nTasks.add(task.runnable)
                    queueIterator.remove()
                }
            }
        }
        return nTasks
    }

    private fun stopTaskRunning(poolId: Int) {
        synchronized(runningTasks) {
            val iteratorRunningTasks = runningTasks.iterator()
            while (iteratorRunningTasks.hasNext()) {
                val task = iteratorRunningTasks.next()
                if (task is BThreadTask) {
                    val curThreadPoolId = task.poolId
                    if (curThreadPoolId == poolId) {
                        // A running task with no recorded thread is not interrupted, but it is
                        // still removed from runningTasks.
                        task.currentThread?.apply {
                            if (!isInterrupted) {
                                try {
                                    // A SecurityException is swallowed, so the task may keep
                                    // running while no longer being tracked.
                                    this.interrupt()
                                } catch (e: SecurityException) {
                                }
                            }
                        }
                        iteratorRunningTasks.remove()
                    }
                }
            }
        }
    }

    override fun beforeExecute(t: Thread?, r: Runnable?) {
        super.beforeExecute(t, r)
        if (r is BThreadTask) {
            t?.apply {
                // The worker thread takes the task's name for the duration of the run; nothing
                // here restores the old name afterwards.
                this.name = r.threadName
            }
        } else {
            throw IllegalArgumentException("Runnable must is BThreadTask")
        }
    }

    /**
     * Refusing high-priority tasks means they are never queued behind normal ones. Because the
     * maximum pool size is unbounded, a standard ThreadPoolExecutor then runs them on a new
     * thread.
     */
    class BLinkedBlockingDeque : LinkedBlockingDeque<Runnable>() {

        override fun offer(r: Runnable): Boolean {
            if (r is BThreadTask) {
                if (r.isHighPriority) {
                    return false
                }
            } else {
                throw IllegalArgumentException("Runnable must is BThreadTask")
            }
            return super.offer(r)
        }

        /**
         * The timed offer applies the same priority rule as the untimed one, so neither path can
         * enqueue a high-priority task.
         */
        override fun offer(r: Runnable, timeout: Long, unit: TimeUnit): Boolean {
            if (r is BThreadTask) {
                if (r.isHighPriority) {
                    return false
                }
            } else {
                throw IllegalArgumentException("Runnable must is BThreadTask")
            }
            return super.offer(r, timeout, unit)
        }
    }
}
