package com.df.module.mine.view;

import android.content.res.Resources;
import android.graphics.Canvas;

/**
 * A sprite that moves inside a width x height area: each frame it is updated, then drawn.
 */
public abstract class BouncingObject {

    public int width;
    public int height;
    public Resources resources;

    public BouncingObject(int width, int height, Resources resources) {
        this.width = width;
        this.height = height;
        this.resources = resources;
    }

    /** Draws the sprite at its current place. */
    public abstract void draw(Canvas canvas);

    /** Moves the sprite one frame on. */
    public abstract void update();
}
