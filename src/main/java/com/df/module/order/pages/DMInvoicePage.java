/*
 * Loads an order's invoice as a PDF and shows it. onPageInit sends a header-routed POST, and a
 * successful reply carries the file as Base64, which is written to the app's external files folder
 * and loaded into the PDF viewer. The share menu does nothing until that write succeeds, and
 * leaving through back deletes every saved receipt file. orderId and customerId are sent with
 * whatever values they hold when onPageInit runs.
 */
package com.df.module.order.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.views.CustomActionBar;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqInvoiceParams;
import com.df.module.order.bean.resp.RespDubboBase;
import com.github.barteksc.pdfviewer.PDFView;

import app.util.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.ui.toast.CommonToast;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

public class DMInvoicePage extends BasePage implements CustomActionBar.BackListener, CustomActionBar.MenuListener {

    private CustomActionBar mCustomActionBar;

    private PDFView pdfView;
    private String orderId;
    private String customerId;
    /**
     * Every saved invoice file name starts with this prefix. delInvoice matches on it, so it
     * removes receipts for all orders, not only this one.
     */
    private String invoicePrefix = "E-Receipt-";
    private File pdfFile;
    /**
     * Set only after the PDF is written and handed to the viewer. It gates sharing, so pdfFile is
     * never null when it is shared.
     */
    private boolean isDownloadFinish = false;

    public DMInvoicePage(Context context) {
        super(context);
    }

    /**
     * Deletes each plain file in the app's external files folder whose name contains the prefix.
     * Returns early when that folder is unavailable or the listing is null or empty.
     */
    private void delInvoice() {
        File dir = getContext().getExternalFilesDir(null);

        if (dir == null) return;

        File[] files = dir.listFiles();

        if (files == null || files.length <= 0) return;

        for (File file : files) {
            if (file.isFile() && file.getName().contains(invoicePrefix)) {
                file.delete();
            }
        }

    }

    private void getInvoiceData() {
        ReqInvoiceParams param = new ReqInvoiceParams();
        param.getInvoiceReq.put("customerId", customerId);
        param.getInvoiceReq.put("orderId", orderId);

        Map<String, String> headersMap = new HashMap<>();

        // These headers name the remote interface, request class and method that the proxy URL
        // should call; the body is the JSON form of param.
        headersMap.put("interface-class", "com.priberix.df.invoice.sdk.service.InvoiceApiService");
        headersMap.put("param-class", "com.priberix.df.invoice.sdk.vo.req.GetInvoiceReq");
        headersMap.put("method", "getInvoiceInfo");

        StringBuilder sb = new StringBuilder();
        sb.append("param.toJsonString()=").append(param.toJsonString());

        HttpRequestManager.getInstance().postWithHeaders(headersMap, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, param.toJsonString(), RespDubboBase.class, new ApiCallback<RespDubboBase>() {
            @Override
            public void onLoading() {
                showLoadingDialog(true);
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoadingDialog();

                // Shows the server message, or the code as text when the message is empty.
                CommonToast.showNormal(getContext(), TextUtils.isEmpty(msg) ? "" + code : msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(RespDubboBase response) {

                if (response == null) {
                    CommonToast.showNormal(getContext(), getString(R.string.load_data_fail), Toast.LENGTH_SHORT);
                    dismissLoadingDialog();
                    return;
                }

                // Only code "0000" counts as success; any other code, like a null response, ends
                // in the load-failure toast.
                if ("0000".equals(response.code)) {
                    // the invoice PDF arrives Base64-encoded
                    byte[] bt = Base64.decode(response.data, Base64.DEFAULT);
                    try {
                        // For example, orderId A12 gives E-Receipt-A12.pdf. Opening with append
                        // false overwrites an earlier copy, and the finally block closes the
                        // stream even when the write fails.
                        pdfFile = new File(getContext().getExternalFilesDir(null), invoicePrefix + orderId + ".pdf");
                        FileOutputStream fos = new FileOutputStream(pdfFile, false);

                        try {
                            fos.write(bt);
                        } finally {
                            fos.close();
                        }
                        pdfView.fromFile(pdfFile).load();
                        isDownloadFinish = true;
                        dismissLoadingDialog();
                    } catch (IOException e) {
                        dismissLoadingDialog();
                        CommonToast.showNormal(getContext(), getString(R.string.load_data_fail), Toast.LENGTH_SHORT);
                    }
                } else {
                    dismissLoadingDialog();
                    CommonToast.showNormal(getContext(), getString(R.string.load_data_fail), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void shareByOSFunction() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file is sent as a URI from PermissionHelper with a read grant so the receiving app
        // can open it. The wildcard type does not limit which apps are offered.
        Uri uri= PermissionHelper.getFileUri(getContext(),pdfFile);

        intent.putExtra(Intent.EXTRA_STREAM,uri);
        intent.setType("*/*");

        getContext().startActivity(intent);
    }

    @Override
    public void back() {
        // Navigates away first, then removes the saved receipt files.
        backward(null);
        delInvoice();
    }

    @Override
    public void clickMenuOne() {
        if (isDownloadFinish) {
            shareByOSFunction();
        }
    }

    @Override
    public void clickMenuTwo() {
    }

    @Override
    public boolean onEnableBackPressed() {
        // Runs back(), so this path also navigates away and deletes the saved receipt files.
        back();
        return false;
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();

        if (pdfView != null) {
            pdfView.recycle();
        }

    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();

    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        initView();

        StringBuilder sb = new StringBuilder();
        sb.append("orderId=").append(orderId).append(",customerId=").append(customerId);
        getInvoiceData();
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();

    }

    public void initView() {
        mCustomActionBar.setBackListener(this);
        mCustomActionBar.setMenuListener(this);

    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }
}
