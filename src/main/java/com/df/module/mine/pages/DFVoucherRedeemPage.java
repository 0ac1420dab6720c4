/*
 * Lists the voucher redemption history for one task. onPageInit sets the empty-state text and
 * calls getVoucherList, which posts the task id to the voucher earn-list endpoint and then
 * switches between the RecyclerView and the FullEmptyView depending on the outcome. The loading
 * dialog opened in onLoading is dismissed on both success and error.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.views.FullEmptyView;
import com.df.module.mine.bean.req.StampListParam;
import com.df.module.mine.bean.resp.RespStampHistoryListVO;
import com.df.module.mine.bean.resp.StampHistoryDetail;

import java.util.List;

import mine.adapter.StampRedeemAdapter;

import app.ui.toast.CommonToast;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

public class DFVoucherRedeemPage extends BasePage {

    private RecyclerView rvStampView;
    private StampRedeemAdapter voucherListAdapter;
    private FullEmptyView mEmptyView;
    /**
     * Sent as StampListParam.taskId on every request; it is fixed for the life of the page.
     */
    private String taskId;

    public DFVoucherRedeemPage(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mEmptyView.setTitle("You don’t have any voucher redeemed history yet");

        getVoucherList();
    }

    /**
     * Public, so it can be called again; each non-empty success builds a new layout manager and
     * adapter rather than updating the old ones.
     */
    public void getVoucherList() {
        StampListParam param = new StampListParam();
        param.taskId = this.taskId;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.EstampUrls.evoucherEarnList, param.toJsonString(), RespStampHistoryListVO.class, new ApiCallback<RespStampHistoryListVO>() {
            @Override
            public void onSuccess(RespStampHistoryListVO response) {
                dismissLoadingDialog();

                List<StampHistoryDetail> rightsBeanList = response.data;
                // A null or empty list shows the empty view, the same state an error leaves.
                if (null == rightsBeanList || rightsBeanList.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvStampView.setVisibility(View.GONE);
                } else {
                    rvStampView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                    voucherListAdapter = new StampRedeemAdapter(getContext(), response.data);
                    rvStampView.setAdapter(voucherListAdapter);

                    mEmptyView.setVisibility(View.GONE);
                    rvStampView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoadingDialog();
                // On error the server message is shown as a toast and the page falls back to the
                // empty view.
                CommonToast.showNormal(getContext(), msg, Toast.LENGTH_SHORT);

                mEmptyView.setVisibility(View.VISIBLE);
                rvStampView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }
}
