package scanhandler;

import android.content.Context;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.rexnjc.ui.widget.ScanType;

/**
 * Switches the scan service's decoding on and off for a scan screen. The screen (its
 * {@link ScanCallbackFactory}) makes the listener of the type to decode; after each result the
 * listener is dropped and {@link #enableScan()} arms a new one.
 */
public class ScanHandler {

    /** Makes the listener that receives the results of one scan type; null for a type it skips. */
    public interface ScanCallbackFactory {
        BQCScanEngine.EngineCallback createScanListener(ScanType type);
    }

    private ScanCallbackFactory mFactory;
    private BQCScanService mScanService;
    private ScanType mScanType;
    private BQCScanEngine.EngineCallback mListener;
    private boolean mPreviewOnly;

    public void init(Context context, ScanCallbackFactory factory) {
        mFactory = factory;
    }

    public void setScanService(BQCScanService scanService) {
        mScanService = scanService;
    }

    /** While set, the camera only previews: enableScan leaves decoding off. */
    public void setPreviewFlag(boolean previewOnly) {
        mPreviewOnly = previewOnly;
    }

    public void setScanType(ScanType scanType) {
        mScanType = scanType;
        arm();
    }

    public void enableScan() {
        if (mScanService == null || mPreviewOnly || mFactory == null) {
            return;
        }
        if (mListener == null) {
            arm();
        }
        mScanService.setScanEnable(true);
    }

    public void disableScan() {
        if (mScanService != null) {
            mScanService.setScanEnable(false);
        }
    }

    /** The listener has had its result: the next enableScan arms a new one. */
    public void onResultHandled() {
        mListener = null;
    }

    public void onPause() {
        disableScan();
    }

    /** Forgets the screen, so no result reaches it any more. */
    public void detach() {
        disableScan();
        mFactory = null;
        mListener = null;
    }

    public void destroy() {
        disableScan();
        mScanService = null;
    }

    private void arm() {
        if (mScanService == null || mScanType == null || mFactory == null) {
            return;
        }
        mListener = mFactory.createScanListener(mScanType);
        mScanService.setScanType(mScanType.name(), mListener);
    }
}
