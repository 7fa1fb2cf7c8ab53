package com.jalrevo.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    public MyBounceInterpolator() {
        super();
    }

    public MyBounceInterpolator(Context context, AttributeSet attrs) {
    }

    public float getInterpolation(float t) {
        // _b(t) = t * t * 8
        // bs(t) = _b(t) for t < 0.3535
        // bs(t) = _b(t - 0.54719) + 0.7 for t < 0.7408
        // bs(t) = _b(t - 0.8526) + 0.9 for t < 0.9644
        // bs(t) = _b(t - 1.0435) + 0.95 for t <= 1.0
        // b(t) = bs(t * 1.1226)
        float mt = t * 1.1226f;
        if (mt < 0.3535f) return bounce(mt);
        else if (mt < 0.7408f) return bounce(mt - 0.54719f) + 0.7f;
        else if (mt < 0.9644f) return bounce(mt - 0.8526f) + 0.9f;
        else return bounce(mt - 1.0435f) + 0.95f;
    }

    public static float bounce(float t) {
        return t * t * 8.0f;
    }
}
