package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.df.framework.BasePage;
import com.df.framework.module.event.pay.FreePaySignResultEvent;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.FreePayInfo;
import com.df.module.mine.bean.resp.FreePayInfos;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import mine.adapter.FreePayAdapter;

/**
 * Free-pay sign page (app://DMFreePaySignPage, from the settings' free-pay row): lists the
 * third-party password-free payments with their signed state. Tapping an unsigned one asks the
 * server to sign it, a signed one to end it; once the server answered, a FreePaySignResultEvent
 * naming mCurrentPage is posted and the list reloads.
 */
public class DMFreePaySignPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private ListView mFreePayList;
    /** The page that opened this one, as its URL names it; the sign result event carries it back. */
    private String mCurrentPage;
    private FreePayAdapter mAdapter;

    public DMFreePaySignPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setTitle(getString(R.string.free_pwd_pay));
        mCustomActionBar.setBackListener(() -> backward());
        mAdapter = new FreePayAdapter(getContext(), null);
        mFreePayList.setAdapter(mAdapter);
        mFreePayList.setOnItemClickListener((parent, view, position, id) -> onClickFreePay((FreePayInfo) mAdapter.getItem(position)));
        loadFreePayInfo();
    }

    private void loadFreePayInfo() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ThirdpayFreeUrls.thirdfreePageInfo, null, FreePayInfos.class,
                new ApiCallback<FreePayInfos>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(FreePayInfos infos) {
                        mAdapter.setItems(infos.data);
                    }

                    @Override
                    public void onError(String code, String message) {
                        showAlertToast(message);
                    }
                });
    }

    /** A signed option (status 2) is unbound, any other is bound. */
    private void onClickFreePay(FreePayInfo info) {
        String url = info.status == 2 ? ApiEndpoints.ThirdpayFreeUrls.unBindThirdpayFree : ApiEndpoints.ThirdpayFreeUrls.bindThirdpayFree;
        String param = new Gson().toJson(Collections.singletonMap("thirdpayType", info.thirdpayType));
        HttpRequestManager.getInstance().postObject(url, param, Object.class, new ApiCallback<Object>() {
            @Override
            public void onLoading() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Object data) {
                onSignResult();
            }

            @Override
            public void onError(String code, String message) {
                showAlertToast(message);
                onSignResult();
            }
        });
    }

    private void onSignResult() {
        dismissLoadingDialog();
        EventBus.getDefault().post(new FreePaySignResultEvent(mCurrentPage));
        loadFreePayInfo();
    }
}
