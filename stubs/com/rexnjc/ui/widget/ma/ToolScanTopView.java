// Stand-in for the mPaaS scan UI (not served by any registry): the layer over the camera preview that
// marks the scan frame. It draws the frame and asks for the camera; it holds no scanner of its own.
package com.rexnjc.ui.widget.ma;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws the square scan frame in the middle of the preview and tells its callback when it is
 * ready and wants the camera. The frame is 70% of the view's shorter side.
 */
public class ToolScanTopView extends FrameLayout {

    /** What the layer asks of the scanner. */
    public interface TopViewCallback {
        void onViewReady();

        void onCameraRequested();

        void onScanStop(boolean isDecodeFraction);

        boolean onTorchClick();

        void onRescan();

        void onDecodeModeChanged(boolean isDecodeFraction);
    }

    private static final float FRAME_RATIO = 0.7f;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TopViewCallback mCallback;
    private Object mScanManager;
    private boolean mScanning;

    public ToolScanTopView(Context context) {
        this(context, null);
    }

    public ToolScanTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setTopViewCallback(TopViewCallback callback) {
        mCallback = callback;
    }

    /** The object that drives the scanner for this layer; kept for it, not called. */
    public void setScanManager(Object scanManager) {
        mScanManager = scanManager;
    }

    /** Shows the layer in activity: reports it ready and asks for the camera. */
    public void attach(Activity activity) {
        post(() -> {
            if (mCallback != null) {
                mCallback.onViewReady();
                mCallback.onCameraRequested();
            }
        });
    }

    public void onPreviewShow() {
        invalidate();
    }

    public void onScanStart() {
        mScanning = true;
        invalidate();
    }

    public void onRateChanged(int rate) {
    }

    public void onBrightnessChanged(float brightness) {
    }

    /** The scan frame in preview coordinates of a previewWidth x previewHeight preview. */
    public Rect getScanRect(Camera camera, int previewWidth, int previewHeight) {
        int side = (int) (Math.min(previewWidth, previewHeight) * FRAME_RATIO);
        int left = (previewWidth - side) / 2;
        int top = (previewHeight - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** Width of the scan frame on screen, 0 before layout. */
    public float getCropWidth() {
        return Math.min(getWidth(), getHeight()) * FRAME_RATIO;
    }

    public void release() {
        mScanning = false;
        mCallback = null;
        mScanManager = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScanning) {
            float side = getCropWidth();
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mFramePaint);
        }
    }
}
