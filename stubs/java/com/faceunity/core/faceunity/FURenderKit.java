/** Stand-in for the FaceUnity core SDK (not served here; a licensed beauty engine): the render kit, holding the face beauty settings and no GL resources. */
package com.faceunity.core.faceunity;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final FaceBeauty faceBeauty = new FaceBeauty();

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    /** There are no render resources to release. */
    public void releaseSafe() {
    }
}
