/*
 * Renders a home-page floor with a horizontally scrolling item list, a session label, a label
 * image, a countdown and a forward link, all filled from the response of a POST to the seckill
 * index endpoint. The constructor runs initView, which must finish before setData, because setData
 * and requestKillData use the views it looks up. setData stores the config and triggers
 * requestKillData, which fills the views and starts the countdown. The flags visible, needRefresh
 * and countDownFinished, together with pauseTime, are shared by the countdown listener and by
 * onShown and onHidden, which decide when to reload and when to collapse.
 */
package com.df.module.cms.views.home.homepage;

import api.ApiUrls;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.SecondKillAdapter2;
import app.core.PageRouter;
import app.core.StoreInfoManager;
import app.media.ScreenDimens;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.tracking.HomeTracker;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.SecondKillParams;
import com.df.module.cms.bean.resp.homepage.RespSecondKillData;
import com.df.module.cms.views.CountDownView;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import analytics.Analytics;

public class HomePageListItemScrollSecondKillFloor extends HomePageListItemView {

    public static final int SPAN_COUNT = 3;

    public static final int MAX_ITEMS = 5;

    public LinearLayout container;

    public RecyclerView recyclerView;

    public NetImageView bgView;

    public View shadowView;

    public TextView sessionText;

    public NetImageView labelView;

    public CountDownView countDownView;

    public TextView forwardText;

    public SecondKillAdapter2 adapter;

    public IndexConfigPo killConfig;

    public RespSecondKillData killData;

    /**
     * Set by onShown and onHidden; the countdown listener reloads at once only while this is true.
     */
    public boolean visible;

    /**
     * Set when a request fails and cleared when one succeeds; onShown reloads whenever it is true,
     * however short the hidden time was.
     */
    public boolean needRefresh;

    /**
     * Set when the countdown ends while hidden; onShown then collapses the floor, and a successful
     * load clears it again.
     */
    public boolean countDownFinished;

    /**
     * Time of the last onHidden call in milliseconds; it stays zero until the first hide, so
     * onShown cannot reload on elapsed time before then.
     */
    public long pauseTime;

    public int itemHeight;

    public int bgHeight;

    public int screenWidth;

    public int labelWidth;

    public int labelHeight;

    public HomePageListItemScrollSecondKillFloor(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The casts assume the inflated layout nests container in a FrameLayout and the recycler and
     * floorContainer in LinearLayouts; a different parent type throws ClassCastException.
     */
    private void applyLayoutMargins() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        lp.topMargin = DensityUtils.dpToPx(getContext(), 2);
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        lp.rightMargin = DensityUtils.dpToPx(getContext(), 10);
        lp.bottomMargin = DensityUtils.dpToPx(getContext(), 8);
        container.setLayoutParams(lp);

        LinearLayout.LayoutParams recyclerLp =
                (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerLp.height = itemHeight;
        recyclerView.setLayoutParams(recyclerLp);

        LinearLayout.LayoutParams bgLp =
                (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        bgLp.height = bgHeight;
        floorContainer.setLayoutParams(bgLp);
    }

    private void applyBackground() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 5);
        lp.rightMargin = DensityUtils.dpToPx(getContext(), 5);
        shadowView.setLayoutParams(lp);
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }

    /**
     * Dereferences killConfig.spId, so killConfig must be non-null whenever a countdown or onShown
     * triggers a reload.
     */
    private void requestKillData() {
        String storeId = StoreInfoManager.getInstance().getStoreId();
        String venderId = StoreInfoManager.getInstance().getVenderId();
        ApiParam params = new SecondKillParams(String.valueOf(killConfig.spId), storeId, venderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.SeckillUrls.indexSeckillUrl, params.toJsonString(), RespSecondKillData.class, new ApiCallback<RespSecondKillData>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSecondKillData data) {
                // A null body leaves the previous content on screen but still clears needRefresh.
                if (data != null) {
                    killData = data;
                    countDownFinished = false;
                    // Restores the full height, because an earlier collapse may have set it to
                    // zero.
                    LinearLayout.LayoutParams floorLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
                    floorLp.height = bgHeight;
                    floorContainer.setLayoutParams(floorLp);
                    sessionText.setText(data.timeLabel);
                    labelView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    labelView.setImageUrl(data.imgUrl, labelWidth, labelHeight, R.drawable.second_kill_laber_icon);
                    // An empty adName keeps the link text from the previous load.
                    if (!TextUtils.isEmpty(data.adName)) {
                        forwardText.setText(data.adName);
                    }
                    adapter.setData(killConfig, data.items, businessInfo);
                    adapter.notifyDataSetChanged();
                    // The countdown starts only for a positive gap, so with a zero gap no finish
                    // callback fires and no automatic reload follows.
                    if (data.timeGap > 0) {
                        countDownView.start(data.timeGap);
                    }
                }
                needRefresh = false;
            }

            @Override
            public void onError(String code, String msg) {
                // Old content stays visible after a failure while it exists and its countdown has
                // not run out; otherwise the floor collapses.
                if (killData == null || countDownFinished) {
                    collapse();
                }
                needRefresh = true;
            }
        });
    }

    /**
     * Hides the floor by setting its height to zero instead of changing visibility; a later
     * successful load restores bgHeight.
     */
    public final void collapse() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        lp.height = 0;
        floorContainer.setLayoutParams(lp);
    }

    public void onHidden() {
        visible = false;
        pauseTime = System.currentTimeMillis();
    }

    public void onShown() {
        visible = true;
        // A countdown that ended while hidden collapses the floor and returns without requesting
        // new data.
        if (countDownFinished) {
            collapse();
            countDownFinished = false;
            return;
        }

        // Reload after more than 20 seconds hidden, or when the last request failed
        long diff = (System.currentTimeMillis() - pauseTime) / 1000;
        if ((pauseTime > 0) && (diff > 20) || needRefresh) {
            requestKillData();
        }
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // itemHeight is derived from itemWidth through scaleByRatio(120, 190, ...), and bgHeight
        // adds 50dp to it to leave room for the header row.
        int itemWidth = ScreenDimens.getInstance().getScaledPx(20, 3.3f);
        itemHeight = ScreenDimens.getInstance().scaleByRatio(120, 190, itemWidth);
        screenWidth = DensityUtils.getScreenWidth(getContext());
        bgHeight = itemHeight + DensityUtils.dpToPx(getContext(), 50);
        labelWidth = DensityUtils.dpToPx(context, 60);
        labelHeight = DensityUtils.dpToPx(context, 15);

        // The layout is inflated into the base class's floorContainer, so the returned view is
        // searched for the children.
        View view = View.inflate(context, R.layout.homepage_listview_scroll_secondkill_floor, floorContainer);
        bgView = (NetImageView) view.findViewById(R.id.second_kill_bg_view);
        shadowView = view.findViewById(R.id.second_kill_shadow_view);
        container = (LinearLayout) view.findViewById(R.id.second_kill_container);
        labelView = (NetImageView) view.findViewById(R.id.second_kill_laber_iv);
        sessionText = (TextView) view.findViewById(R.id.second_kill_session_tv);
        countDownView = (CountDownView) view.findViewById(R.id.second_kill_countdown_time_view);
        forwardText = (TextView) view.findViewById(R.id.second_kill_forward_tv);
        recyclerView = (RecyclerView) view.findViewById(R.id.second_kill_recycler_view);
        // Must run after the lookups above, since both helpers change the views they found.
        applyLayoutMargins();
        applyBackground();
        adapter = new SecondKillAdapter2(getContext());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        countDownView.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // While visible, a finished countdown reloads at once; otherwise the flag defers
                // the work to onShown.
                if (visible) {
                    requestKillData();
                } else {
                    countDownFinished = true;
                }
            }
        });
        forwardText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, an orderNo of 3 produces the event name "3_more"; the tap is
                // reported and then the forward URL is opened.
                if (killData != null && !TextUtils.isEmpty(killData.forwardUrl)) {
                    HomeTracker tracker = new HomeTracker((BasePage) GANavigator.getInstance().getTopPage(), killConfig, "1", killData.forwardUrl);
                    tracker.report();
                    String name = String.format("%1$s_more", killConfig.orderNo);
                    Analytics.trackEvent(killData.forwardUrl, name, killData.adName);
                    PageRouter.getInstance().openResource(killData.forwardUrl, businessInfo);
                }
            }
        });
    }

    public void setData(IndexConfigPo po) {
        this.killConfig = po;
        // A null config collapses the floor with no request, and killConfig is still set to null.
        if (po == null) {
            collapse();
        } else {
            // The background image appears only when showBgImg is true and a URL is present, sized
            // to screenWidth by bgHeight.
            if (po.showBgImg && !TextUtils.isEmpty(po.bgImgUrl)) {
                bgView.setVisibility(VISIBLE);
                bgView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                bgView.setImageUrl(po.bgImgUrl, screenWidth, bgHeight);
            } else {
                bgView.setVisibility(GONE);
            }
            this.requestKillData();
        }
    }

}
