// Stand-in for jPCT-AE (not served by any registry; renders nothing): a 3-D vector.
package com.threed.jpct;

/**
 * A point or direction in jPCT's space (x right, y down, z into the screen).
 */
public class SimpleVector {

    /** The origin (0, 0, 0); copy it before changing a copy. */
    public static final SimpleVector ORIGIN = new SimpleVector(0, 0, 0);

    public float x;
    public float y;
    public float z;

    public SimpleVector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public SimpleVector(SimpleVector other) {
        this(other.x, other.y, other.z);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
