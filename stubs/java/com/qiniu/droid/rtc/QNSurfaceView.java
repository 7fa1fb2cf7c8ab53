package com.qiniu.droid.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the view a track plays into; a plain SurfaceView, as no video is ever drawn into it. */
public class QNSurfaceView extends SurfaceView {
    public QNSurfaceView(Context context) {
        super(context);
    }

    public QNSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
