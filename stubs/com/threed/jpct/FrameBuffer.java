// Stand-in for jPCT-AE (not served by any registry; renders nothing): the frame a world is drawn into.
// Nothing is drawn; the frame sequence and its paint listener run as usual.
package com.threed.jpct;

/**
 * A frame of width x height pixels. Each frame starts with {@link #clear} and ends with
 * {@link #display}, which tell the paint listener; nothing is drawn on screen.
 */
public class FrameBuffer {

    private final int mWidth;
    private final int mHeight;
    private IPaintListener mPaintListener;

    public FrameBuffer(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setPaintListener(IPaintListener listener) {
        mPaintListener = listener;
    }

    public void clear(RGBColor color) {
        if (mPaintListener != null) {
            mPaintListener.startPainting();
        }
    }

    public void display() {
        if (mPaintListener != null) {
            mPaintListener.finishedPainting();
        }
    }

    public void dispose() {
        mPaintListener = null;
    }
}
