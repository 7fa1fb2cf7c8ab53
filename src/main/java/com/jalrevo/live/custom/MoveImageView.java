/*
 * An image view that is moved to each point handed to setMPointF. Away from the end point it
 * applies only every other point, but a point equal to the one given to setMax is always applied.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

public class MoveImageView extends AppCompatImageView {
    private boolean magerCnt;
    private float maxX, maxY;

    public void setMax(float maxX, float maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public MoveImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF m) {
        if (maxX == m.x && maxY == m.y) {
            setX(m.x);
            setY(m.y);
        } else {
            // 未到终点时每隔一次才移动
            if (!magerCnt) {
                setX(m.x);
                setY(m.y);
            }
            // The flag flips on each skipped or applied call: the first call moves, the second
            // does not, the third moves again.
            magerCnt = !magerCnt;
        }
    }
}
