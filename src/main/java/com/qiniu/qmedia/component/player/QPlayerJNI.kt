/*
 * Wraps a native player handle and forwards control, render and log calls to JNI functions, while
 * relaying callbacks from native code to Kotlin listeners on the main thread. init creates the
 * handle, and every other method returns false while the handle is zero, so init must come first;
 * unInit zeroes the handle again. Native code calls onStateChangedFromNative and
 * onNotifyFromNative, which map integer codes to enums and post them to a main-looper Handler.
 * That Handler records the latest state and fans each event out to a copy of the matching listener
 * list.
 */
package com.qiniu.qmedia.component.player

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.util.Log
import android.view.Surface

/**
 * mLogLevel is sent to native code by init and replaced by setLogLevel; mLocalStorageDir is passed
 * unchanged to nativeInit.
 */
internal class QPlayerJNI(private var mLogLevel: QLogLevel, private val mLocalStorageDir : String) : QIPlayerStateChangeListenerCollection,
    QIPlayerControlHandler,
    QIPlayerRenderHandler,
    QIPlayerLogHandler
{

    // The companion initializer runs with the class's static initialization, so the shared library
    // is loaded before any instance can reach an external function.
    companion object {
        const val TAG = "QPlayerJNI"
        // 日志栈顶位置偏移
        private const val LOG_STACK_TRACE_INDEX = 3
        // 静态属性加载动态链接库
        init {
            QPlayerSoLoader.load()
        }
    }

    // These values go in Message.what, so handleMessage can tell state changes from notifications.
    enum class MessageIdentify(val value: Int) {
        PLAYER_STATE_CHANGE(1),
        PLAYER_NOTIFIY(2),
    }

    // 播放器SDK C++层句柄
    private var mNativePlayerPointer: Long = 0
    // 安卓播放器唤醒锁
    private var mWakeLock: PowerManager.WakeLock? = null
    // 播放器状态监听列表
    private var mPlayerStateChangeListeners: MutableList<QIPlayerStateChangeListener> = mutableListOf()
    // 播放器通知监听列表
    private var mPlayerNotifiyListeners: MutableList<QIPlayerNotifyListener> = mutableListOf()

    // Written only inside handleMessage on the main thread, so it stays NONE until the first state
    // message is processed and lags behind the native state until then.
    private var mCurrentPlayerState : QPlayerState = QPlayerState.NONE
    // 播放器监听事件发送handler对象
    private val mPlayerHandler : Handler

    // Binding the Handler to the main looper makes every listener callback run on the main thread,
    // whatever thread the native layer calls back on.
    init {
        // 获取主线程的looper对象
        val handlerLooper = Looper.getMainLooper()
        // 获取主线程的handler对象, 用于发送异步消息到主线程
        mPlayerHandler = object : Handler(handlerLooper) {
            override fun handleMessage(msg: Message) {
                // Messages with any other what value are ignored.
                if (msg.what == MessageIdentify.PLAYER_STATE_CHANGE.value) {
                    // 播放器状态发生变化
                    val state = msg.obj as QPlayerState
                    mCurrentPlayerState = state
                    // Iterating over a toList() copy lets a listener add or remove listeners
                    // during its callback without a ConcurrentModificationException.
                    for (listener in mPlayerStateChangeListeners.toList()) {
                        listener.onStateChanged(mCurrentPlayerState)
                    }
                } else if (msg.what == MessageIdentify.PLAYER_NOTIFIY.value) {
                    // 播放器抛出通知
                    val notifyId = msg.obj as QPlayerNotify
                    // This is the Bundle attached in onNotifyFromNative, handed to each listener
                    // as the same object.
                    val bundle = msg.data
                    for (listener in mPlayerNotifiyListeners.toList()) {
                        listener.onNotify(notifyId, bundle)
                    }
                }
            }
        }
    }

    // 为播放器添加状态监听
    override fun addPlayerStateChangeListener(listener: QIPlayerStateChangeListener) {
        // Duplicates are not filtered: a listener added twice is called twice per event, and one
        // remove call drops only one occurrence.
        mPlayerStateChangeListeners.add(listener)
    }
    override fun removePlayerStateChangeListener(listener: QIPlayerStateChangeListener) {
        mPlayerStateChangeListeners.remove(listener)
    }
    // 清空播放器状态监听对象
    override fun removeAllPlayerStateChangeListener() {
        mPlayerStateChangeListeners.clear()
    }

    // 为播放器添加通知监听
    internal fun addPlayerNotifyListener(listener: QIPlayerNotifyListener) {
        mPlayerNotifiyListeners.add(listener)
    }
    internal fun removePlayerNotifyListener(listener: QIPlayerNotifyListener) {
        mPlayerNotifiyListeners.remove(listener)
    }
    // 清空播放器通知监听对象
    internal fun removeAllPlayerNotifyListener() {
        mPlayerNotifiyListeners.clear()
    }

    // 下面的函数，会在 native 层 QPlayer 监听到时，通过回调调用
    private fun onStateChangedFromNative(newState: Int) {
        // Runs on the caller's thread; only the conversion happens here, and listeners are reached
        // later when the main looper processes the message.
        val newPlayerState = QPlayerState.valueOf(newState)
        // 通过Handler发送到主线程
        val message = mPlayerHandler.obtainMessage(MessageIdentify.PLAYER_STATE_CHANGE.value)
        message.obj = newPlayerState
        // Messages are queued FIFO on one Handler, so listeners see state changes in the order
        // native code reported them.
        mPlayerHandler.sendMessage(message)
    }
    private fun onNotifyFromNative(notifyId: Int, bundle: Bundle) {
        // QPlayerNotify.valueOf returns NONE for a code it does not list, so unknown ids still
        // reach listeners as NONE.
        val newPlayerNotify = QPlayerNotify.valueOf(notifyId)
        // 通过Handler发送到主线程
        val message = mPlayerHandler.obtainMessage(MessageIdentify.PLAYER_NOTIFIY.value)
        message.obj = newPlayerNotify
        message.data = bundle
        mPlayerHandler.sendMessage(message)
    }

    // 初始化播放器
    // 同步阻塞，调用的对象必须是异步安全的
    // return true：初始化成功；false：初始化失败
    override fun init(context: Context): Boolean {
        // 检查句柄，阻止重复初始化
        if (mNativePlayerPointer != 0L) {
            // A second init while a handle exists returns false without touching it, so
            // re-initializing requires unInit first.
            return false
        }
        // 初始化播放器Native对象
        mNativePlayerPointer = nativeInit(
            "",
            Build.MODEL,
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            "1.1.4",
            getPacketName(context),
            "",
            "",
            mLogLevel.level,
            mLocalStorageDir
        )
        // 当播放器返回有效的句柄后，认为初始化成功
        return (mNativePlayerPointer != 0L)
    }
    // 关闭媒体渲染
    // 同步阻塞，调用的对象必须是异步安全的
    // return true：预约成功；false：预约失败
    override fun pauseRender(): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            // This zero-handle guard repeats in every control method, so false means either "not
            // initialized" or "native call refused", and callers cannot tell which.
            return false
        }
        return nativePauseRender(mNativePlayerPointer)
    }
    // 跳转到指定的时间点
    override fun seek(timestamp: Long): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSeek(mNativePlayerPointer, timestamp)
    }
    // 画质切换接口，提供了多种画质切换的能力
    // userType 用户体验码, urlType， 协议类型， playIndex : 起播清晰度序号, immediate : 是否立即生效
    // return true：预约画质切换成功；false：预约画质切换失败
    // 同步阻塞，调用的对象必须是异步安全的
    override fun switchQuality(userType : String, urlType : QURLType, playIndex : Int, immediate: Boolean) : Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSwitchQuality(mNativePlayerPointer, userType, urlType.value, playIndex, immediate)
    }
    // 恢复媒体渲染
    // 同步阻塞，调用的对象必须是异步安全的
    // return true：预约成功；false：预约失败
    override fun resumeRender(): Boolean {
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeResumeRender(mNativePlayerPointer)
    }
    // 停止播放
    // 同步阻塞，调用的对象必须是异步安全的
    override fun stop(): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeStop(mNativePlayerPointer)
    }
    // 释放播放器资源
    // 同步阻塞，调用的对象必须是异步安全的
    override fun release(): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            // Unlike unInit, release leaves the handle non-zero, so calls made after it still pass
            // the guard and reach native code.
            return false
        }
        return nativeRelease(mNativePlayerPointer)
    }
    // 销毁播放器
    // 同步阻塞，调用的对象必须是异步安全的
    // 下发指令到播放器，释放播放器资源，此接口将会进行阻塞等待操作完成
    // return true：调用释放接口成功；false：调用释放接口失败
    fun unInit() : Boolean{
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // The native result is ignored; the handle is zeroed regardless, so this returns true
        // whenever a handle existed, and later calls return false.
        nativeUninit(mNativePlayerPointer)
        mNativePlayerPointer = 0L
        Log.i(TAG, "android platform unInit")
        return true
    }

    // 播放一个指定的媒体上下文
    // 同步阻塞，调用的对象必须是异步安全的
    // 播放指定的媒体上下文，允许在播放中途多次调用
    // return true：立即播放生效；false：只预约播放，等待播放器下一次引擎初始化完成后，预约播放的上下文立即生效
    override fun playMediaItem(mediaItem: QMediaItemContext): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // Hands native code the pointer held by the media item's JNI wrapper rather than the
        // Kotlin object.
        val isPlayOnEngine = nativePlayMediaItem(mNativePlayerPointer, mediaItem.mQPlayMediaJNI.mNativePlayMediaPointer)
        return isPlayOnEngine
    }

    override fun playMediaModel(mediaModel: QMediaModel, playIndex : Long): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // Unlike playMediaItem, the QMediaModel object itself is passed to native code along with
        // playIndex.
        val isPlayOnEngine = nativePlay(mNativePlayerPointer, mediaModel, playIndex)
        return isPlayOnEngine
    }
    // 播放器播放速度设置
    // 同步阻塞，调用的对象必须是异步安全的
    // 下发指令到播放器，设置当前播放器的速率，此接口将会进行阻塞等待操作完成
    // return true：设置生效；false：立即生效
    override fun setSpeed(spd: Float): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetSpeed(mNativePlayerPointer, spd)
    }

    // 设置播放渲染的目标画面
    // 非阻塞调用，由于源库和Android操作系统的设计关系，Android平台必须设置该接口下发指定应用层渲染画面对象
    // return true：设置生效；false：立即生效
    override fun setSurface(surface: Surface?): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // A null surface is passed through unchanged as the Any? argument.
        return nativeSetSurfaceHolder(mNativePlayerPointer, surface)
    }

    // 同步渲染画面的尺寸
    override fun synchSurfaceSize(surfaceWidth: Int, surfaceHeight: Int): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSynchSurfaceSize(mNativePlayerPointer, surfaceWidth, surfaceHeight)
    }
    // 可见画面内容裁切比例
    override fun setRenderRatio(ratio: QPlayerSetting.QPlayerRenderRatio): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetRenderRatio(mNativePlayerPointer, ratio.value)
    }
    // 设置盲区视角参数
    override fun setBlindType(type: QPlayerSetting.QPlayerBlind): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetBlindType(mNativePlayerPointer, type.value)
    }
    // 设置全景画面视角旋转
    override fun setPanoramaViewRotate(alpha: Float, beta: Float): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetPanoramaViewRotate(mNativePlayerPointer, alpha, beta)
    }
    // 设置解码参数
    override fun setDecodeType(type: QPlayerSetting.QPlayerDecoder): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetDecoderType(mNativePlayerPointer, type.value)
    }

    // 设置起播方式
    override fun setStartAction(action: QPlayerSetting.QPlayerStart): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetStartAction(mNativePlayerPointer, action.value)
    }

    // 设置seek模式
    override fun setSeekMode(mode: QPlayerSetting.QPlayerSeek): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetSeekMode(mNativePlayerPointer, mode.value)
    }

    // 强制从网络重新更新鉴权
    override fun forceAuthenticationFromNetwork(): Boolean{
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeForceAuthenticationFromNetwork(mNativePlayerPointer)
    }
    // 设置seienable
    override fun setSEIEnable(enabled: Boolean): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        return nativeSetSEIEnable(mNativePlayerPointer, enabled)
    }

    // 设置日志打印level
    override fun setLogLevel(level: QLogLevel): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // The stored level changes before the native call, even if that call returns false;
        // without a handle it is left unchanged.
        mLogLevel = level
        return nativeSetLogLevel(mNativePlayerPointer, level.level)
    }

    // 打印日志
    override fun log(level: QLogLevel, log: String): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }

        // 日志前缀：线程id、调用者文件名和行号
        var traceLog = ""
        val stackTrace = Thread.currentThread().stackTrace[LOG_STACK_TRACE_INDEX]
        if (stackTrace != null) {
            stackTrace.run {
                traceLog = "T${Thread.currentThread().id} ${stackTrace.fileName} L${stackTrace.lineNumber} "
            }
        }
        return nativeLog(mNativePlayerPointer, level.level, traceLog + log)
    }

    // 从渲染流点建议的时间点渲染一帧画面
    fun renderOneFrame(timestamp: Long): Boolean {
        // 检查句柄，阻止初始化前进行内容相关的操作
        if (mNativePlayerPointer == 0L) {
            return false
        }
        // Not part of the implemented interfaces, so callers need this class itself to use it.
        return nativeRenderOneFrame(mNativePlayerPointer, timestamp)
    }

    // 获取当前app的包名
    private fun getPacketName(context: Context): String {
        // Read from the application info of whatever Context init receives, so any Context of the
        // app yields the same name.
        return context.applicationInfo.packageName
    }

    // These bind to functions in the library loaded by the companion initializer; each takes the
    // handle created by nativeInit.
    private external fun nativeStop(playerPointer: Long) : Boolean;
    private external fun nativeRelease(playerPointer: Long) : Boolean;
    private external fun nativePauseRender(playerPointer: Long): Boolean
    private external fun nativeSeek(playerPointer: Long, timestamp: Long): Boolean
    private external fun nativeSwitchQuality(playerPointer: Long, userType : String, urlType: Int, playIndex : Int, immediate: Boolean): Boolean
    private external fun nativeResumeRender(playerPointer: Long): Boolean
    private external fun nativePlayMediaItem(liveNativePointer: Long, playMediaNativePointer: Long): Boolean
    private external fun nativePlay(liveNativePointer: Long, mediaModel: QMediaModel, playIndex: Long): Boolean
    private external fun nativePause(playerPointer: Long): Boolean
    private external fun nativeResume(playerPointer: Long): Boolean
    private external fun nativeRenderOneFrame(playerPointer: Long, timestamp: Long): Boolean
    // Returns the native handle; init treats zero as failure.
    private external fun nativeInit(
        type: String,
        model: String,
        manufacturer: String,
        android_version: String,
        sdk_api_int: Int,
        version: String,
        packageName: String,
        renderTextureLibPath: String,
        renderTableLibPath : String,
        logLevel: Int,
        localStorageDir : String
    ): Long
    private external fun nativeUninit(playerPointer: Long):Boolean
    // Typed Any? so the Surface from setSurface, or null, can be passed as is.
    private external fun nativeSetSurfaceHolder(playerPointer: Long, holder : Any?):Boolean
    private external fun nativeSetSpeed(playerPointer: Long, spd: Float): Boolean
    private external fun nativeSynchSurfaceSize(playerPointer: Long, surfaceWidth: Int, surfaceHeight: Int): Boolean
    private external fun nativeSetRenderRatio(playerPointer: Long, ratio: Int): Boolean
    private external fun nativeSetBlindType(playerPointer: Long, type: Int): Boolean
    private external fun nativeSetPanoramaViewRotate(playerPointer: Long, alpha: Float, beta: Float): Boolean
    private external fun nativeSetDecoderType(playerPointer: Long, decodeType: Int): Boolean
    private external fun nativeSetStartAction(playerPointer: Long, action: Int): Boolean
    private external fun nativeSetSeekMode(playerPointer: Long, seekMode: Int): Boolean
    private external fun nativeForceAuthenticationFromNetwork(playerPointer: Long): Boolean
    private external fun nativeSetSEIEnable(playerPointer: Long, enabled: Boolean): Boolean
    private external fun nativeSetLogLevel(playerPointer: Long, level: Int): Boolean
    private external fun nativeLog(playerPointer: Long, level: Int, log: String): Boolean
}
