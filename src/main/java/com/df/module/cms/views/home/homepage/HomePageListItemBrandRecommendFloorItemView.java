/*
 * Renders one brand page of the recommendation pager: the brand's logo and name, plus up to three
 * of its top SKUs in a horizontal list, or an empty placeholder when it has none. setData binds
 * the brand and its SKUs. setLayoutParams(int) picks a style; only when the style changes does it
 * recompute margins and sizes through updateItemLayout and tell the SKU adapter the width
 * reduction. The list and the placeholder get identical sizes, so swapping them does not change
 * the page height. A click on the detail view forwards the brand's toGoUrl to the navigator.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.HomePageListAdapter;
import app.media.ScreenDimens;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.BrandInfoSku;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 品牌店 - Item
 */
public class HomePageListItemBrandRecommendFloorItemView extends FrameLayout {
    public LinearLayout brandContainer;
    public View shadowView;
    public NetImageView logoView;
    public TextView nameView;
    public TextView rankingView;
    public RecyclerView skuRecyclerView;
    public RelativeLayout emptyView;
    public BrandInfoSku brandInfo;
    
    /**
     * Starts at 0, which equals none of the STYLE constants, so the first setLayoutParams call
     * always lays out the view.
     */
    public int styleType;
    public HomePageListAdapter skuAdapter;
    /**
     * Reused buffer handed to the adapter; setData clears and refills it on every bind.
     */
    public List<IndexConfigPo> skuList;
    public final static int SPACING_DP = 5;
    public final static int MAX_TOP_SKUS = 3; //最大商品数量
    public final static int STYLE_ONE = 0x01; //1个商品样式
    public final static int STYLE_TWO = 0x02; //俩个商品样式
    public final static int STYLE_THREE = 0x03; //三个商品样式
    
    public HomePageListItemBrandRecommendFloorItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    
    public final void initView(Context context) {
        View itemView = View.inflate(context, R.layout.homepage_listview_brand_recommend_floor_item_view, this);
        shadowView = itemView.findViewById(R.id.item_view_shadow_view);
        brandContainer = itemView.findViewById(R.id.item_view_brand_container);
        logoView = itemView.findViewById(R.id.item_view_brand_logo);
        nameView = itemView.findViewById(R.id.item_view_brand_name);
        rankingView = itemView.findViewById(R.id.item_view_brand_ranking_name);
        skuRecyclerView = itemView.findViewById(R.id.item_view_recycler_view);
        emptyView = itemView.findViewById(R.id.item_view_empty_view);
        // Only the detail view is wired to openBrandDetail.
        itemView.findViewById(R.id.item_view_brand_detail).setOnClickListener(v -> onDetailClick(v));
        // 创建商品
        skuList = new ArrayList<>();
        // 设置商品适配器
        skuAdapter = new HomePageListAdapter();
        skuRecyclerView.setAdapter(skuAdapter);
        // 设置线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation places the top SKUs side by side across the page width.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        skuRecyclerView.setLayoutManager(layoutManager);
    }
    
    /**
     * 点击事件
     */
    public final void onDetailClick(View view) {
        openBrandDetail();
    }
    
    /**
     * 打开品牌详情跳转
     */
    public final void openBrandDetail() {
        // Does nothing before setData has bound a brand, or when the brand has no URL.
        if (brandInfo != null) {
            // 查看品牌
            if (!TextUtils.isEmpty(brandInfo.toGoUrl)) {
                GANavigator.getInstance().forward(brandInfo.toGoUrl);
            }
        }
    }
    
    /**
     * 拉伸高度
     */
    public int scaleHeight(int originWidth, int originHeight, int targetWidth) {
        // The ratio is computed in double and truncated toward zero: scaleHeight(125, 213, 300)
        // gives 213*300/125 = 511.2, returned as 511.
        return Double.valueOf(Integer.valueOf(originHeight).doubleValue() * targetWidth / originWidth).intValue();
    }
    
    /**
     * 更新布局
     */
    public final void updateItemLayout(int spacingDp, int styleType) {
        // 计算高度
        int recyclerViewHeight = scaleHeight(125, 213,
            ScreenDimens.getInstance().getWidthMinusDp(spacingDp) / 3);
        // spacingDp receives the 20 or 50 dp reduction from setLayoutParams. The list height is
        // one third of the reduced width, scaled by 213/125.
        FrameLayout.LayoutParams frameLayoutParams = (LayoutParams)brandContainer.getLayoutParams();
        frameLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 2);
        // STYLE_TWO gets dp5 on both sides; STYLE_THREE, STYLE_ONE and any other value get dp5 on
        // the left and dp10 on the right.
        if (styleType == STYLE_TWO) {
            frameLayoutParams.leftMargin = ScreenDimens.getInstance().dp5;
            frameLayoutParams.rightMargin = ScreenDimens.getInstance().dp5;
        } else if (styleType == STYLE_THREE) {
            frameLayoutParams.leftMargin = ScreenDimens.getInstance().dp5;
            frameLayoutParams.rightMargin = ScreenDimens.getInstance().dp10;
        } else {
            // 只有一个
            frameLayoutParams.leftMargin = ScreenDimens.getInstance().dp5;
            frameLayoutParams.rightMargin = ScreenDimens.getInstance().dp10;
        }
        frameLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        brandContainer.setLayoutParams(frameLayoutParams);
        // 更新阴影的位置
        frameLayoutParams = (LayoutParams)shadowView.getLayoutParams();
        frameLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 2);
        if (styleType == STYLE_TWO) {
            // The shadow's side margins are smaller than the container's, so the card background
            // reaches past the brand content.
            frameLayoutParams.leftMargin = 0;
            frameLayoutParams.rightMargin = 0;
        } else if (styleType == STYLE_THREE) {
            frameLayoutParams.leftMargin = 0;
            frameLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
        } else {
            frameLayoutParams.leftMargin = 0;
            frameLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
        }
        frameLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        shadowView.setLayoutParams(frameLayoutParams);
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
        // 设置商品列表的边距及尺寸
        LinearLayout.LayoutParams recyclerLayoutParams =
            (LinearLayout.LayoutParams)skuRecyclerView.getLayoutParams();
        recyclerLayoutParams.topMargin = ScreenDimens.getInstance().dp5;
        recyclerLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        // The list here and the empty view below receive the same width and height, keeping the
        // page the same size whether or not the brand has SKUs.
        recyclerLayoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(spacingDp);
        recyclerLayoutParams.height = recyclerViewHeight;
        skuRecyclerView.setLayoutParams(recyclerLayoutParams);
        // 设置空视图的边距及尺寸
        LinearLayout.LayoutParams emptyLayoutParams =
            (LinearLayout.LayoutParams)emptyView.getLayoutParams();
        emptyLayoutParams.topMargin = ScreenDimens.getInstance().dp5;
        emptyLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        emptyLayoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(spacingDp);
        emptyLayoutParams.height = recyclerViewHeight;
        emptyView.setLayoutParams(emptyLayoutParams);
    }
    
    /**
     * 设置数据
     */
    public void setData(String floorTitle, BusinessInfo businessInfo, BrandInfoSku skuInfo,
                        RecyclerView.RecycledViewPool recycledViewPool) {
        this.brandInfo = skuInfo;
        // 绑定品牌的logo
        if (this.brandInfo.brandInfoResponseVo != null) {
            logoView.setCircle("#e5e5e5", 1.0f, "#ffffff");
            logoView.setImageUrl(this.brandInfo.brandInfoResponseVo.logo,
                ScreenDimens.getInstance().dp55, ScreenDimens.getInstance().dp55);
            nameView.setText(this.brandInfo.brandInfoResponseVo.name);
        }
        // 绑定商品数据
        if (skuInfo.topSkus == null || skuInfo.topSkus.size() == 0) {
            rankingView.setText("");
            skuRecyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            rankingView.setText(getResources().getString(R.string.brand_floor_brand_ranking_name));
            skuRecyclerView.setVisibility(VISIBLE);
            // Setting the caller's pool lets SKU views recycled by one page be reused by any other
            // page given the same pool.
            emptyView.setVisibility(GONE);
            // 添加品牌商品的回收池
            skuRecyclerView.setRecycledViewPool(recycledViewPool);
            // 设置商品数量
            int skuCount = skuInfo.topSkus.size() > MAX_TOP_SKUS ? MAX_TOP_SKUS : skuInfo.topSkus.size();
            // At most MAX_TOP_SKUS are shown: a brand with five top SKUs shows three, and one with
            // two shows two.
            skuList.clear();
            for (int skuPosition = 0; skuPosition < skuCount; skuPosition++) {
                skuList.add(skuInfo.topSkus.get(skuPosition));
            }
            // The adapter receives the floor title and business info along with the trimmed list.
            skuAdapter.updateData(floorTitle, skuList, businessInfo);
        }
    }
    
    /**
     * 设置布局参数
     */
    public void setLayoutParams(int type) {
        // This int overload is separate from View.setLayoutParams; it returns early when the style
        // is unchanged, so repeated binds with the same style skip the relayout.
        if (this.styleType == type) {
            return;
        }
        // STYLE_ONE reduces widths by 20dp and every other style by 50dp, the same 20/50dp split
        // the floor uses for one brand versus several.
        this.styleType = type;
        // 商品边距
        int skuSpacing = type == STYLE_ONE ? 20 : 50;
        // 更新布局
        updateItemLayout(skuSpacing, type);
        // 设置商品适配器
        skuAdapter.setSizeDp(skuSpacing);
    }
}
