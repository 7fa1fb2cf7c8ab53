/*
 * Pairs an svga string with an audio string; single starts false, not null.
 */
package com.jalrevo.common.data;

public class SvgaAndAudioData {
    public String svga;
    public String audio;
    public Boolean single = false;

    public SvgaAndAudioData(String svga, String audio) {
        this.svga = svga;
        this.audio = audio;
    }
}
