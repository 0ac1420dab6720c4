/*
 * Drives a barcode-scanning screen on the mPaaS scan service: attachView creates the service,
 * camera handler and ScanHandler and binds the texture and top views, then autoStart or the top
 * view's camera request opens the camera. Camera callbacks chain the startup: once parameters are
 * set, decoding is switched on for SCAN_MA, and once the camera is ready the decode region is
 * matched to the visible scan frame. A decoded result disables decoding and goes to the
 * ScanResultCallback, and stopPreview turns decoding back on. pause marks the controller dormant
 * so several camera callbacks are ignored, and release tears everything down.
 */
package scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.alipay.mobile.bqcscanservice.BQCScanError;
import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.alipay.mobile.bqcscanservice.CameraHandler;
import com.alipay.mobile.bqcscanservice.MPaasLogger;
import com.alipay.mobile.bqcscanservice.impl.MPaasScanServiceImpl;
import com.rexnjc.ui.R;
import com.rexnjc.ui.widget.APTextureView;
import com.rexnjc.ui.widget.ScanType;
import com.rexnjc.ui.widget.ma.ToolScanTopView;

import com.alipay.mobile.mascanengine.MaDecodeInfoCallback;
import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MultiMaScanResult;
import scanhandler.ScanHandler;

/*
扫码页面的相机预览、缩放与识码控制
 */
public class ScanController implements ScanHandler.ScanCallbackFactory {
    /**
     * Joins the two engine callback interfaces so one anonymous object from createScanListener
     * receives both results and decode info.
     */
    public interface ScanListener extends MaScanCallback, MaDecodeInfoCallback {

    }

    private static final String TAG = "b";
    private BQCScanService scanService;
    private ScanHandler scanProcessor;
    private CameraHandler focusControl;
    private APTextureView textureView;
    private ToolScanTopView topView;
    private Rect cropRect;
    /**
     * Set while a zoom-step chain is running so startAutoZoom ignores new requests; volatile
     * because it is cleared from a main-thread post.
     */
    private volatile boolean zooming;
    /**
     * Focus time from onParametersSetted, handed to the camera handler on pause; -1 until
     * parameters have been set.
     */
    private long lastFocusTime = -1;
    /**
     * pause sets -1 and autoStart sets 1; several camera callbacks return early while it is -1.
     */
    private int scanState = 0;// 扫描状态,0 判断中,1激活,-1休眠
    private Activity activity;
    /**
     * Set only in onParametersSetted; startMaScan does nothing until it is true, so the call from
     * attachView binds nothing on a first start.
     */
    private boolean resultReceived;
    private ScanResultCallback resultCallback;
    /**
     * Static, so shared by every instance; zoom steps are posted to the main looper through it.
     */
    private static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());


    /**
     * Number of equal zoom increments in one auto-zoom run, and the curIndex limit in
     * startAutoZoom.
     */
    private final int maxZoomSteps = 10;

    /**
     * Despite its name, re-enables decoding on the scan handler after a result and clears
     * manualTrigger; does nothing before a handler exists.
     */
    public void stopPreview(){
        if(scanProcessor != null){
            scanProcessor.enableScan();
            manualTrigger = false;
        }
    }
    public void setResultCallback(ScanResultCallback callback){
        resultCallback = callback;
    }

    private boolean manualTrigger = false;

    public ScanController() {

    }



    /**
     * Applies one zoom level, then queues the next step, so each step posts its successor until
     * scheduleZoomStep reaches maxZoomSteps.
     */
    private void applyZoomStepInternal(int maxZoom, final int step, final int zoomMax) {
        if (scanService != null) {
            scanService.setZoom(maxZoom);
        }
        scheduleZoomStep(step + 1, zoomMax);
    }


    /**
     * Builds an alert whose OK button finishes the activity; needs the activity set by attachView.
     */
    private void showErrorDialog(String errorMsg){
        AlertDialog.Builder errorDlg = new AlertDialog.Builder(activity);
        errorDlg.setMessage(errorMsg);
        errorDlg.setPositiveButton(activity.getString(R.string.ok_click), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();

            }
        });
    }

    /**
     * 开始自动缩放逻辑
     */
    public void startAutoZoom(float finderWidth, int curIndex) {
        new StringBuilder().append("startAutoZoom : rate is ").append(finderWidth)
                .append(", curIndex is ").append(curIndex);
        // A run already in progress wins and the new request is dropped.
        if (zooming) {
            return;
        }
        // A negative width or a curIndex of 10 or more ends without zooming.
        if (finderWidth < 0 || zooming || curIndex >= maxZoomSteps) {
            zooming = false;
            return;
        }
        // Set before the first post so calls made while steps are pending return early;
        // finderWidth is truncated to int and used as the top zoom level.
        zooming = true;
        // 从0级开始zoom
        scheduleZoomStep(0, (int)finderWidth);
    }


    /**
     * Camera lifecycle callbacks from the scan service, registered in startScanner through
     * focusControl.init.
     */
    private BQCScanCallback cameraListener = new BQCScanCallback() {
        @Override
        public void onCameraFocusResult(final boolean isAutoFocus, final long focusTime) {

        }

        @Override
        public void onCameraOpened() {
            if (scanState == -1) {
                return;
            }
        }

        @Override
        public void onParametersSetted(final long l) {
            // Skipped once release has cleared activity or the screen is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The state changes and startMaScan run on the UI thread, where the texture view is
            // bound to the service.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lastFocusTime = l;
                    resultReceived = true;
                    startMaScan();
                }
            });
        }

        @Override
        public void onSurfaceAvaliable() {
            // Ignored while paused or before attachView has created the service.
            if (scanState == -1) {
                return;
            }
            if (scanService == null){
                return;
            }
            focusControl.onSurfaceViewAvailable();

        }

        @Override
        public void onPreviewFrameShow() {

            // Not gated on scanState, so the top view is told the preview is showing even while
            // paused.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(topView != null){
                            topView.onPreviewShow();
                        }

                    }
                });
            }

        }

        @Override
        public void onCameraAutoFocus(boolean isAutoFocus) {

        }

        @Override
        public void onOuterEnvDetected(boolean isAutoFocus) {

        }

        @Override
        public void onError(BQCScanError error) {
            // Errors are dropped while paused or once the screen is finishing; otherwise the
            // result callback alone decides how to react.
            if (scanState == -1) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if(resultCallback != null){
                resultCallback.handleCameraError();
            }
        }

        @Override
        public void onCameraReady() {
            if (scanState == -1) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The crop runs on the UI thread because it reads view sizes and sets the texture
            // transform.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updatePreviewCrop();
                }
            });

        }

        @Override
        public void onCameraClose() {
            // Steps the camera zoom back down to 0 whenever the camera closes.
            resetZoom(0);
        }
    };

    /**
     * The first call derives the decode rectangle from the top view's frame and caches it in
     * cropRect; later calls reuse it. The preview scale is screen width over crop width, clamped
     * to [1.0, 1.5]: a 1080 screen with a 720 crop gives 1.5, a 900 crop gives 1.2, a 1200 crop
     * gives 0.9 raised to 1.0. When cropWidth is 0 or less the rect is cached but no region is set
     * on that call.
     */
    private void updatePreviewCrop() {
        topView.onScanStart();
        if (cropRect == null) {
            // 首次进入调用，得到扫描区域对应的 crop 区域
            cropRect = topView.getScanRect(scanService.getCamera(), textureView.getWidth(), textureView.getHeight());
            // 可视扫描区域的宽度
            float cropWidth = topView.getCropWidth();
            new StringBuilder().append("cropWidth: ").append(cropWidth);
            if (cropWidth > 0) {
                // 通过cropWidth与屏幕宽度计算比例，对TextureView进行缩放
                WindowManager windowManager = (WindowManager) activity
                        .getSystemService(Context.WINDOW_SERVICE);
                float screenWidth = windowManager.getDefaultDisplay().getWidth();
                float screenHeight = windowManager.getDefaultDisplay().getHeight();
                float previewScale = screenWidth / cropWidth;
                // 适配比例取值范围[1.0-1.5]
                if (previewScale < 1.0f) {
                    previewScale = 1.0f;
                }
                if (previewScale > 1.5f) {
                    previewScale = 1.5f;
                }
                new StringBuilder().append("previewScale: ").append(previewScale);
                // [适配]Matrix geometric transformations on a TextureView
                Matrix matrix = new Matrix();
                // Scaling about the screen centre keeps the enlarged preview centred under the
                // scan frame.
                matrix.setScale(previewScale, previewScale, screenWidth / 2, screenHeight / 2);
                textureView.setTransform(matrix);
                // 给扫码服务设置新的解码区域，使可视区域与解码区域相匹配
                scanService.setScanRegion(cropRect);
            }
        } else {
            // 第二次及以后进入调用
            scanService.setScanRegion(cropRect);
        }
    }

    /**
     * Closes the camera before disabling decoding; shared by pause and the top view's onScanStop.
     */
    private void releaseScanner() {
        focusControl.closeCamera();
        scanProcessor.disableScan();
    }

    /**
     * Opens the camera, then enables scanning on the service; the decode type is set later in
     * startMaScan.
     */
    private void startCameraPreview() {
        focusControl.openCamera();
        scanService.setScanEnable(true);
    }


    @Override
    public BQCScanEngine.EngineCallback createScanListener(final ScanType pType) {
        // Only the SCAN_MA type gets a listener; any other type receives null.
        if (pType != ScanType.SCAN_MA) {
            return null;
        }
        return new ScanListener() {

            @Override
            public void onResultMa(final MultiMaScanResult pScanResult) {
                // Decoding is disabled before the callback runs, so no second result arrives
                // meanwhile. A result with no entries is reported as a result error, so the screen
                // enables decoding again.
                manualTrigger = true;
                if(scanProcessor != null){
                    scanProcessor.disableScan();
                    scanProcessor.onResultHandled();
                }

                // A null result or a null array is handled the same way as an empty one.
                if (pScanResult != null && pScanResult.maScanResults != null && pScanResult.maScanResults.length > 0) {
                    handleResult(pScanResult);
                } else if (resultCallback != null) {
                    resultCallback.handleResultError();
                }
            }

            @Override
            public void onGetMaProportion(int rate) {
                // Decode-rate and brightness readings go to the top view only when one is
                // attached.
                if (topView != null) {
                    topView.onRateChanged(rate);
                }
            }

            @Override
            public void onGetAvgGray(float currentBrightness) {
                if (topView != null) {
                    topView.onBrightnessChanged(currentBrightness);
                }
            }
        };
    }
    /**
     * Forwards only the text of the first decoded code; any further codes in the same frame are
     * ignored.
     */
    private void handleResult(final MultiMaScanResult pScanResult) {

        if (resultCallback != null) {
            resultCallback.handleResult(pScanResult.maScanResults[0].text);
        }
    }
    /**
     * Order matters: the camera handler gets the lifecycle listener and the scan handler gets this
     * factory before the camera opens, so the first callbacks find both ready. Needs attachView to
     * have run, or focusControl is null.
     */
    private void startScanner() {
        focusControl.init(activity, cameraListener);
        scanProcessor.init(activity, this);
        startCameraPreview();
    }

    private void startMaScan() {
        // Waits for both a bound texture view and the parameters-set callback; until then nothing
        // is bound or enabled.
        if (textureView != null && resultReceived) {
            scanService.setDisplay(textureView);
            focusControl.onSurfaceViewAvailable();
            // The handler is recreated if missing and wired to the current service.
            if(scanProcessor == null){
                scanProcessor = new ScanHandler();
                scanProcessor.setScanService(scanService);
            }
            scanProcessor.setPreviewFlag(false);
            if(scanService != null){
                // Decoding is disabled before the type is set and then enabled, so the SCAN_MA
                // type applies on the restart.
                scanProcessor.disableScan();
                scanProcessor.setScanType(ScanType.SCAN_MA);
                scanProcessor.enableScan();
            }

        }
    }

    /**
     * Shuts down the service, detaches and destroys the scan handler, and releases the top view.
     * Clearing activity makes later callbacks that check it return early; the other fields are
     * kept.
     */
    public void release() {
        // 扫码服务退出清理
        if (scanService != null) {
            scanService.serviceOut(null);
        }
        if (scanProcessor != null) {
            scanProcessor.detach();
            scanProcessor.destroy();
        }
        if(topView != null){
            topView.release();
        }
        activity = null;
    }

    public void pause() {
        // Marked dormant first, so camera callbacks fired while resources are released take their
        // early-return paths.
        scanState = -1;
        // 释放资源状态
        releaseScanner();
        if (scanService != null && focusControl != null) {
            // The focus time recorded in onParametersSetted, or -1 if parameters were never set,
            // goes to the camera handler.
            focusControl.release(lastFocusTime);
        }
        if(scanProcessor != null){
            scanProcessor.onPause();
        }

    }
    public void autoStart() {
        // Marks the scanner active; the camera starts only after attachView has set the top view,
        // and a start failure is caught and not rethrown.
        scanState = 1;
        if(scanProcessor == null){
            scanProcessor = new ScanHandler();
            scanProcessor.setScanService(scanService);
        }
        if(topView != null){
            try{
                startScanner();
            }catch (Exception e){
                new StringBuilder().append("autoStartScan: Exception ").append(e.getMessage());
            }
        }

    }



    /**
     * Posts one step 20 ms later on the main thread. The level is (int)(zoomMax / 10) times (step
     * + 1), truncated before multiplying: zoomMax 35 gives 3, 6, up to 30 over ten steps, while
     * zoomMax 9 gives 0 every step. After step 9 the next post clears zooming, about 220 ms after
     * the start.
     */
    private void scheduleZoomStep(final int step, final int zoomMax) {
        MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (step < maxZoomSteps) {
                    final int currentZoom = (int) (zoomMax * 1.0f / maxZoomSteps) * (step + 1);
                    applyZoomStepInternal(currentZoom, step, zoomMax);
                } else {
                    zooming = false;
                }
            }
        }, 20L);
    }

    /**
     * Lowers the zoom one level per setParameters call down to 0, so a current zoom of 3 sets 2,
     * 1, then 0. Needs scanService set; with no open camera nothing happens.
     */
    public void resetZoom(int zoomMax) {
        // 把缩放降下来
        Camera camera = scanService.getCamera();
        if (camera != null) {
            int maxZoom = camera.getParameters().getMaxZoom();
            int curZoomNum = camera.getParameters().getZoom();
            new StringBuilder().append("MAX: ").append(maxZoom).append("  CUR: ").append(curZoomNum);
            while (curZoomNum > 0) {
                curZoomNum--;
                Camera.Parameters resetParams = camera.getParameters();
                resetParams.setZoom(curZoomNum);
                camera.setParameters(resetParams);
            }
        }
    }

    /**
     * False when no service exists yet.
     */
    public boolean isTorchOn() {
        if (scanService != null) {
            return scanService.isTorchOn();
        }
        return false;
    }

    /**
     * Must run before autoStart: it creates the service, camera handler and scan handler and
     * stores the activity and views that later calls need. Its startMaScan call binds nothing
     * until onParametersSetted has run.
     */
    public void attachView(APTextureView aPTextureView, ToolScanTopView tooSanningView, Activity currentActivity) {
        activity = currentActivity;
        // 实例化对象
        scanService = new MPaasScanServiceImpl();

        // Every log level is discarded, so the engine's trace output goes nowhere.
        scanService.setTraceLogger(new MPaasLogger.TraceLogger() {
            @Override
            public void v(String tag, String message) {
            }

            @Override
            public void d(String tag, String message) {
            }

            @Override
            public void i(String tag, String message) {
            }

            @Override
            public void w(String tag, String message) {
            }

            @Override
            public void e(String tag, String message) {
            }

            @Override
            public void e(String tag, String message, Throwable e) {
            }
        });

        scanService.serviceInit(null);
        // The camera handler is taken only after serviceInit.
        focusControl = scanService.getCameraHandler();
        scanProcessor = new ScanHandler();


        scanProcessor.setScanService(scanService);
        textureView = aPTextureView;
        topView = tooSanningView;
        startMaScan();

        // Callbacks and the controller are registered before the top view attaches to the
        // activity.
        tooSanningView.setTopViewCallback(topViewListener);
        topView.setScanManager(this);
        tooSanningView.attach(activity);
    }
    /**
     * Handles requests and state changes coming from the top view.
     */
    private ToolScanTopView.TopViewCallback topViewListener = new ToolScanTopView.TopViewCallback() {

        @Override
        public void onViewReady() {

        }
        @Override
        public void onCameraRequested() {
            if(scanProcessor == null){
                scanProcessor = new ScanHandler();
                scanProcessor.setScanService(scanService);
            }
            // Opens the camera only when the service has none, so repeated requests do not reopen
            // it.
            if(scanService != null && scanService.getCamera() == null){
                startScanner();
            }
        }

        @Override
        public void onScanStop(boolean isDecodeFraction) {
            // Closes the camera and stops decoding whatever the decode-mode flag says.
            releaseScanner();
        }

        @Override
        public boolean onTorchClick() {
            // Toggles the torch and returns the state read back from the service, not the one
            // requested; false with no service.
            if (scanService != null) {
                boolean isOpen = scanService.isTorchOn();
                scanService.setTorch(!isOpen);
                return scanService.isTorchOn();
            }
            return false;
        }

        @Override
        public void onRescan() {
            // Only marks a manual rescan; decoding is turned back on by stopPreview.
            manualTrigger = true;

        }

        @Override
        public void onDecodeModeChanged(boolean isDecodeFraction) {

        }
    };

}
