/** Stand-in for the FaceUnity core SDK (not served here; a licensed beauty engine): the face detector, which never finds a face. */
package com.faceunity.core.faceunity;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    private FUAIKit() {
    }

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    /** No face is detected, so the confidence is always 0. */
    public float getFaceProcessorGetConfidenceScore(int faceIndex) {
        return 0f;
    }
}
