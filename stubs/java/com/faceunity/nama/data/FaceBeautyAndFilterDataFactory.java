/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): the default face beauty settings. */
package com.faceunity.nama.data;

import com.faceunity.core.faceunity.FaceBeauty;

public class FaceBeautyAndFilterDataFactory {
    public static FaceBeauty defaultFaceBeauty = new FaceBeauty();
}
