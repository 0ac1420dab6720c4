package com.wm.priberix.effect;

import android.animation.TypeEvaluator;

/**
 * Moves along a {@link PathBuilder} path: the point at fraction t of the way from one path point
 * to the next, on the cubic curve when the next one is a curve, else on the straight line.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float t, PathPoint start, PathPoint end) {
        float x;
        float y;
        if (end.operation == PathPoint.CURVE) {
            float u = 1 - t;
            x = u * u * u * start.x + 3 * u * u * t * end.control0X + 3 * u * t * t * end.control1X + t * t * t * end.x;
            y = u * u * u * start.y + 3 * u * u * t * end.control0Y + 3 * u * t * t * end.control1Y + t * t * t * end.y;
        } else if (end.operation == PathPoint.LINE) {
            x = start.x + t * (end.x - start.x);
            y = start.y + t * (end.y - start.y);
        } else {
            x = end.x;
            y = end.y;
        }
        return new PathPoint(PathPoint.MOVE, x, y);
    }
}
