package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the built-in beauty levels (0 to 1) and whether it is on; kept, as nothing is captured. */
public class QNBeautySetting {
    private float smoothLevel;
    private float whiten;
    private float redden;
    private boolean enabled = true;

    public QNBeautySetting(float smoothLevel, float whiten, float redden) {
        this.smoothLevel = smoothLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getSmoothLevel() {
        return smoothLevel;
    }

    public float getWhiten() {
        return whiten;
    }

    public float getRedden() {
        return redden;
    }
}
