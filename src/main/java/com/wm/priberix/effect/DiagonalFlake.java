package com.wm.priberix.effect;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * A flake that slides down at an angle from maxY above the centre, over length.
 */
public class DiagonalFlake extends Flake {

    public DiagonalFlake(float minY, float maxY, float depth, float length, float angle,
                         Object3D model, SimpleVector center) {
        super(model, new SimpleVector(center.x - (float) Math.cos(angle) * length / 2, center.y - maxY, center.z + depth),
                length, angle);
    }
}
