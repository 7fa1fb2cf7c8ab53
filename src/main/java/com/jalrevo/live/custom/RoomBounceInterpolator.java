/*
 * Turns progress into four parabolic arcs. The first rises to about 1 by input 0.315, and later
 * arcs dip to 0.7, 0.9 and 0.95 and climb back. Input 0.5 gives about 0.702, and input 1 gives
 * about 1.0.
 */
package com.jalrevo.live.custom;

import android.os.Build;
import android.view.animation.BaseInterpolator;

import androidx.annotation.RequiresApi;

//弹出动画
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
public class RoomBounceInterpolator extends BaseInterpolator {

    @Override
    public float getInterpolation(float input) {


        if (input * 1.1226f < 0.3535f) {
            return bounce(input * 1.1226f);
        } else if (input * 1.1226f < 0.7408f) {
            return bounce(input * 1.1226f - 0.54719f) + 0.7f;
        } else if (input * 1.1226f < 0.9644f) {
            return bounce(input * 1.1226f - 0.8526f) + 0.9f;
        } else {
            return bounce(input * 1.1226f - 1.0435f) + 0.95f;
        }
    }

    public static float bounce(float t) {
        return t * t * 8.0f;
    }
}
