/*
 * Fetches the redemption history for one voucher, identified by the fullUUID in the route, and
 * shows it as a vertical list. When the list is null or empty, an empty view with a tip appears
 * instead. Failures show the server message in a toast. Nothing is cached, so each init issues a
 * new request.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.VoucherDetailParam;
import com.df.module.mine.bean.resp.RespVoucherHistoryListVO;
import com.priberix.garouter.navigator.GANavigator;

import app.network.ApiCallback;

import app.ui.toast.CommonToast;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import mine.adapter.VoucherHistoryAdapter;

public class DFVoucherHistoryPage extends BasePage {
    private static final String PAGE_NAME = "DFVoucherHistoryPage";

    public static void actionToVoucherHistoryPage(String fullUUID) {
        GANavigator.getInstance().forward("app://" + PAGE_NAME + "?fullUUID=" + fullUUID);
    }

    private CustomActionBar mCustomActionBar;

    public DFVoucherHistoryPage(Context context) {
        super(context);
    }

    private String fullUUID;

    private RecyclerView rvVoucherView;

    private VoucherHistoryAdapter voucherListAdapter;

    private FullEmptyView mEmptyView;

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        mCustomActionBar.setBackListener(this::backward);
        // The empty text is set before the request, so it is ready whichever way the reply goes.
        mEmptyView.setTitle(getContext().getString(R.string.voucher_history_empty_tip));
        getVoucherList();
    }

    public void getVoucherList() {
        VoucherDetailParam param = new VoucherDetailParam();
        param.fullUUID = this.fullUUID;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.VoucherUrls.redemptionHistory, param.toJsonString(), RespVoucherHistoryListVO.class, new ApiCallback<RespVoucherHistoryListVO>() {
            @Override
            public void onLoading() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RespVoucherHistoryListVO result) {
                dismissLoadingDialog();
                // The list and the empty view are always toggled together, so exactly one of them
                // is visible after a reply.
                if (result.redemptionHistory != null && !result.redemptionHistory.isEmpty()) {

                    // A new layout manager and adapter are set on each successful load rather than
                    // updating the existing adapter.
                    rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    voucherListAdapter = new VoucherHistoryAdapter(getContext(), result.redemptionHistory);
                    rvVoucherView.setAdapter(voucherListAdapter);
                    mEmptyView.setVisibility(View.GONE);
                    rvVoucherView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvVoucherView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissLoadingDialog();
                CommonToast.showNormal(getContext(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }
}
