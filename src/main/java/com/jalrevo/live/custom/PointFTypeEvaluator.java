package com.jalrevo.live.custom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 自定义PointF属性估值器
 */

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    public PointF mPointF;
    public PointF control;

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, t);
    }
    /**
     * 贝塞尔二阶算法。
     * P = (1-t)^2 * P0 + 2*t*(1-t) * control + t^2 * P2;t=[0,1]
     *
     * @param startPoint start point.
     * @param endPoint   end point.
     * @param control    control point.
     * @param t          fraction.
     * @return the point which is float.
     */
    public final PointF getBezierPoint(PointF startPoint, PointF endPoint, PointF control, float t) {
        // Writes into the shared mPointF and returns that same instance every frame. mPointF and
        // control start null and must be assigned before the animation runs. Example: t = 0.5
        // gives 0.25·P0 + 0.5·control + 0.25·P2.
        PointF bezierPoint = mPointF;
        //x axis value
        float x = startPoint.x * (1 - t) * (1 - t);
        float cX = 2 * t * (1 - t) * control.x;
        float eX = t * t * endPoint.x;
        bezierPoint.x = x + cX + eX;
        //y axis value
        float y = startPoint.y * (1 - t) * (1 - t);
        float cY = 2 * t * (1 - t) * control.y;
        float eY = t * t * endPoint.y;
        bezierPoint.y = y + cY + eY;
        return bezierPoint;
    }
}
