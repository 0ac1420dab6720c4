// Stand-in for jPCT-AE (not served by any registry; renders nothing): ready-made shapes.
package com.threed.jpct;

/**
 * Ready-made shapes, as objects without geometry.
 */
public final class Primitives {

    private Primitives() {
    }

    /** A square plane of quads x quads quads, each scale wide. */
    public static Object3D getPlane(int quads, float scale) {
        return new Object3D();
    }
}
