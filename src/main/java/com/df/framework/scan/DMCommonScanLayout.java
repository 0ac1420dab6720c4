/*
 * Scanner view that inflates one of two engines and turns each decoded code into an action.
 * initScanner picks the engine from useAliEngine, inflating either a ZBar view stub or a
 * texture-and-overlay stub driven by a ScanController, and registers this view as the result
 * callback. start and stop switch the camera and decoding and keep the scanning flag, which
 * handleResult and handleResultError check before acting. A result vibrates the device, schedules
 * the next decode, and is either handed straight to scanResultHandler or run through the JS engine
 * and then opened by the navigator, shown in a risk dialog, or passed to the handler.
 */
package com.df.framework.scan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.df.framework.R;
import com.priberix.gabridge.jsengine.JSEngineHelper;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.rexnjc.ui.widget.APTextureView;
import com.rexnjc.ui.widget.ma.ToolScanTopView;
import com.scan.BaseScanView;
import com.scan.zbar.ZBarView;

import java.net.URL;

import scan.ScanController;
import scan.ScanResultCallback;

import app.dialog3.CommonDialog;

/**
 * Scan view
 */
public class DMCommonScanLayout extends BaseScanView implements ScanResultCallback {

    public final static String TAG_NAME = "DMCommonScanLayout";

    /**
     * Created only in the ZBar branch of initScanner, so it stays null on the other engine; every
     * use is null-checked.
     */
    public Handler handler;

    public Runnable restartRunnable;

    /**
     * Set by start, cleared by stop and by hiding the view; results arriving while it is false are
     * dropped.
     */
    public boolean scanning;

    public boolean justReturnString;   //如果为true 直接返回字符串 不触发业务代码
    /**
     * Read during construction to choose which stub to inflate, and by every later method to pick
     * the matching engine calls.
     */
    public boolean useAliEngine = false;

    public ZBarView getZbarView() {
        return zbarView;
    }

    public ZBarView zbarView;

    public ScanController aliScanner;

    public APTextureView textureView;
    public ToolScanTopView topView;

    /**
     * Built on first use and reused for every later risky link.
     */
    public CommonDialog riskDialog;
    /** The link that the risk dialog's confirm opens: the one it shows now. */
    public String riskUrl;

    /**
     * Receives results that are not opened as links, or the raw text when justReturnString is
     * true.
     */
    public ScanResultCallback scanResultHandler;

    public boolean urlJumpEnabled = true;

    public Activity activity;

    public boolean isScanning(){
        return scanning;
    }
    /**
     * 扫码允许直接打开的url
     */
    public String[] allowedHosts = {
        "app://DMHomeSubPage"
    };

    public DMCommonScanLayout(Context context) {
        super(context);
        initScanner(context);
    }

    public DMCommonScanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScanner(context);
    }

    public final void initScanner(Context context) {
        inflate(context, R.layout.dm_common_scan_layout, this); //引入此layout 作为根布局

        // The context must be an Activity, or this cast throws; the activity is later used for
        // vibration and dialogs.
        activity = (Activity) context;

        if (useAliEngine) {
            // Ali engine
            View aliView = null;
            // If the stub is missing or fails to inflate, the exception is swallowed and the
            // engine views stay null.
            try {
                ViewStub aliStub = findViewById(R.id.dm_common_scan_ali_view_stub);

                aliView = aliStub.inflate();
            } catch (Exception e) {
            }
            if (aliView != null) {
                textureView = aliView.findViewById(R.id.surfaceView);
                topView = aliView.findViewById(R.id.top_view);
            }
            aliScanner = new ScanController();
            aliScanner.setResultCallback(this);
            aliScanner.attachView(textureView, topView, activity);

        } else {
            View zbarLayout = null;
            try {
                ViewStub zbarStub = findViewById(R.id.dm_common_scan_zbar_view_stub);
                zbarLayout = zbarStub.inflate();
            } catch (Exception e) {
            }
            if (zbarLayout != null) {
                this.zbarView = zbarLayout.findViewById(R.id.scan_zbarview);
            }
            this.zbarView.setResultHandler(this);

            handler = new Handler();
            // Restarts decoding only; the camera keeps running between codes.
            restartRunnable = new Runnable() {
                @Override
                public void run() {
                    DMCommonScanLayout.this.zbarView.startSpot();
                }
            };
        }
    }

    public void disableUrlJump() {
        this.urlJumpEnabled = false;
    }

    @Override
    public void start() {
        // The flag is set before the engine starts, so a result that arrives at once is not
        // dropped.
        scanning = true;
        if (useAliEngine) {
            if (aliScanner != null) {
                aliScanner.autoStart();
            }
        } else {
            if (zbarView != null) {
                zbarView.startCamera();
                zbarView.startSpot();
            }
        }
    }

    @Override
    public void stop() {
        scanning = false;
        if (useAliEngine) {
            if (aliScanner != null) {
                aliScanner.pause();
            }
        } else {
            if (handler != null) {
                // Removing the pending restart stops startSpot from firing after the camera has
                // been stopped.
                handler.removeCallbacks(restartRunnable);
            }
            if (zbarView != null) {
                zbarView.stopSpot();
                zbarView.stopCamera();
            }
        }
    }

    /**
     * 识别成功
     */
    @Override
    public void handleResult(final String result) {
        // The engine may call back off the UI thread; the scanning check runs inside the posted
        // task, so a stop made in between drops the result.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!DMCommonScanLayout.this.scanning) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                if (DMCommonScanLayout.this.useAliEngine) {
                    scheduleAliRestart(false);
                } else {
                    if (handler != null && restartRunnable != null) {
                        // ZBar waits 2500 ms before decoding again, which keeps the same code from
                        // firing twice in a row.
                        handler.postDelayed(restartRunnable, 2500);
                    }
                }
                ((Vibrator) DMCommonScanLayout.this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);

                if (!justReturnString) {
                    // The JS engine may rewrite the result: "pixie:stop" consumes it, an empty
                    // answer means the raw text is used as is.
                    String resultPixieJS = JSEngineHelper.getPixeJsScanUrl(getContext(), result);

                    if ("pixie:stop".equals(resultPixieJS)) {
                        return;
                    }

                    String targetUrl = TextUtils.isEmpty(resultPixieJS) ? result : resultPixieJS;

                    if (urlJumpEnabled) {
                        /**
                         *  1.扫码得到链接，判断链接是否是内部链接,然后跳转
                         *  2.如果是内部链接，判断链接中是否携带patch_signed
                         *  3.如果携带，则调用返回;  否则，调用前进
                         */

                        try {

                            URL url = new URL(targetUrl);
                            String host = url.getHost().replace(".shop.example", ".platform.example");
                            if (host.endsWith(".platform.example")) {
                                // Internal links carrying patch_signed make the navigator go back
                                // instead of opening the link.
                                if (targetUrl.contains("patch_signed")) {
                                    GANavigator.getInstance().backward();
                                } else {
                                    GANavigator.getInstance().forward(targetUrl);
                                }

                            } else {

                                showRiskDialog(targetUrl);
                            }
                            // A link that parsed as a URL never reaches scanResultHandler.
                            return;
                        } catch (Exception e) {
                            if (isAllowedHost(targetUrl)) {
                                GANavigator.getInstance().forward(targetUrl);
                                return;
                            }
                        }
                    }

                    // Reached when link jumping is off, or when the text is neither a parsable URL
                    // nor an allowed host.
                    if (scanResultHandler != null) {
                        scanResultHandler.handleResult(targetUrl);
                    }
                } else {

                    if (scanResultHandler != null) {
                        scanResultHandler.handleResult(result);
                    }
                }
            }
        });

    }

    public final boolean isAllowedHost(String url) {

        if (allowedHosts != null && allowedHosts.length > 0) {

            String hosts[];

            // For a text with no '?', split returns the whole text as the single element.
            hosts = url.split("[?]");

            if (hosts != null && hosts.length >= 1 && !TextUtils.isEmpty(hosts[0])) {

                for (String item : allowedHosts) {

                    if (hosts[0].equals(item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Opens the link through an ACTION_VIEW intent; an empty link does nothing, and if no app can
     * handle it nothing happens either.
     */
    public final void openUrl(String url) {

        try {

            if (!TextUtils.isEmpty(url)) {

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException err) {
            // no activity can handle the url
        }
    }

    public final void showRiskDialog(final String url) {

        if (riskDialog == null) {

            riskDialog = new CommonDialog(activity);
            riskDialog.setLeftButtonColor(activity.getResources().getColor(R.color.color_title_important));
            riskDialog.setRightButtonColor(activity.getResources().getColor(R.color.color_app_main));

            riskDialog.setLeftButton(getContext().getString(R.string.cancel), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    riskDialog.dismiss();
                }
            });
            riskDialog.setRightButton(getContext().getString(R.string.common_confirm), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    riskDialog.dismiss();

                    openUrl(riskUrl);
                }
            });
        }

        riskUrl = url;
        // The message is the risk warning string with the link appended directly after it.
        riskDialog.setMessage(getContext().getString(R.string.dialog_content_url_risk) + url);
        riskDialog.show();
    }

    @Override
    public void handleResultError() {

        if (!scanning) {
            return;
        }
        if (useAliEngine) {
            scheduleAliRestart(true);
        } else {
            if (zbarView != null) {
                zbarView.startSpotAndShowRect();
            }
        }
    }

    @Override
    public void handleCameraError() {
    }

    /**
     * Only the Ali engine holds anything to free here; the ZBar camera is shut by stop.
     */
    public void release() {
        if (useAliEngine) {
            if (aliScanner != null) {
                aliScanner.release();
            }
        }
    }

    public void setHandleScanResult(ScanResultCallback scanResultHandler) {
        this.scanResultHandler = scanResultHandler;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops decoding and cancels a pending restart, but on ZBar the camera is left
        // running until stop.
        if (visibility != VISIBLE) {
            scanning = false;
            if (useAliEngine) {
                if (aliScanner != null) {
                    aliScanner.pause();
                }
            } else {
                if (handler != null) {
                    handler.removeCallbacks(restartRunnable);
                }
                if (zbarView != null) {
                    zbarView.stopSpot();
                }
            }
        }
    }

    public void setJustReturnString(boolean justReturnString) {
        this.justReturnString = justReturnString;
    }

    /**
     * With now false the restart is posted on this view 3500 ms later; stop does not cancel that
     * post.
     */
    public final void scheduleAliRestart(boolean now) {
        if (useAliEngine && aliScanner != null) {
            if (now) {
                aliScanner.stopPreview();
            } else {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aliScanner.stopPreview();

                    }
                }, 3500);
            }
        }
    }
}
