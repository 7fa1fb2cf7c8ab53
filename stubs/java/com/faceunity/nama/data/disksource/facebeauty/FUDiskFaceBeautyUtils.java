/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): saving face beauty settings, kept in the data object and not written to disk. */
package com.faceunity.nama.data.disksource.facebeauty;

import com.faceunity.core.faceunity.FaceBeauty;

import java.util.List;

public class FUDiskFaceBeautyUtils {
    private FUDiskFaceBeautyUtils() {
    }

    public static void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FaceBeauty faceBeauty, List<String> filters) {
        data.faceBeauty = faceBeauty;
        data.filters = filters;
    }
}
