/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): the data behind the beauty panel; binding to the renderer does nothing. */
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    private final int index;

    public FaceUnityDataFactory(int index) {
        this.index = index;
    }

    /** There is no renderer to bind. */
    public void bindCurrentRenderer() {
    }
}
