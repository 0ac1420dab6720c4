/*
 * Shows the stamps earned for one task, loaded once when the page initializes. getStampHistoryList
 * posts the stored taskId to the earn-list endpoint. It then either builds a new layout manager
 * and adapter over the results or shows the empty view when there are none. A failed request shows
 * the error message as a toast and also falls back to the empty view. The page can be built with a
 * taskId, as the stamp-and-voucher host does, or opened by route through actionToStampHistoryPage.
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
import com.priberix.garouter.navigator.GANavigator;

import app.ui.toast.CommonToast;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.config2.ApiEndpoints;
import mine.adapter.StampIssueAdapter;

import java.util.List;

/**
 * 电子印花列表页面
 */
public class DFStampHistoryPage extends BasePage {
    private RecyclerView rvStampView;
    private StampIssueAdapter stampIssueAdapter;
    private FullEmptyView mEmptyView;
    /**
     * The task whose earned stamps are queried; getStampHistoryList sends it in the request
     * parameters.
     */
    private String taskId;

    /** Opened by its URL: the navigator sets taskId from the URL before onPageInit. */
    public DFStampHistoryPage(Context context) {
        super(context);
    }

    /**
     * Used by the stamp-and-voucher host, which passes its own taskId when it creates this child.
     */
    public DFStampHistoryPage(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    public void getStampHistoryList() {
        StampListParam param = new StampListParam();
        param.taskId = taskId;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.EstampUrls.estampEarnList, param.toJsonString(), RespStampHistoryListVO.class, new ApiCallback<RespStampHistoryListVO>() {
            @Override
            public void onSuccess(RespStampHistoryListVO value) {
                dismissLoadingDialog();
                List<StampHistoryDetail> data = value.data;
                // Missing or empty data shows the empty view and hides the list.
                if (data == null || data.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvStampView.setVisibility(View.GONE);
                } else {
                    rvStampView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    stampIssueAdapter = new StampIssueAdapter(getContext(), value.data);
                    rvStampView.setAdapter(stampIssueAdapter);
                    mEmptyView.setVisibility(View.GONE);
                    rvStampView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
                // Unlike the success path, an error also shows the message as a toast before
                // switching to the empty view.
                mEmptyView.setVisibility(View.VISIBLE);
                rvStampView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mEmptyView.setTitle("You don\u2019t have any stamp earned history yet");
        // Requested once here rather than on each show, so the list reflects the state at init.
        getStampHistoryList();
    }

    public static void actionToStampHistoryPage(String taskId) {
        GANavigator.getInstance().forward("app://DFStampHistoryPage?taskId="+taskId);
    }

}
