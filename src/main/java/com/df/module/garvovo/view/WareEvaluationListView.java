/*
 * Shows a product's reviews in a ListView, fetched page by page for a sku and score filter that
 * setSkuAndScoreOption must set first. currentPage is the page last requested and startPage the
 * next one allowed; a request goes out only while currentPage is below startPage and no load is
 * running. startPage advances only when a full page arrives, so a short page ends paging. Scroll
 * callbacks track the last visible position and top and bottom flags, and an idle scroll at the
 * end starts the next load. refresh resets the counters and makes the next success replace the
 * list. The empty view switches among loading, empty, failed and content states.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.MultiTypeAdapter;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.bean.params.WareEvaluteListParams;
import com.df.module.garvovo.bean.resp.WareRateListVO;

import api.GarvoVoUrls;
import app.network.ApiCallback;
import app.net.HttpRequestManager;

import java.util.ArrayList;
import java.util.List;

import garvovo.binding.ViewWareEvaluationListBinding;

/**
 * 商品评价列表，分页加载。
 */

public class WareEvaluationListView extends RelativeLayout {
    /**
     * Inflated in initBinding; listView and emptyView are both read from it.
     */
    public ViewWareEvaluationListBinding binding;
    /**
     * 防止重复加载的标识
     */
    public boolean loading = false;
    /**
     * 刷新的标识
     */
    public boolean refreshing = false;
    /**
     * 展示的最后一项item下标
     */
    public int lastVisibleItem = 0;
    /**
     * 记录是否已经到顶部
     */
    public boolean atTop = false;
    /**
     * 记录是否已经到底部
     */
    public boolean atBottom = false;
    /**
     * 当前的页号
     */
    public int currentPage = 0;
    /**
     * 下一次要加载的页号
     */
    public int startPage = 1;
    /**
     * 具体的每页个数
     */
    public int pageSize = 10;
    /**
     * 加载中的gif
     */
    public NetImageView loadingGif;
    /**
     * 没有更多的文字
     */
    public TextView noMoreText;
    /**
     * Backed by evaluations, the accumulated list; its count excludes the footer view.
     */
    public MultiTypeAdapter adapter;
    /**
     * 页面展示的ItemView数量
     */
    public int visibleItemCount;

    /**
     * 请求评论的商品sku和评分筛选
     */
    public String skuId;
    /**
     * Sent with skuId in every request; both are read when the request is built.
     */
    public int score;
    /**
     * Accumulates every page loaded; cleared only on the first success after refresh.
     */
    public List<WareRateListVO.WareRateVO> evaluations;

    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_EMPTY = 4;

    public WareEvaluationListView(Context context) {
        super(context);
        initBinding(context);
    }

    /**
     * Lets the view be declared in XML; it runs the same setup as the plain constructor.
     */
    public WareEvaluationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ware_evaluation_list, this, true);
        evaluations = new ArrayList<>();
        // initListView needs binding set first, since it attaches the footer and adapter to
        // binding.listView.
        initListView();
    }

    /**
     * loadEvaluations reads these fields when building each request, so set them before the first
     * load.
     */
    public void setSkuAndScoreOption(String skuId, int score) {
        this.skuId = skuId;
        this.score = score;
    }

    public void loadEvaluations() {
        // Example: page 1 returns 10 items, so startPage becomes 2 and the next call proceeds. If
        // page 2 returns 7, startPage stays 2, currentPage is 2, and every later call stops here.
        if (loading || currentPage >= startPage) {
            if (atTop && atBottom) {
                noMoreText.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Past the guard this always holds, so currentPage moves to startPage, the page about to
        // be requested.
        if (currentPage < startPage) {
            currentPage = startPage;
        }
        ApiParam params = new WareEvaluteListParams(skuId, score, currentPage, pageSize);
        HttpRequestManager.getInstance().postObject(GarvoVoUrls.Evaluation.queryWareRateList, params.toJsonString(), WareRateListVO.class, new ApiCallback<WareRateListVO>() {
            @Override
            public void onSuccess(WareRateListVO result) {
                loading = false;
                // A null result or list shows the failed state whatever the page number.
                if (result == null || result.wareRateList == null) {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                    return;
                }
                // Only an empty first page shows the empty state; an empty later page adds nothing
                // and, being short, ends paging.
                if (currentPage == 1 && result.wareRateList.size() == 0) {
                    //没有评论
                    setEmptyViewState(EmptyStatus.EMPTY);
                } else {
                    setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                    // Old items are cleared only when new data arrives, so a refresh keeps showing
                    // them while it loads.
                    if (refreshing) {
                        //刷新时清空已显示的内容
                        evaluations.clear();
                        refreshing = false;
                    }
                    // Only an exactly full page unlocks the next page; if the total is a multiple
                    // of 10, the last request returns nothing.
                    if (result.wareRateList.size() == pageSize) {
                        startPage = currentPage + 1;
                    }
                    evaluations.addAll(result.wareRateList);
                    // The whole list is handed to the adapter again and redrawn, not just the new
                    // page.
                    adapter.setItems(evaluations);
                    adapter.notifyDataSetChanged();
                    updateFooterState();
                }
            }

            @Override
            public void onError(String code, String msg) {
                loading = false;
                // A failed first page leaves currentPage at 1 and startPage at 1, so only refresh
                // (the empty view's retry button) tries again.
                if (currentPage == 1) {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                } else {
                    // Rolls back so the same page can be retried: if page 3 fails, currentPage
                    // returns to 2 while startPage stays 3.
                    currentPage = startPage - 1;
                }
            }

            @Override
            public void onLoading() {
                // loading is only ever set here, so the duplicate-request guard relies on this
                // callback.
                loading = true;
                if (currentPage == 1) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
                updateFooterState();
            }
        });
    }

    /**
     * Zero and one reopen the guard for page 1; the top and bottom flags are left as they were.
     */
    public final void refresh() {
        currentPage = 0;
        startPage = 1;
        refreshing = true;
        loadEvaluations();
    }

    public final void initListView() {
        // The footer starts invisible and is first shown by updateFooterState.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.auto_loading_footer, null);
        loadingGif = (NetImageView) footerView.findViewById(R.id.loading_gif);
        loadingGif.setImageUrl(true, R.raw.common_loading_small);
        noMoreText = (TextView) footerView.findViewById(R.id.noMoreEvaluation);
        // ListView versions before API 19 only accept footers added before setAdapter, so this
        // order is kept.
        binding.listView.addFooterView(footerView);
        footerView.setVisibility(View.INVISIBLE);
        noMoreText.setText(R.string.key_footer_no_more);
        adapter = new MultiTypeAdapter(getContext());
        adapter.register(WareEvaluateHolderView.class);
        binding.listView.setAdapter(adapter);
        //设置空布局的点击事件
        binding.emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                WareEvaluationListView.this.visibleItemCount = visibleItemCount;
                // Positions include the footer: with the first item at 5 and 6 items visible,
                // lastVisibleItem is 10.
                lastVisibleItem = firstVisibleItem + WareEvaluationListView.this.visibleItemCount - 1;
                // atTop and atBottom are only ever set to true here, never reset.
                if (WareEvaluationListView.this.visibleItemCount > 0 && firstVisibleItem == 0) {
                    View firstChildView = view.getChildAt(0);
                    if (firstChildView.getTop() >= 0) {
                        atTop = true;
                    }
                } else if (totalItemCount > 0 && view.getLastVisiblePosition() == totalItemCount - 1) {
                    View lastChildView = view.getChildAt(view.getChildCount() - 1);
                    if (view.getBottom() == lastChildView.getBottom()) {
                        atBottom = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int currentItemCount = adapter.getCount();
                // With 10 reviews, the footer sits at position 10, which equals the adapter count,
                // so reaching the footer and stopping loads the next page.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        lastVisibleItem == currentItemCount) {
                    loadEvaluations();
                }
            }
        });
    }

    /**
     * Called from onLoading and after success. During a load currentPage equals startPage, so the
     * spinner is hidden; after a full page startPage is ahead, so the spinner shows.
     */
    public final void updateFooterState() {
        View footView = binding.listView.findViewById(R.id.loading_footer);
        footView.setVisibility(View.VISIBLE);
        if (currentPage >= startPage) {
            loadingGif.setVisibility(View.GONE);
            noMoreText.setVisibility(View.GONE);
            // 数量超过10条时提示“没有更多了”
            if (!loading && adapter.getCount() > 10) {
                noMoreText.setVisibility(View.VISIBLE);
                // 列表同时到达顶部和底部时也提示
            } else if (!loading && atTop && atBottom) {
                noMoreText.setVisibility(View.VISIBLE);
            }
        } else {
            loadingGif.setVisibility(View.VISIBLE);
            noMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * The empty view is made visible first and only LOAD_SUCCESS hides it again; LOAD_SUCCESS is
     * also the only state that touches listView.
     */
    private void setEmptyViewState(EmptyStatus state) {
        binding.emptyView.setVisibility(View.VISIBLE);
        switch (state) {
            case EMPTY:
                binding.emptyView.showEmptyContent();
                binding.emptyView.setImage(R.drawable.icon_empty_no_evaluate);
                binding.emptyView.setButtonVisible(View.GONE);
                binding.emptyView.setSubContentVisible(View.VISIBLE);
                binding.emptyView.setTitleVisible(View.GONE);

                binding.emptyView.setSubContent(getContext().getString(R.string.empty_no_comment));

                break;
            case LOADING:
                binding.emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                binding.listView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                binding.emptyView.showEmptyContent();
                binding.emptyView.setImage(R.drawable.icon_empty_network_error);
                binding.emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                binding.emptyView.getSubContentView().setVisibility(View.GONE);
                // 0 is the value of View.VISIBLE, so the retry button is shown.
                binding.emptyView.setButtonVisible(0);
                binding.emptyView.setButtonText(getResources().getString(R.string.net_work_try));
                binding.emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refresh();
                    }
                });
                break;
            default:
                break;
        }
    }


}
