/*
 * Lists the user's e-stamp campaigns and refreshes them each time the page is shown. getStampList
 * posts a list query with type 0. On success it installs a fresh layout manager and adapter over
 * the returned data; when there is no data or the call fails, it shows the empty view. onPageInit
 * wires the action bar: back leaves the page, the first menu icon opens the stamp use tip dialog,
 * and the empty view's button opens the home screen.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.module.mine.bean.req.StampListParam;
import com.df.module.mine.bean.resp.RespStampListVO;
import com.df.module.mine.bean.resp.StampsDetailInfo;
import com.priberix.garouter.navigator.GANavigator;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.language.StampUseTipDialog;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.config2.ApiEndpoints;
import mine.adapter.StampsAdapter;
import config.AppConfigHolder;
import store.StoreManager;

import java.util.List;

/**
 * 电子印花列表页面
 */
public class DFSaverStampPage extends BasePage {
    private RecyclerView rvVoucherView;
    private StampsAdapter eStampAdapter;
    private FullEmptyView mEmptyView;
    private CustomActionBar mCustomActionBar;

    public DFSaverStampPage(Context context) {
        super(context);
    }

    public void getStampList() {
        StampListParam param = new StampListParam();
        param.type = 0;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.EstampUrls.estampList, param.toJsonString(), RespStampListVO.class, new ApiCallback<RespStampListVO>() {
            @Override
            public void onSuccess(RespStampListVO value) {
                dismissLoadingDialog();
                List<StampsDetailInfo> data = value.data;
                // Missing data, empty data and errors all end the same way: the empty view is
                // shown and the list is hidden.
                if (data == null || data.isEmpty()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvVoucherView.setVisibility(View.GONE);
                } else {
                    // Each non-empty response builds a new layout manager and adapter instead of
                    // updating the old ones, so repeated shows replace the whole list.
                    rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    eStampAdapter = new StampsAdapter(getContext(), value.data, false, true);
                    rvVoucherView.setAdapter(eStampAdapter);
                    mEmptyView.setVisibility(View.GONE);
                    rvVoucherView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                // No message is shown on error; the user sees only the empty view with its explore
                // button.
                mEmptyView.setVisibility(View.VISIBLE);
                rvVoucherView.setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Writes the e-stamp guide flag only while it is still unset, so later shows skip the
        // write.
        if (!AppConfigHolder.getInstance().getCartPageView().isEstampGuideShown()) {
            AppConfigHolder.getInstance().getCartPageView().setEstampGuideShown(true ,true);
        }
        // Runs on every show rather than once at init, so returning to the page reloads the
        // campaigns.
        getStampList();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        mCustomActionBar.setBackListener(this::backward);
        mCustomActionBar.setMenuListener(new CustomActionBar.MenuListener() {
            @Override
            public void clickMenuOne() {
                // Returns early on a repeated tap, so one press opens a single tip dialog.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                new StampUseTipDialog(getContext()).show();
            }

            // The second menu action does nothing on this page.
            @Override
            public void clickMenuTwo() {

            }
        });
        // Converts 8 dp to pixels for the current screen density and applies it on all four sides
        // of the first menu icon.
        int padding = DensityUtils.dp2px(getContext(), 8);
        mCustomActionBar.getIconMenuOne().setPadding(padding,padding,padding,padding);
        mEmptyView.setTitle("No stamp campaigns for now");
        mEmptyView.setSubContent("We'll be back with exciting rewards soon!");
        mEmptyView.setButtonText("Explore the app");
        mEmptyView.setButtonClickListener(v -> StoreManager.getInstance().openHome());
    }

    /**
     * Opens this page through the router path it is registered under.
     */
    public static void actionToSaverStampPage() {
        GANavigator.getInstance().forward("app://DFSaverStampPage");
    }

}
