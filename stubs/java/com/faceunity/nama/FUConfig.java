/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): configuration, with the device tier left unmeasured (0). */
package com.faceunity.nama;

public class FUConfig {
    public static int DEVICE_LEVEL = 0;
}
