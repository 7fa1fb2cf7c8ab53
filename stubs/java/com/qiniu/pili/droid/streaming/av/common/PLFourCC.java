package com.qiniu.pili.droid.streaming.av.common;

/** Stand-in for PLDroidMediaStreaming (not served): the pixel formats of a preview frame, as FourCC codes. */
public final class PLFourCC {
    /** 'I','4','2','0'. */
    public static final int FOURCC_I420 = 0x30323449;
    /** 'N','V','2','1'. */
    public static final int FOURCC_NV21 = 0x3132564E;

    private PLFourCC() {
    }
}
