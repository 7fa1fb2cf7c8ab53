/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): the beauty control panel, an empty frame that keeps its data factory. */
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.faceunity.nama.data.FaceUnityDataFactory;

public class FaceUnityView extends FrameLayout {
    private FaceUnityDataFactory dataFactory;

    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }
}
