/** Stand-in for the NetEase NIM SDK (not served here): a voice recorder with no microphone: every recording fails at once. */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudioRecorder {
    private final IAudioRecordCallback callback;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.callback = callback;
    }

    /** Reports onRecordFail on the main thread. */
    public void startRecord() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onRecordFail);
        }
    }

    public boolean isRecording() {
        return false;
    }

    /** Nothing is being recorded, so there is nothing to finish. */
    public void completeRecord(boolean cancel) {
    }

    public void handleEndRecord(boolean isSuccess, int duration) {
    }
}
