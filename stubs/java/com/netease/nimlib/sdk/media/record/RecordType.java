/** Stand-in for the NetEase NIM SDK (not served here): the audio format to record in. */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
