package com.wm.priberix.effect;

import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/**
 * Adds a ground plane to the effect's world, which the setters then colour and place.
 */
public class SceneGroundBuilder {

    private static final float GROUND_SIZE = 60f;

    private final Object3D mGround;

    public SceneGroundBuilder(World world) {
        mGround = Primitives.getPlane(1, GROUND_SIZE);
        world.addObject(mGround);
    }

    public void setColor(int red, int green, int blue) {
        mGround.setAdditionalColor(new RGBColor(red, green, blue));
    }

    public void setPosition(SimpleVector position) {
        mGround.translate(position);
    }
}
