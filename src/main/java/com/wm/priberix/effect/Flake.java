package com.wm.priberix.effect;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * One falling object of the 3-D effect: a copy of the model that moves in a straight line from a
 * start point in a direction (angle 0 is across, pi/2 straight down; jPCT's y axis points down)
 * over a distance, one pass every {@link #PASS_MS}. A pass is over by the clock, so flakes that
 * are no longer updated still finish.
 */
public abstract class Flake {

    private static final long PASS_MS = 3000;

    public final Object3D object;

    private final SimpleVector mStart;
    private final float mDx;
    private final float mDy;
    private long mPassStart;

    protected Flake(Object3D model, SimpleVector start, float distance, float angle) {
        object = model.cloneObject();
        mStart = start;
        mDx = (float) Math.cos(angle) * distance;
        mDy = (float) Math.sin(angle) * distance;
        object.translate(start);
        mPassStart = System.currentTimeMillis();
    }

    /** Moves the flake to where its pass is now; a finished pass starts over. */
    public void update() {
        long now = System.currentTimeMillis();
        if (isDone()) {
            mPassStart = now;
        }
        float t = Math.min(1f, (now - mPassStart) / (float) PASS_MS);
        SimpleVector at = object.getTranslation();
        object.translate(mStart.x + t * mDx - at.x, mStart.y + t * mDy - at.y, mStart.z - at.z);
    }

    public boolean isDone() {
        return System.currentTimeMillis() - mPassStart >= PASS_MS;
    }
}
