// Stand-in for jPCT-AE (not served by any registry; renders nothing): a scene of objects with a camera.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene: its objects, ambient light and camera. Rendering and drawing draw nothing.
 */
public class World {

    private final List<Object3D> mObjects = new ArrayList<>();
    private final Camera mCamera = new Camera();
    private RGBColor mAmbientLight = new RGBColor(0, 0, 0);

    /** Adds an object; returns its index in the world. */
    public int addObject(Object3D object) {
        mObjects.add(object);
        return mObjects.size() - 1;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setAmbientLight(int red, int green, int blue) {
        mAmbientLight = new RGBColor(red, green, blue);
    }

    public void renderScene(FrameBuffer buffer) {
    }

    public void draw(FrameBuffer buffer) {
    }
}
