package com.wm.priberix.effect;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * A flake that crosses the scene within a height band (minY to maxY above the centre), over
 * width, at the given depth.
 */
public class HorizontalFlake extends Flake {

    public HorizontalFlake(float minY, float maxY, float depth, float width, float angle,
                           Object3D model, SimpleVector center) {
        super(model, new SimpleVector(center.x - width / 2, center.y - (minY + maxY) / 2, center.z + depth),
                width, angle);
    }
}
