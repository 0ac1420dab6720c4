/*
 * Base page for camera-scanning screens: it obtains camera permission and ties the scanner view's
 * start and stop to the page lifecycle. A subclass supplies the scan layout, which is fetched once
 * in onPageInit, and says whether scanning is available. checkPermissionAndSwitchScan starts
 * scanning directly when the camera is granted; otherwise it asks for permission and, on refusal,
 * offers to cancel or open settings, both of which leave the page. Hiding or pausing stops a
 * running scan and sets a flag, and returning or resuming restarts it only when that flag is set.
 */
package com.df.framework.scan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.R;

import app.util.PermissionHelper;
import app.util.ResourceTint;

import java.util.List;

import app.dialog3.TipDialog;

public abstract class BaseCommonScanPage extends BasePage {

    private static final String TAG = "BaseCommonScanPage";

    /**
     * Filled from the subclass in onPageInit, so it is null before that, which is why every
     * lifecycle method checks it.
     */
    private DMCommonScanLayout baseScanView;
    /**
     * True only after hide or pause stopped a scan that was running; start clears it. A scan the
     * user never started is therefore not started on resume.
     */
    private boolean mIsNeedSwithIn;

    public BaseCommonScanPage(Context context) {
        super(context);
    }

    /**
     * 检测权限和打开扫描
     */
    public void checkPermissionAndSwitchScan() {
        // Permission already granted, so the subclass switches to scanning at once with no prompt.
        if (PermissionHelper.isAllGranted(getContext(), "android.permission.CAMERA")) {
            permissionOkAndSwitchScan();
        } else {
            PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionSuccess(List<String> permissions) {
                    permissionOkAndSwitchScan();
                }

                @Override
                public void onPermissionFail(List<String> permissions) {
                    //延迟500ms后打开权限被拒提示
                    postDelayed(() -> showRefuseDialog(), 500);
                }

                public final void showRefuseDialog() {
                    // The refusal dialog is built on the framework's fragment activity rather than
                    // this page's context.
                    final TipDialog tipDialog = new TipDialog(FrameworkConfig.getInstance().getFragmentActivity());
                    tipDialog.setTitleText(ResourceTint.Companion.getString(R.string.permission_camera_refuse_title));
                    tipDialog.setContentText(ResourceTint.Companion.getString(R.string.permission_camera_refuse_content));
                    tipDialog.setPrimaryButton(ResourceTint.Companion.getString(R.string.btn_cancel), v -> onCancelClick(tipDialog, v));
                    tipDialog.setSecondaryButton(ResourceTint.Companion.getString(R.string.permission_camera_refuse_btn_setting), v -> onSettingClick(tipDialog, v));
                    tipDialog.show();
                }

                // Cancel dismisses the dialog and leaves the page, because scanning cannot go on
                // without the camera.
                public final void onCancelClick(TipDialog dialog, View view) {
                    dialog.dismiss();
                    backward();
                }

                // Settings also leaves the page before opening the app's system settings, so the
                // scan page is not left open behind them.
                public final void onSettingClick(TipDialog dialog, View view) {
                    dialog.dismiss();
                    backward();
                    PermissionHelper.openAppSettings();
                }
            }, "android.permission.CAMERA");
        }
    }

    /**
     * Called once, from onPageInit; its result is what the lifecycle methods start, stop and
     * release.
     */
    public abstract DMCommonScanLayout getDMCommonScanLayout();

    /**
     * When false, the hide, pause, resume and backward handlers do nothing to the scanner and
     * leave the flag untouched.
     */
    public abstract boolean isScanAvailable();

    /**
     * Reached from both permission paths: an existing grant, or a grant reported through either
     * callback.
     */
    public abstract void permissionOkAndSwitchScan();

    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to PermissionHelper with a callback that starts scanning on success and
        // goes back after 500 ms on failure.
        PermissionHelper.onRequestPermissionsResult(baseActivity, requestCode, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionSuccess(List<String> permissions) {
                permissionOkAndSwitchScan();
            }

            @Override
            public void onPermissionFail(List<String> permissions) {
                postDelayed(this::goBack, 500);
            }

            public final void goBack() {
                backward();
            }
        }, "android.permission.CAMERA");
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        if (baseScanView != null) {
            // Frees the scanner's engine once the page is gone.
            baseScanView.release();
        }
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        baseScanView = getDMCommonScanLayout();
    }

    @Override
    public void onPageWillBackwardToMe() {
        super.onPageWillBackwardToMe();

        if (isScanAvailable()) {
            // Example: paused while scanning sets the flag to true; this start then runs and
            // clears it, so a second resume does not start it again.
            if (mIsNeedSwithIn && baseScanView != null) {
                baseScanView.start();
                mIsNeedSwithIn = false;
            }
        }
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();

        if (isScanAvailable()) {
            // Checking isScanning keeps the flag false when the scanner was already stopped, so
            // the return does not start it.
            if (baseScanView != null && baseScanView.isScanning()) {
                mIsNeedSwithIn = true;
                baseScanView.stop();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isScanAvailable()) {
            // Same rule as hiding: the flag is set before stop so the matching onResume knows to
            // restart.
            if (baseScanView != null && baseScanView.isScanning()) {
                mIsNeedSwithIn = true;
                baseScanView.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isScanAvailable()) {
            // Mirror of onPageWillBackwardToMe for activity resume.
            if (mIsNeedSwithIn && baseScanView != null) {
                baseScanView.start();
                mIsNeedSwithIn = false;
            }
        }
    }

}
