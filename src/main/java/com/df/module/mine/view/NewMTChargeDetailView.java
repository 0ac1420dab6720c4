/*
 * Shows a list of charge records, with an EmptyView covering the loading, failure and empty cases.
 * loadData checks the network, posts the request to the third-card URL and routes each callback
 * into setEmptyViewState, which switches visibility between the list and the EmptyView. The
 * constructor runs initView before creating the adapter, because listView is only assigned there.
 * Callers then trigger loadData to fill the list.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.EmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.MTDigitalChargeParams;
import com.df.module.mine.bean.resp.MTDigitalChargeDetailBean;

import java.util.Map;

import mine.adapter.BalanceDetailAdapter;

import mine.binding.CardBagTradeViewBinding;

public class NewMTChargeDetailView extends RelativeLayout {

    public JazzyListView listView;

    public BalanceDetailAdapter adapter;
    public EmptyView emptyView;
    public Context context;

    /**
     * Only a Context constructor exists, so the view is built in code rather than inflated with
     * XML attributes. The adapter is attached after initView because listView is null until then.
     */
    public NewMTChargeDetailView(Context context) {
        super(context);
        this.context = context;
        initView(context);
        adapter = new BalanceDetailAdapter(this.context);
        listView.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    public void loadData() {

        // With no network, no request is made and the failure state is shown directly.
        if(!DensityUtils.isNetworkAvailable(getContext())){
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        MTDigitalChargeParams params = new MTDigitalChargeParams("","");
        Map<String, String> data = ApiClientRequestParams.getClientRequestParam(getContext(), "thirdcard/recharges", params);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.ThirdCard.MY_NEW_MT_URL, data, MTDigitalChargeDetailBean.class,
                new ApiCallback<MTDigitalChargeDetailBean>() {
                    @Override
                    public void onSuccess(MTDigitalChargeDetailBean bean) {

                        // A null or empty list shows the no-record state. Otherwise the adapter
                        // receives all returned items and the list is shown.
                        if (bean.data != null && bean.data.size() > 0) {
                            adapter.setItems(bean.data);
                            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                        } else {
                            setEmptyViewState(EmptyStatus.EMPTY);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        setEmptyViewState(EmptyStatus.LOAD_FAILED);
                    }

                    @Override
                    public void onLoading() {
                        setEmptyViewState(EmptyStatus.LOADING);
                    }
                });

    }

    /**
     * 修改状态
     */
    private void setEmptyViewState(EmptyStatus state) {
        // LOAD_SUCCESS, LOAD_FAILED and EMPTY set the visibility of both views. LOADING only shows
        // the EmptyView spinner and leaves the list's visibility as it was. LOAD_FAILED keeps the
        // button with a retry label, while EMPTY hides the button.
        switch (state) {
            case LOAD_SUCCESS:
                listView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                break;
            case LOAD_FAILED:
                emptyView.showEmptyContent();
                emptyView.setVisibility(VISIBLE);
                emptyView.setSubContentVisible(GONE);
                emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                emptyView.setImage(R.drawable.icon_empty_network_error);
                emptyView.setButtonText(getContext().getString(R.string.collection_load_error_label));
                listView.setVisibility(GONE);
                break;
            case LOADING:
                emptyView.setVisibility(VISIBLE);
                emptyView.showLoading();
                break;
            case EMPTY:
                emptyView.showEmptyContent();
                emptyView.setVisibility(VISIBLE);
                emptyView.setSubContentVisible(GONE);
                emptyView.setTitle(getResources().getString(R.string.charge_record_no_record));
                emptyView.setImage(R.drawable.icon_empty_no_trade_record);
                emptyView.setButtonVisible(GONE);
                listView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches card_bag_new_mt_trade_view to this view and caches its list and empty views.
     * NewMTTradeDetailView inflates the same layout.
     */
    public final void initView(Context context) {
        CardBagTradeViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.card_bag_new_mt_trade_view, this, true);

        listView = binding.listView;
        emptyView = binding.emptyView;
    }
}
