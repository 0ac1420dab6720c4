/*
 * Shows trade records page by page, 15 per request, with a footer that signals more pages and an
 * EmptyView for the first load. loadPage(3) resets paging and drives the EmptyView states.
 * Scrolling the footer into view while idle calls loadPage(2) for the next page. The scroll
 * listener and the request callbacks share the records list, page counter, total and loading flag,
 * and loading keeps page requests from overlapping. initView runs in the constructor before the
 * footer and adapter are attached, because it assigns listView.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.MTDigitalTradeDetailParams;
import com.df.module.mine.bean.resp.CardTradeRecordItem;
import com.df.module.mine.bean.resp.MTDigitalTradeDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mine.adapter.TradeRecordAdapter;

import mine.binding.CardBagTradeViewBinding;

public class NewMTTradeDetailView extends RelativeLayout{

    public static final String TAG = NewMTTradeDetailView.class.getSimpleName();
    public JazzyListView listView;

    public EmptyView emptyView;
    public TradeRecordAdapter adapter;
    public Context context;

    /**
     * lastVisibleItem holds the last visible position. total is the record count reported by the
     * server.
     */
    public int lastVisibleItem, total;
    /**
     * Next page number to request. An initial load resets it to 1, and each non-empty page
     * advances it.
     */
    public int page = 1;
    /**
     * Blocks a second page request while one is pending. It is changed by setEmptyViewState, by a
     * successful non-empty page, and when a next-page request starts or fails.
     */
    public boolean loading;
    /**
     * All records loaded so far. Each page is appended, and the whole list is handed to the
     * adapter.
     */
    public List<CardTradeRecordItem> records;

    public View footerView;
    public TextView footerText;
    public NetImageView footerProgress;

    public NewMTTradeDetailView(Context context){
        super(context);
        this.context = context;
        initView(context);

        lastVisibleItem = 0;
        total = 0;
        records = new ArrayList<>();

        // Inflated with no parent and added as a footer before setAdapter, the order older
        // ListView versions require. It is blanked right away and stays hidden until a page shows
        // that more records remain.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.collection_list_root_bottom,null);
        footerText = (TextView) footerView.findViewById(R.id.package_loading_data);

        footerProgress = (NetImageView) footerView.findViewById(R.id.collection_progress);
        footerProgress.setImageUrl(true, R.raw.common_loading_white);

        listView.addFooterView(footerView);
        hideFooterLoading();

        adapter = new TradeRecordAdapter(this.context);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With the footer at position adapter.getCount(), this equals that count exactly
                // when the footer is the last visible row. Example: with 15 records, first 8 and 8
                // visible give 15.
                lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // total starts at 0, so before the first page arrives records.size() >= total and
                // no scroll load starts. Example with total 40: at 15 and at 30 records a new page
                // is fetched, and at 40 the listener returns early.
                if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem == adapter.getCount()) {
                    Log.e(TAG,"\u6ed1\u52a8\u5230\u5e95\u90e8\u4e86: " + records.size() + "    " + total);
                    if (records.size() >= total) {
                        return;
                    }
                    // loading is set before the request, so later idle scrolls skip it until a
                    // callback clears the flag.
                    if (!loading){
                        loading = true;
                        loadPage(2);
                    }
                }
            }
        });

    }

    /**
     * 加载数据
     * @param loadType 3：初次加载；其他：加载下一页。
     */
    public void loadPage(int loadType) {
        // Only the initial load checks the network. A next-page request goes straight to the
        // server and relies on onError.
        if(loadType == 3 && !DensityUtils.isNetworkAvailable(getContext())){
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }

        // An initial load starts again from page 1 with an empty record list, so reloading does
        // not duplicate records.
        if (loadType == 3){
            page = 1;
            records.clear();
        }

        MTDigitalTradeDetailParams params = new MTDigitalTradeDetailParams(String.valueOf(page),"15","","");
        Map<String, String> data = ApiClientRequestParams.getClientRequestParam(getContext(), "thirdcard/trades", params);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.ThirdCard.MY_NEW_MT_URL, data, MTDigitalTradeDetailBean.class,
                new ApiCallback<MTDigitalTradeDetailBean>() {
                    @Override
                    public void onSuccess(MTDigitalTradeDetailBean bean) {

                        // page advances only when records arrive, so a failed next page asks for
                        // the same page number next time.
                        if (bean.records != null && bean.records.size() > 0) {
                            records.addAll(bean.records);
                            page++;
                            total = bean.total;
                            adapter.setItems(records);
                            // The footer stays visible only while fewer records are held than
                            // total reports. Example: 30 of 40 keeps it, 40 of 40 hides it.
                            if (records.size() == 0 || records.size() >= total){
                                hideFooterLoading();
                            }else {
                                showFooterLoading();
                            }

                            if (loadType == 3) {
                                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                            }
                            // For next pages this is what re-enables scroll loading. For the
                            // initial load, setEmptyViewState has already cleared it.
                            loading = false;
                        } else {
                            // Any null or empty page, first or later, switches to the EMPTY state,
                            // which hides the list and clears loading.
                            setEmptyViewState(EmptyStatus.EMPTY);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // A failed next page leaves the list as it is and only clears loading, so
                        // the next idle scroll at the bottom retries the same page.
                        if (loadType == 3) {
                            setEmptyViewState(EmptyStatus.LOAD_FAILED);
                        } else {
                            loading = false;
                        }
                    }

                    @Override
                    public void onLoading() {
                        // Only the initial load shows the EmptyView spinner. The LOADING state
                        // also sets loading, which blocks scroll loads until the first page
                        // finishes.
                        if(loadType == 3){
                            setEmptyViewState(EmptyStatus.LOADING);
                        }
                    }
                });

    }

    /**
     * Used while records.size() is below total.
     */
    public final void showFooterLoading(){
        footerView.setBackgroundResource(R.color.colorTranslucent);
        footerText.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * The footer row is blanked, not removed, so it still sits at position adapter.getCount() for
     * the scroll check.
     */
    public final void hideFooterLoading(){
        footerView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.GONE);
    }



    /**
     * 修改状态
     */
    private void setEmptyViewState(EmptyStatus state) {
        // Besides showing the list or the EmptyView, each named state writes loading: LOADING sets
        // it and the other three clear it.
        switch (state) {
            case LOAD_SUCCESS:
                listView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                loading = false;
                break;
            case LOAD_FAILED:
                emptyView.showEmptyContent();
                emptyView.setVisibility(VISIBLE);
                emptyView.setSubContentVisible(GONE);
                emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                emptyView.setImage(R.drawable.icon_empty_network_error);
                emptyView.setButtonText(getContext().getString(R.string.collection_load_error_label));
                listView.setVisibility(GONE);
                loading = false;
                break;
            case LOADING:
                emptyView.setVisibility(VISIBLE);
                emptyView.showLoading();
                loading = true;
                break;
            case EMPTY:
                emptyView.showEmptyContent();
                emptyView.setVisibility(VISIBLE);
                emptyView.setSubContentVisible(GONE);
                emptyView.setTitle(getResources().getString(R.string.charge_record_no_record));
                emptyView.setImage(R.drawable.icon_empty_no_trade_record);
                emptyView.setButtonVisible(GONE);
                listView.setVisibility(GONE);
                loading = false;
                break;
            default:
                break;
        }
    }

    /**
     * Same layout and bindings as NewMTChargeDetailView. listView and emptyView are null until
     * this runs.
     */
    public final void initView(Context context) {
        CardBagTradeViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.card_bag_new_mt_trade_view, this, true);

        listView = binding.listView;
        emptyView = binding.emptyView;
    }

}
