/*
 * Wraps one native media-item object, held as the handle that nativeInit returns, behind the
 * control, log and listener interfaces. Each control call forwards to its native function only
 * while the handle is nonzero. After unInit the handle is zero, so every later call returns false
 * without reaching native code. The two private callbacks, which nothing in Kotlin calls, turn
 * native state and notify codes into enums and post them to a main-looper Handler. That Handler
 * stores the current state and passes each event to the registered listeners.
 */
package com.qiniu.qmedia.component.player

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

internal class QMediaItemJNI(
    private val mModel: QMediaModel,
    private val mStartPos: Long,
    logLevel: QLogLevel,
    localStorageDir: String
) : QIMediaItemStateChangeListenerCollection,
    QIMediaItemControlHandler, QIMediaItemUsedHandler, QIMediaItemLogHandler {

    /**
     * Listeners are added and removed directly, but the Handler iterates over a copy of this list.
     */
    private var mMediaItemStateChangeListeners: MutableList<QIMediaItemStateChangeListener> = mutableListOf()
    private var mMediaItemNotifiyListeners: MutableList<QIMediaItemNotifyListener> = mutableListOf()

    /**
     * Written only inside handleMessage, so it changes on the main thread when a state message is
     * delivered, not when native code reports it.
     */
    private var mCurrentState = QMediaItemState.NONE
    /**
     * The values are the Message.what codes that the two native callbacks use and handleMessage
     * dispatches on.
     */
    enum class MessageIdentify(val value: Int) {
        PLAY_MEDIA_STATE_CHANGE(1),
        PLAY_MEDIA_NOTIFIY(2)
    }
    /**
     * Bound to the main Looper, so listener callbacks run on the main thread whatever thread
     * native code reports from.
     */
    private val mPlayerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if(msg.what == MessageIdentify.PLAY_MEDIA_STATE_CHANGE.value) {
                val state = msg.obj as QMediaItemState
                mCurrentState = state
                // Iterating over a copy lets a listener add or remove listeners during its
                // callback without breaking this loop.
                for (listener in mMediaItemStateChangeListeners.toList()) {
                    listener.onStateChanged(mCurrentState)
                }
            } else if (msg.what == MessageIdentify.PLAY_MEDIA_NOTIFIY.value) {
                val notify = msg.obj as QMediaItemNotify
                // The Bundle that native code supplied with the notify code is passed on
                // unchanged.
                val param = msg.data
                for (listener in mMediaItemNotifiyListeners.toList()) {
                    listener.onNotify(notify, param)
                }
            }
        }
    }
    private var mLogLevel: QLogLevel = logLevel
    /**
     * Zero means no native object, either because nativeInit returned 0 or because unInit has run;
     * every method checks it first.
     */
    internal var mNativePlayMediaPointer: Long = 0

    init {
        // The native library has to be loaded before the first external call below.
        QPlayerSoLoader.load()
        // Device model, manufacturer, OS release and SDK level come from Build; the other string
        // arguments are passed empty.
        mNativePlayMediaPointer = nativeInit(
            "",
            Build.MODEL,
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            "",
            "",
            "",
            logLevel.level,
            localStorageDir
        )
    }

    override fun start(): Boolean {
        if( mNativePlayMediaPointer == 0L ) {
            return false
        }
        return nativeStart(mNativePlayMediaPointer, mModel, mStartPos)
    }

    override fun pause(): Boolean {
        if( mNativePlayMediaPointer == 0L ) {
            return false
        }
        return nativePause(mNativePlayMediaPointer)
    }

    override fun resume(): Boolean {
        if( mNativePlayMediaPointer == 0L ) {
            return false
        }
        return nativeResume(mNativePlayMediaPointer)
    }

    override fun stop(): Boolean {
        if( mNativePlayMediaPointer == 0L ) {
            return false
        }
        return nativeStop(mNativePlayMediaPointer)
    }

    override fun used(): Boolean {
        if(mNativePlayMediaPointer == 0L ) {
            return false
        }
        return nativeUsed(mNativePlayMediaPointer)
    }

    override fun setLogLevel(level: QLogLevel): Boolean {
        if(mNativePlayMediaPointer == 0L) {
            return false
        }
        // The level is stored only when the native object exists; with a zero handle nothing
        // changes and false is returned.
        mLogLevel = level
        return nativeSetLogLevel(mNativePlayMediaPointer, level.level)
    }

    override fun log(level: QLogLevel, log: String): Boolean {
        if( mNativePlayMediaPointer == 0L ) {
            return false
        }

        val currentStackTrace = Thread.currentThread().stackTrace
        // Takes the frame at the fixed depth LOG_STACK_TRACE_INDEX of the current thread's stack
        // and uses its file and line as the source of the message.
        val stackTrace = currentStackTrace[LOG_STACK_TRACE_INDEX]
        val header = stackTrace?.let {
            "T${Thread.currentThread().id} ${it.fileName} L${it.lineNumber} "
        } ?: ""

        return nativeLog(mNativePlayMediaPointer, level.level, header + log)
    }

    fun unInit(): Boolean {
        if (mNativePlayMediaPointer == 0L) {
            return false
        }
        // The handle is cleared after release, so a second unInit returns false instead of freeing
        // the object again.
        nativeUnInit(mNativePlayMediaPointer)
        mNativePlayMediaPointer = 0L
        return true
    }

    // listeners
    override fun addMediaItemStateChangeListener(listener: QIMediaItemStateChangeListener) {
        mMediaItemStateChangeListeners.add(listener)
    }

    override fun removePlayMediaStateChangeListener(listener: QIMediaItemStateChangeListener) {
        mMediaItemStateChangeListeners.remove(listener)
    }

    override fun removeAllPlayMediaStateChangeListener() {
        mMediaItemStateChangeListeners.clear()
    }

    internal fun addPlayerNotifyListener(listener: QIMediaItemNotifyListener) {
        mMediaItemNotifiyListeners.add(listener)
    }

    internal fun removePlayerNotifyListener(listener: QIMediaItemNotifyListener) {
        mMediaItemNotifiyListeners.remove(listener)
    }

    internal fun removeAllPlayerNotifyListener() {
        mMediaItemNotifiyListeners.clear()
    }

    // jni call
    private fun onStateChangedFromNative(value: Int) {
        val msg = mPlayerHandler.obtainMessage(MessageIdentify.PLAY_MEDIA_STATE_CHANGE.value)
        // Codes not defined in QMediaItemState become NONE.
        msg.obj = QMediaItemState.valueOf(value)
        mPlayerHandler.sendMessage(msg)
    }

    private fun onNotifyFromNative(value: Int, bundle: Bundle ) {
        val msg = mPlayerHandler.obtainMessage(MessageIdentify.PLAY_MEDIA_NOTIFIY.value)
        // Codes not defined in QMediaItemNotify become NONE; the Bundle is attached as the message
        // data.
        msg.obj = QMediaItemNotify.valueOf(value)
        msg.data = bundle
        mPlayerHandler.sendMessage(msg)
    }

    // native functions
    private external fun nativeInit(appId: String,
                                    deviceModel: String,
                                    deviceBran: String,
                                    systemVersion: String,
                                    systemSdkVersion: Int,
                                    osVersion: String,
                                    manufacturer: String,
                                    process: String,
                                    logLevel: Int,
                                    localStorageDir: String) : Long

    private external fun nativeStart(nativeObject: Long, model: QMediaModel, startPos: Long): Boolean
    private external fun nativePause(nativeObject: Long): Boolean
    private external fun nativeResume(nativeObject: Long): Boolean
    private external fun nativeStop(nativeObject: Long): Boolean
    private external fun nativeUnInit(nativeObject: Long): Boolean
    private external fun nativeUsed(nativeObject: Long): Boolean
    private external fun nativeSetLogLevel(nativeObject: Long, level: Int): Boolean
    private external fun nativeLog(nativeObject: Long, level: Int, log: String): Boolean

    companion object {
        private const val LOG_STACK_TRACE_INDEX = 2
    }
}
