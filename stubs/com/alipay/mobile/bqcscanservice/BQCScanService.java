// Stand-in for the mPaaS scan service (not served by any registry): the scan service: camera, preview
// surface, scan region, zoom, torch and decoding.
package com.alipay.mobile.bqcscanservice;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;

/**
 * The scan service: its camera handler, the preview surface, the region and type to decode, the
 * zoom and the torch.
 */
public abstract class BQCScanService {

    public abstract void serviceInit(Bundle params);

    public abstract void serviceOut(Bundle params);

    public void setTraceLogger(MPaasLogger.TraceLogger logger) {
        MPaasLogger.setTraceLogger(logger);
    }

    public abstract CameraHandler getCameraHandler();

    /** The open camera, or null. */
    public abstract Camera getCamera();

    public abstract void setDisplay(TextureView textureView);

    public abstract void setScanRegion(Rect region);

    public abstract void setZoom(int zoom);

    public abstract void setScanEnable(boolean enable);

    /** What to decode, and the callback told of results. */
    public abstract void setScanType(String type, BQCScanEngine.EngineCallback callback);

    public abstract boolean isTorchOn();

    public abstract void setTorch(boolean on);
}
