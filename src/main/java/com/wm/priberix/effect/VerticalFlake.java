package com.wm.priberix.effect;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * A flake that falls from maxY to minY above the centre, in one of the columns that share the
 * scene's width (column 0 at the centre, negative ones to the left).
 */
public class VerticalFlake extends Flake {

    private static final int COLUMNS = 8;

    public VerticalFlake(float minY, float maxY, float depth, float width, float angle,
                         Object3D model, SimpleVector center, int column) {
        super(model, new SimpleVector(center.x + column * width / COLUMNS, center.y - maxY, center.z + depth),
                maxY - minY, angle);
    }
}
