/*
 * Lists expired stamps fetched from the stamp list endpoint, or shows an empty view when none come
 * back. onPageInit sets up the action bar and the empty title, then calls getStampList. Its
 * callback shows a loading dialog on onLoading and dismisses it on both success and error.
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
import com.df.module.mine.bean.req.StampListParam;
import com.df.module.mine.bean.resp.RespStampListVO;
import com.df.module.mine.bean.resp.StampsDetailInfo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import mine.adapter.StampsAdapter;

import app.ui.toast.CommonToast;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

public class DFExpiredStampPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private FullEmptyView mEmptyView;
    private RecyclerView rvVoucherView;
    private StampsAdapter eStampAdapter;

    public DFExpiredStampPage(Context context) {
        super(context);
    }

    public static void actionToExpiredStampPage() {
        GANavigator.getInstance().forward("app://DFExpiredStampPage");
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);

        mCustomActionBar.setBackListener(this::backward);

        mEmptyView.setTitle("There is no record at the moment");

        getStampList();
    }

    public void getStampList() {
        StampListParam param = new StampListParam();
        // type 1 is the only filter sent; the request body is this param serialized to JSON.
        param.type = 1;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.EstampUrls.estampList, param.toJsonString(), RespStampListVO.class,
                new ApiCallback<RespStampListVO>() {

                    @Override
                    public void onSuccess(RespStampListVO respStampListVO) {
                        dismissLoadingDialog();
                        List<StampsDetailInfo> stampList = respStampListVO.data;
                        // A null or empty data list shows the empty view and hides the list.
                        if (stampList == null || stampList.isEmpty()) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            rvVoucherView.setVisibility(View.GONE);
                        } else {
                            // A new layout manager and adapter are set on each successful
                            // response, replacing any earlier ones.
                            rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            eStampAdapter = new StampsAdapter(getContext(), respStampListVO.data, true,false);
                            rvVoucherView.setAdapter(eStampAdapter);
                            mEmptyView.setVisibility(View.GONE);
                            rvVoucherView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        // On error only the server message is toasted; the list and the empty view
                        // keep their current visibility.
                        CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }
}
