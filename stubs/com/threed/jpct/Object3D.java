// Stand-in for jPCT-AE (not served by any registry; renders nothing): an object placed in a world. It keeps
// its placement and colour but holds no geometry, so nothing of it is drawn.
package com.threed.jpct;

/**
 * An object of a world: its translation, rotation centre and additional colour. No geometry is
 * kept, so compiling and building do nothing and nothing is drawn.
 */
public class Object3D {

    private final SimpleVector mTranslation = new SimpleVector(0, 0, 0);
    private SimpleVector mCenter = new SimpleVector(0, 0, 0);
    private RGBColor mAdditionalColor = new RGBColor(0, 0, 0);

    Object3D() {
    }

    /** A copy with the same placement and colour. */
    public Object3D cloneObject() {
        Object3D copy = new Object3D();
        copy.translate(mTranslation);
        copy.mCenter = new SimpleVector(mCenter);
        copy.mAdditionalColor = mAdditionalColor;
        return copy;
    }

    public void translate(SimpleVector by) {
        translate(by.x, by.y, by.z);
    }

    public void translate(float x, float y, float z) {
        mTranslation.x += x;
        mTranslation.y += y;
        mTranslation.z += z;
    }

    /** A copy of the distance moved so far. */
    public SimpleVector getTranslation() {
        return new SimpleVector(mTranslation);
    }

    public void setCenter(SimpleVector center) {
        mCenter = new SimpleVector(center);
    }

    public void setAdditionalColor(RGBColor color) {
        mAdditionalColor = color;
    }

    public void compile(boolean dynamic, boolean staticUV) {
    }

    public void strip() {
    }

    public void build() {
    }
}
