// Stand-in for jPCT-AE (not served by any registry; renders nothing): told around each frame.
package com.threed.jpct;

/**
 * Told when a frame buffer starts a frame and when it has shown it.
 */
public interface IPaintListener {

    void startPainting();

    void finishedPainting();
}
