/*
 * Only stores the three values, with mono input as the default channel setting.
 */
package com.qiniu.pili.droid.streaming;

import android.media.AudioFormat;

/** Stand-in for PLDroidMediaStreaming (not served): the microphone settings a manager is prepared with; kept, not applied. */
public class MicrophoneStreamingSetting {
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private boolean bluetoothSCOEnabled;
    private boolean aecEnabled;

    public MicrophoneStreamingSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        this.bluetoothSCOEnabled = enabled;
        return this;
    }

    public boolean isBluetoothSCOEnabled() {
        return bluetoothSCOEnabled;
    }

    public MicrophoneStreamingSetting setAECEnabled(boolean enabled) {
        this.aecEnabled = enabled;
        return this;
    }

    public boolean isAECEnabled() {
        return aecEnabled;
    }
}
