package com.df.module.web.pages;

import android.content.Context;
import android.view.View;

import com.df.framework.scan.BaseCommonScanPage;
import com.df.framework.scan.DMCommonScanLayout;
import com.df.framework.views.CustomActionBar;
import com.df.module.cms.views.home.view.ScanInputCodeView;
import com.df.module.web.bean.resp.ScanCodeBean;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;

import api.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import listener.ScanSwitchListener;
import scan.ScanResultCallback;

/**
 * The scanner, app://DMScanPage?scanType=0|2&cardType=..: the camera's scan view above the input
 * for a typed code. A scanned link opens by the scan view's rules; any other scanned or typed code
 * is looked up on the server (/common/commonScanCode), which names the page it opens, e.g. a
 * ware's code opens its detail. scanType 2 binds a card: the input lists the card types.
 */
public class DMScanPage extends BaseCommonScanPage implements ScanSwitchListener, ScanResultCallback,
        CustomActionBar.BackListener {

    /** 0 scans any code, 2 binds a card. */
    public String scanType;
    /** The card type to bind first, with scanType 2. */
    public String cardType;

    public CustomActionBar scanActionBar;
    public DMCommonScanLayout scanLayout;
    public ScanInputCodeView scanInputView;

    public DMScanPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        scanActionBar.setBackListener(this);
        scanLayout.setHandleScanResult(this);
        scanInputView.setSwitchListener(this);
        try {
            scanInputView.setDefaultCardType(Integer.parseInt(cardType));
        } catch (NumberFormatException ignored) {
        }
        scanInputView.setInputType("2".equals(scanType));
        checkPermissionAndSwitchScan();
    }

    @Override
    public DMCommonScanLayout getDMCommonScanLayout() {
        return scanLayout;
    }

    @Override
    public boolean isScanAvailable() {
        return true;
    }

    @Override
    public void permissionOkAndSwitchScan() {
        scanLayout.start();
    }

    @Override
    public void onInputSure(String code, int cardType) {
        handleResult(code);
    }

    @Override
    public void switchScanTip(String tip) {
    }

    @Override
    public void switchScan(int cardType) {
        scanLayout.start();
    }

    /** A code that is no link the scan view opens itself: the server names its page. */
    @Override
    public void handleResult(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.CommonScanUrls.commonScanCodeUrl, params,
                ScanCodeBean.class, new ApiCallback<ScanCodeBean>() {
                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ScanCodeBean bean) {
                        dismissLoadingDialog();
                        if (bean != null && bean.url != null) {
                            GANavigator.getInstance().forward(bean.url);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        dismissLoadingDialog();
                        showAlertToast(message);
                    }
                });
    }

    @Override
    public void handleCameraError() {
    }

    @Override
    public void handleResultError() {
    }

    @Override
    public View getActionBarView() {
        return scanActionBar;
    }

    @Override
    public void back() {
        backward();
    }
}
