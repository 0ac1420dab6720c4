package com.wm.priberix.effect;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the points of a path for an animator that moves along it with {@link PathEvaluator}.
 */
public class PathBuilder {

    private final List<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(new PathPoint(PathPoint.MOVE, x, y));
    }

    public void lineTo(float x, float y) {
        mPoints.add(new PathPoint(PathPoint.LINE, x, y));
    }

    /** A cubic Bezier curve from the last point through two control points to (x, y). */
    public void cubicTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mPoints.add(new PathPoint(c0X, c0Y, c1X, c1Y, x, y));
    }

    public List<PathPoint> build() {
        return mPoints;
    }
}
