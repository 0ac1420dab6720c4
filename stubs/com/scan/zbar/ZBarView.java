// Stand-in for the ZBar scanner view (not served by any registry): the camera view that decodes codes. No
// ZBar engine is in this build, so no camera is opened and no code is ever decoded; starting the camera
// reports a camera error.
package com.scan.zbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import scan.ScanResultCallback;

/**
 * Camera view that would decode bar and QR codes. Without the ZBar engine here it stays dark:
 * {@link #startCamera()} reports a camera error to the result handler and nothing is decoded.
 */
public class ZBarView extends FrameLayout {

    private ScanResultCallback mResultHandler;
    private boolean mSpotting;

    public ZBarView(Context context) {
        this(context, null);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setResultHandler(ScanResultCallback resultHandler) {
        mResultHandler = resultHandler;
    }

    /** Opens the camera; with no engine here this fails at once with a camera error. */
    public void startCamera() {
        if (mResultHandler != null) {
            post(() -> {
                if (mResultHandler != null) {
                    mResultHandler.handleCameraError();
                }
            });
        }
    }

    public void stopCamera() {
        mSpotting = false;
    }

    /** Starts looking for codes in the preview. */
    public void startSpot() {
        mSpotting = true;
    }

    /** Starts looking for codes again and shows the scan frame. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        mSpotting = false;
    }
}
