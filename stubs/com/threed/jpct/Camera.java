// Stand-in for jPCT-AE (not served by any registry; renders nothing): the camera of a world.
package com.threed.jpct;

/**
 * The camera of a world: a position that moves along the world's axes and a point it looks at.
 */
public class Camera {

    public static final int CAMERA_MOVEIN = 1;
    public static final int CAMERA_MOVEOUT = 2;
    public static final int CAMERA_MOVEDOWN = 3;
    public static final int CAMERA_MOVEUP = 4;
    public static final int CAMERA_MOVELEFT = 5;
    public static final int CAMERA_MOVERIGHT = 6;

    private final SimpleVector mPosition = new SimpleVector(0, 0, 0);
    private SimpleVector mLookAt = new SimpleVector(0, 0, 1);

    Camera() {
    }

    /** Moves the camera by speed in a CAMERA_MOVE* direction. */
    public void moveCamera(int mode, float speed) {
        switch (mode) {
            case CAMERA_MOVEIN: mPosition.z += speed; break;
            case CAMERA_MOVEOUT: mPosition.z -= speed; break;
            case CAMERA_MOVEDOWN: mPosition.y += speed; break;
            case CAMERA_MOVEUP: mPosition.y -= speed; break;
            case CAMERA_MOVELEFT: mPosition.x -= speed; break;
            case CAMERA_MOVERIGHT: mPosition.x += speed; break;
            default: break;
        }
    }

    public void lookAt(SimpleVector target) {
        mLookAt = new SimpleVector(target);
    }
}
