// Stand-in for jPCT-AE (not served by any registry; renders nothing): a colour.
package com.threed.jpct;

/**
 * A colour with red, green, blue and alpha from 0 to 255.
 */
public class RGBColor {

    private final int mRed;
    private final int mGreen;
    private final int mBlue;
    private final int mAlpha;

    public RGBColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public RGBColor(int red, int green, int blue, int alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
    }

    public int getRed() {
        return mRed;
    }

    public int getGreen() {
        return mGreen;
    }

    public int getBlue() {
        return mBlue;
    }
}
