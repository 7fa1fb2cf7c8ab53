/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): the renderer, which hands every frame back unchanged. */
package com.faceunity.nama;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private boolean beautyOn;

    private FURenderer() {
    }

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "stand-in";
    }

    public void setBeautyOn() {
        beautyOn = true;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    /** No rendering: the input texture is returned unchanged. */
    public int onDrawFrameSingleInput(int texId, int width, int height) {
        return texId;
    }

    public void release() {
        beautyOn = false;
    }
}
