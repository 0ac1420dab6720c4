/*
 * Displays a list of function entries. They are first built from a locally cached JSON copy at
 * init, then refreshed from the server each time the page is shown while the network is available.
 * The cached or default MinePageInfo creates the adapter once; later data only replaces the
 * adapter's items. A successful fetch sets a flag that makes the page write the current data back
 * to the cache when hidden, so the next init starts from it. Tapping an entry navigates to its
 * action, gated by a login check when the entry requires one.
 */
package com.df.module.mine.pages;

import divider.ColorDivider;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.ClickUtils;
import app.util.DensityUtils;

import address2.AppPrefs;

import com.df.framework.MainBasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.MineInfoParam;
import com.df.module.mine.bean.resp.MineFunctionInfo;
import com.df.module.mine.bean.resp.MinePageInfo;
import com.google.gson.Gson;

import config.AppConfigHolder;

import mine.adapter.MoreFunctionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MorePage extends MainBasePage {

    private final Context context;

    private CustomActionBar mActionBar;
    private RecyclerView mineFunctionView;
    private MoreFunctionAdapter mFuncAdapter;
    private MinePageInfo mPageInfo;

    /**
     * Set only by a successful fetch. It gates writing mPageInfo to the cache in onPageDidHidden,
     * so a page that never loaded from the server leaves the cache as it was.
     */
    private boolean loadSuccess = false;

    public MorePage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        initViews();
        getCacheData();
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    private void initFuncView() {
        // Divider, layout manager and listener are attached only once. Repeat calls from
        // getCacheData, such as after a failed fetch, return here and go straight to updateData.
        if (mFuncAdapter != null) return;

        // The adapter starts with the bottomIcons of whatever mPageInfo holds, so getCacheData
        // must assign mPageInfo before calling this.
        List<MineFunctionInfo> infoList = mPageInfo.bottomIcons;
        mFuncAdapter = new MoreFunctionAdapter(getContext(), infoList);
        mineFunctionView.addItemDecoration(new ColorDivider(getContext(), mFuncAdapter, 1,
                ContextCompat.getColor(getContext(), R.color.color_eaeaea),1));
        mineFunctionView.setLayoutManager(new LinearLayoutManager(context));
        mineFunctionView.setAdapter(mFuncAdapter);

        mFuncAdapter.setListener(new MoreFunctionAdapter.MoreFunctionClickListener() {

            @Override
            public void onItemClick(View view, int pos, MineFunctionInfo info) {
                // Taps that ClickUtils judges to come within 1000 ms of the previous one are
                // ignored.
                if (ClickUtils.isFastClick(1000)) return;
                excuteAction(info.needLogin, info.action);
            }

        });

    }

    private void initViews() {

        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                MorePage.this.backward();
            }
        });

    }

    /**
     * Entries that need no login navigate directly. Others navigate only when the login check
     * returns true; otherwise nothing happens here.
     */
    private void excuteAction(boolean isNeedLogin, String action) {
        if (!isNeedLogin) {
            getNavigator().forward(action);
        } else {
            if (AppConfigHolder.getInstance().getCartPageView().checkLoginStateAndForward(action)) {
                getNavigator().forward(action);
            }
        }
    }

    private void getCacheData() {
        // An empty or missing cache string leaves mPageInfo as it was, so on a first launch it
        // stays null and takes the default branch.
        if(!TextUtils.isEmpty(AppPrefs.getLocMineInfo())) {
            mPageInfo = new Gson().fromJson(AppPrefs.getLocMineInfo(), MinePageInfo.class);
        }
        // With no cached or earlier data, an empty MinePageInfo gives initFuncView a non-null
        // object and no update runs.
        if (mPageInfo == null) {
            mPageInfo = new MinePageInfo();
            // 获取默认配置
            initFuncView();
        } else {
            initFuncView();
            updateData(mPageInfo, true);
        }
    }

    private void getMinePageInfo() {
        // The request body carries only the current user id from the global config holder.
        MineInfoParam params = new MineInfoParam(AppConfigHolder.getInstance().getCartPageView().getUserId());
        HttpRequestManager.getInstance().postObject(ApiEndpoints.MyPageUrls.info,
                params.toJsonString(), MinePageInfo.class,
                new ApiCallback<MinePageInfo>() {
                    @Override
                    public void onSuccess(MinePageInfo data) {
                        // A null payload is ignored, keeping the previous data and leaving
                        // loadSuccess unchanged.
                        if (data != null) {
                            mPageInfo = data;
                            loadSuccess = true;
                            updateData(mPageInfo, false);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // On failure the cache is re-read. Because mPageInfo is already set by
                        // then, the cached data, or the current data if there is no cache, is
                        // reapplied to the adapter.
                        getCacheData();
                    }

                    @Override
                    public void onLoading() {
                    }
                });

    }

    /**
     * 当数据变化时刷新界面
     * @param init 初始加载数据(包括缓存的数据)
     */
    private void updateData(MinePageInfo pageInfo, boolean init) {
        if (pageInfo == null) {
            return;
        }
        updateFunctionView(pageInfo);
    }

    private void updateFunctionView(MinePageInfo pageInfo) {
        // 功能菜单配置
        ArrayList<MineFunctionInfo> mineFucnList = (ArrayList<MineFunctionInfo>) pageInfo.bottomIcons;
        if (mineFucnList == null || mineFucnList.size() == 0) {
            return;
        }
        if (mFuncAdapter != null) {
            mFuncAdapter.setItems(mineFucnList);
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        if (loadSuccess) {
            AppPrefs.setLocMineInfo(new Gson().toJson(mPageInfo));
        }
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Without network the server is not queried and the cached list stays on screen.
        if (DensityUtils.isNetworkAvailable(context)) {
            getMinePageInfo();
        }
    }

}
