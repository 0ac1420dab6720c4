/*
 * Shows a home-page floor of recommended brands as a swipeable pager, with an optional title bar
 * and a current/total page counter. setData decides for each bound config whether to fetch brands,
 * reuse a response already cached on that config, or hide the floor. A fetched result arrives
 * through loadData's callback. Both paths end in bindBrandList and then updateLayoutHeight, which
 * size the pager and the floor container. The selected page is kept in currentIndex and stored in
 * PlayerCache under the config's orderNo, so a rebound floor reopens at the same page, and until
 * data arrives the floor has zero height.
 */
package com.df.module.cms.views.home.homepage;

import api.ApiUrls;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.cms.adapter.BrandRecommendPagerAdapter;
import app.media.ScreenDimens;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;
import app.util.PlayerCache;

import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.BrandRecommendParams;
import com.df.module.cms.bean.resp.homepage.BrandInfoSku;
import com.df.module.cms.bean.resp.homepage.BrandRecommendPo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

/**
 * 首页-品牌店金刚区
 */
public class HomePageListItemBrandRecommendFloor extends HomePageListItemView {
    public static final int MAX_VISIBLE_BRANDS = 5;
    
    public RelativeLayout titleContainer;
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout positionContainer;
    public ViewPager viewPager;
    public TextView currentPositionView, totalCountView;
    public BrandRecommendPagerAdapter adapter;
    
    /**
     * Config currently bound; loadData compares it with the config captured when the request
     * started, so it can drop late responses for a view that has since been rebound.
     */
    public IndexConfigPo config; //首页配置信息
    public BrandRecommendPo brandRecommend; //品牌推荐
    /**
     * Zero-based selected page; page swipes update it, and setData restores it from PlayerCache.
     */
    public int currentIndex; //品牌推荐当前索引
    /**
     * Set by bindBrandList and read by updateLayoutHeight, so the bind must run first for the
     * floor height to include the 50dp title.
     */
    public boolean hasTitle; //是否显示标题
    
    public HomePageListItemBrandRecommendFloor(Context context) {
        super(context);
        initView(context);
    }
    
    /**
     * 拉取数据
     */
    public final void loadData() {
        // The config is captured before the request because the view can be rebound to another
        // config while the request is in flight, and the result must still be stored on the config
        // that asked for it.
        final IndexConfigPo requestConfig = config;
        ApiParam request = new BrandRecommendParams(67);
        HttpRequestManager.getInstance().requestWithRetry(ApiUrls.BrandUrls.myBrandInfosUrl, request.toJsonString(),
            BrandRecommendPo.class, new ApiCallback<BrandRecommendPo>() {
                @Override
                public void onLoading() {
                }
                
                @Override
                public void onSuccess(BrandRecommendPo asyncResponse) {
                    if (asyncResponse != null && asyncResponse.brandInfoList != null
                        && asyncResponse.brandInfoList.size() > 0) {
                        // The response is cached on the requesting config even when the view now
                        // shows another one, so binding that config later takes setData's cached
                        // branch instead of fetching again.
                        requestConfig.asyncResponse = asyncResponse;
                        if (requestConfig != config) {
                            return;
                        }
                        brandRecommend = asyncResponse;
                        // A fresh response always opens on the first page; the index saved in
                        // PlayerCache is only used on the cached path in setData.
                        currentIndex = 0;
                        // 绑定数据
                        bindBrandList(asyncResponse.brandInfoList);
                        // 更新布局
                        updateLayoutHeight(asyncResponse.brandInfoList.size());
                    } else {
                        // A plain Object marks the config as answered but empty: it is non-null,
                        // so setData won't fetch again, and it is not a BrandRecommendPo, so
                        // setData hides the floor.
                        requestConfig.asyncResponse = new Object();
                        if (requestConfig == config) {
                            hideFloor();
                        }
                    }
                }
                
                @Override
                public void onError(String errorCode, String message) {
                    // Errors get the same marker as an empty answer, so this config stays hidden
                    // and is not requested again on later binds.
                    requestConfig.asyncResponse = new Object();
                    if (requestConfig == config) {
                        hideFloor();
                    }
                }
            }, 20 * 1000, 0);
    }
    
    /**
     * 绑定品牌列表
     */
    public void bindBrandList(List<BrandInfoSku> brandList) {
        // Passes the group feature's title when there is one, or null otherwise.
        adapter.setFloorData(config.groupFeature == null ? null : config.groupFeature.titleNew, businessInfo, brandList);
        // Passing false jumps straight to a restored index without animating through the earlier
        // pages.
        viewPager.setCurrentItem(currentIndex, false);
        // Keeps as many pages on each side of the current one as there are brands, so every brand
        // page stays alive while swiping.
        viewPager.setOffscreenPageLimit(brandList.size());
        // 判断是否需要显示标题
        GroupFeaturePo groupFeatureData = config.groupFeature;
        hasTitle = (groupFeatureData != null && groupFeatureData.showTitle);
        if (hasTitle) {
            // 显示标题，下移ViewPager
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)viewPager.getLayoutParams();
            // The pager moves down 50dp to leave room for the title container; updateLayoutHeight
            // adds the same 50dp to the floor height when hasTitle is set.
            layoutParams.topMargin = DensityUtils.dip2px(getContext(), 50);
            viewPager.setLayoutParams(layoutParams);
            
            titleContainer.setVisibility(View.VISIBLE);
            titleView.setText(groupFeatureData.titleNew);
            subtitleView.setText(groupFeatureData.subTitle);
        } else {
            // 不显示标题，ViewPager置顶
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)viewPager.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dip2px(getContext(), 0);
            viewPager.setLayoutParams(layoutParams);
            
            titleContainer.setVisibility(View.GONE);
        }
        // 设置当前页面的position
        currentPositionView.setText(String.format("%1$s", (currentIndex + 1)));
        totalCountView.setText(String.format("/%1$s", brandList.size()));
    }
    
    /**
     * 隐藏品牌推荐楼层
     */
    public void hideFloor() {
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        // A zero height collapses the floor without removing it, so updateLayoutHeight can expand
        // it again on a later bind.
        containerParams.height = 0;
        floorContainer.setLayoutParams(containerParams);
        dividerView.setVisibility(View.GONE);
    }
    
    /**
     * 点击打开详情
     */
    public final void onDetailClick(View view) {
        openBrandUrl();
    }
    
    /**
     * 更新楼层高度
     */
    public void updateLayoutHeight(int brandSize) {
        // 按屏幕宽度计算商品区高度
        int skuViewHeight = ScreenDimens.getInstance().getWidthMinusDp(brandSize == 1 ? 20 : 50);
        // Width minus 20dp for a single brand or 50dp otherwise, divided by three, then scaled
        // with the same 125 and 213 arguments that the page view's updateItemLayout uses for its
        // SKU list; 130dp is then added for the rest of the page.
        skuViewHeight = scaleHeight(125, 213, skuViewHeight / 3);
        int selectedSkuHeight = DensityUtils.dip2px(getContext(), 130);
        int itemHeight = skuViewHeight + selectedSkuHeight;
        // 设置ViewPager的高度
        FrameLayout.LayoutParams viewPagerParams = (FrameLayout.LayoutParams)viewPager.getLayoutParams();
        // The pager gets the page height alone, while the floor container below also gets the
        // title offset.
        viewPagerParams.height = itemHeight;
        viewPager.setLayoutParams(viewPagerParams);
        // 设置楼层的高度
        itemHeight += DensityUtils.dip2px(getContext(), hasTitle ? 50 : 0);
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        containerParams.height = itemHeight;
        floorContainer.setLayoutParams(containerParams);
        // Showing the divider here undoes hideFloor, which hides it.
        dividerView.setVisibility(View.VISIBLE);
    }
    
    public final void openBrandUrl() {
        // Does nothing until a response has been bound, or when the response carries no URL.
        if (brandRecommend != null) {
            if (!TextUtils.isEmpty(brandRecommend.urlToBrandSinks)) {
                GANavigator.getInstance().forward(brandRecommend.urlToBrandSinks);
            }
        }
    }
    
    @Override
    public void initView(Context context) {
        super.initView(context);
        // The floor draws its own header (brand_header_title_container), in place of the common one.
        removeView(super.titleView);
        // 初始创建布局
        View recommendView = View.inflate(context, R.layout.homepage_listview_brand_recommend_floor, floorContainer);
        titleContainer = recommendView.findViewById(R.id.brand_header_title_container);
        titleView = recommendView.findViewById(R.id.brand_header_title);
        subtitleView = recommendView.findViewById(R.id.brand_header_subtitle);
        totalCountView = recommendView.findViewById(R.id.brand_header_all_position);
        currentPositionView = recommendView.findViewById(R.id.brand_header_select_position);
        viewPager = recommendView.findViewById(R.id.brand_view_pager);
        // positionContainer is the only view here that is wired to openBrandUrl, through
        // onDetailClick.
        positionContainer = recommendView.findViewById(R.id.brand_header_position_view);
        // 查看详情
        positionContainer.setOnClickListener(v -> onDetailClick(v));
        // 创建适配器
        adapter = new BrandRecommendPagerAdapter(context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 设置当前页面的位置
                currentIndex = position;
                // The stored value is read back by setData with getIntValue under the same orderNo
                // key, which restores the page after the view is rebound.
                currentPositionView.setText(String.format("%1$s", (position + 1)));
                // 缓存当前页面的位置
                PlayerCache.getShared().putValue(String.valueOf(config.orderNo), String.valueOf(currentIndex));
            }
        });
        // 隐藏布局
        hideFloor();
    }
    
    public void setData(IndexConfigPo itemData) {
        // loadData reads config at its start, so config must be assigned before loadData is
        // called.
        this.config = itemData;
        // 判断是否需要进行品牌请求
        if (this.config.asyncResponse == null) {
            loadData();
        } else if (this.config.asyncResponse instanceof BrandRecommendPo) {
            this.brandRecommend = (BrandRecommendPo)this.config.asyncResponse;
            // The saved page index is restored here and applied through bindBrandList's
            // setCurrentItem.
            this.currentIndex = PlayerCache.getShared().getIntValue(String.valueOf(itemData.orderNo));
            // 延后到消息队列中绑定数据
            post(new Runnable() {
                @Override
                public void run() {
                    bindBrandList(brandRecommend.brandInfoList);
                    updateLayoutHeight(brandRecommend.brandInfoList.size());
                }
            });
        } else {
            // Any other non-null value is the marker left after an empty or failed request.
            hideFloor();
        }
    }
}
