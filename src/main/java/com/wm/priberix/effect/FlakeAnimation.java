package com.wm.priberix.effect;

import android.graphics.Canvas;

/**
 * One animated flake drawn on a canvas.
 */
public interface FlakeAnimation {

    void start();

    void draw(Canvas canvas);

    void end();
}
