/*
 * Singleton for voice playback around a static MediaPlayer. getInstance creates the single
 * instance under a static lock, start(url) delegates to start(url, false), and start calls stop
 * before anything else and then reads MemoryModel's voice setting.
 */
package com.jalrevo.common.audio;

import android.media.MediaPlayer;

import com.jalrevo.common.utils.MemoryModel;

/**
 * 语音
 */
public class TapMediaPlayerManager {
    private long position;// 播放进度
    private static final Object lockObject = new Object();// 同步锁
    public static MediaPlayer mMediaPlayer;
    public static final String TAG = "TapMediaPlayerManager";
    private static TapMediaPlayerManager instance;


    /**
     * 获取单例实例
     *
     * @return TapMediaPlayerManager
     */
    public static TapMediaPlayerManager getInstance() {
        // The lock is taken on every call, not only the first, so two threads can never both see
        // null and create separate instances.
        synchronized (lockObject) {
            if (instance == null) {
                instance = new TapMediaPlayerManager();
            }
            return instance;
        }
    }


    /**
     * 播放指定uri
     */
    public void start(String url) {
        start(url, false);
    }

    /**
     * 播放指定uri
     *
     * @param url
     * @param loop 是否循环播放
     */
    public void start(String url, boolean loop) {
        stop();
        if (!MemoryModel.getInstance().getVoiceValue()) {
        }
    }


    /**
     * 是否播放状态
     *
     * @return
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * 停止播放
     */
    public void stop() {

    }
}
