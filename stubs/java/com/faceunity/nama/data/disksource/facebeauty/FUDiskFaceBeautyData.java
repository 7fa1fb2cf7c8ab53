/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): face beauty settings as saved to disk. */
package com.faceunity.nama.data.disksource.facebeauty;

import com.faceunity.core.faceunity.FaceBeauty;

import java.util.List;

public class FUDiskFaceBeautyData {
    FaceBeauty faceBeauty;
    List<String> filters;

    public FUDiskFaceBeautyData() {
    }
}
