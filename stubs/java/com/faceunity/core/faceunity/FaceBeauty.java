/** Stand-in for the FaceUnity core SDK (not served here; a licensed beauty engine): face beauty settings, kept as set. */
package com.faceunity.core.faceunity;

public class FaceBeauty {
    private int blurType;
    private boolean enableBlurUseMask;

    public int getBlurType() {
        return blurType;
    }

    public void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    public void setEnableBlurUseMask(boolean enableBlurUseMask) {
        this.enableBlurUseMask = enableBlurUseMask;
    }
}
