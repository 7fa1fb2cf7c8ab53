/** Stand-in for the FaceUnity core SDK (not served here; a licensed beauty engine): which camera the frames come from. */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}
