// Stand-in for the mPaaS scan service (not served by any registry): the service without its scan engine,
// which is not in this build. The camera never opens, so there is no camera, torch or result.
package com.alipay.mobile.bqcscanservice.impl;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.alipay.mobile.bqcscanservice.CameraHandler;

/**
 * The scan service with no engine: settings are kept, but the camera never opens, so
 * {@link #getCamera()} is null, the torch stays off and nothing is decoded.
 */
public class MPaasScanServiceImpl extends BQCScanService {

    private final CameraHandler mCameraHandler = new CameraHandler();
    private TextureView mDisplay;
    private Rect mScanRegion;
    private boolean mScanEnable;
    private String mScanType;
    private BQCScanEngine.EngineCallback mEngineCallback;

    @Override
    public void serviceInit(Bundle params) {
    }

    @Override
    public void serviceOut(Bundle params) {
        mCameraHandler.release(0);
        mEngineCallback = null;
    }

    @Override
    public CameraHandler getCameraHandler() {
        return mCameraHandler;
    }

    @Override
    public Camera getCamera() {
        return null;
    }

    @Override
    public void setDisplay(TextureView textureView) {
        mDisplay = textureView;
    }

    @Override
    public void setScanRegion(Rect region) {
        mScanRegion = region;
    }

    @Override
    public void setZoom(int zoom) {
    }

    @Override
    public void setScanEnable(boolean enable) {
        mScanEnable = enable;
    }

    @Override
    public void setScanType(String type, BQCScanEngine.EngineCallback callback) {
        mScanType = type;
        mEngineCallback = callback;
    }

    @Override
    public boolean isTorchOn() {
        return false;
    }

    @Override
    public void setTorch(boolean on) {
    }
}
