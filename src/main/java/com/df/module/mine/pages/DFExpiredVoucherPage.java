/*
 * Lists expired vouchers from the voucher list endpoint, falling back to an empty view with a
 * localized tip when none are returned. onPageInit wires back navigation, sets that tip in
 * initView, then calls getVoucherList. Its callback shows the loading dialog on onLoading and
 * dismisses it on success and on error.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.VoucherAdapter;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.VoucherListParam;
import com.df.module.mine.bean.resp.RespVoucherListVO;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import app.ui.toast.CommonToast;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

public class DFExpiredVoucherPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private FullEmptyView mEmptyView;
    private RecyclerView rvVoucherView;
    private VoucherAdapter voucherListAdapter;

    public DFExpiredVoucherPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);

        mCustomActionBar.setBackListener( this::backward);

        initView();

        getVoucherList();
    }

    public static void actionToVoucherExpiredPage() {
        GANavigator.getInstance().forward("app://DFExpiredVoucherPage");
    }

    private void initView() {
        mEmptyView.setTitle(getContext().getString(R.string.voucher_expired_empty_tip));
    }

    public void getVoucherList() {
        VoucherListParam param = new VoucherListParam();
        // queryType is sent as the string "2", the only filter in the JSON body.
        param.queryType = "2";
        HttpRequestManager.getInstance().postObject(ApiEndpoints.VoucherUrls.voucherList, param.toJsonString(), RespVoucherListVO.class,
                new ApiCallback<RespVoucherListVO>() {

                    @Override
                    public void onSuccess(RespVoucherListVO respVoucherListVO) {
                        dismissLoadingDialog();
                        List<VoucherBean> voucherList = respVoucherListVO.voucher;
                        // A null or empty voucher list shows the empty view and hides the list.
                        if (voucherList == null || voucherList.isEmpty()) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            rvVoucherView.setVisibility(View.GONE);
                        } else {
                            rvVoucherView.setAdapter(voucherListAdapter);
                            rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            // A new adapter is built from each response and given the voucher list
                            // both in its constructor and through setVouchers.
                            voucherListAdapter = new VoucherAdapter(getContext(), respVoucherListVO.voucher, false, true, false);
                            rvVoucherView.setAdapter(voucherListAdapter);
                            voucherListAdapter.setVouchers(respVoucherListVO.voucher);
                            mEmptyView.setVisibility(View.GONE);
                            rvVoucherView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        // Errors only toast the server message; the views keep their earlier
                        // visibility.
                        CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }
}
