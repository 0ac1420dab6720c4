package com.priberix.garouter.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves along a path: at each frame the point reached on the path is handed to
 * {@link #applyAnimate(PointF, float)}, which places the view.
 */
public abstract class PathAnimation extends Animation {

    private PathMeasure mPathMeasure;
    private final float[] mPos = new float[2];

    public void setPath(Path path) {
        mPathMeasure = new PathMeasure(path, false);
    }

    /**
     * @param point           the point on the path at this moment
     * @param animateProgress the interpolated progress, 0 to 1
     */
    public abstract void applyAnimate(PointF point, float animateProgress);

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mPathMeasure == null) {
            return;
        }
        mPathMeasure.getPosTan(mPathMeasure.getLength() * interpolatedTime, mPos, null);
        applyAnimate(new PointF(mPos[0], mPos[1]), interpolatedTime);
    }
}
