package com.qiniu.pili.droid.streaming.microphone;

/**
 * Stand-in for PLDroidMediaStreaming's audio mixer (not served): the app only keeps the one a
 * prepared manager hands out; nothing is mixed, as no microphone is opened.
 */
public class AudioMixer {
    public AudioMixer() {
    }
}
