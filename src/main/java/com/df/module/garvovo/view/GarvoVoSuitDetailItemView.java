/*
 * Renders one bundle inside a promotion's suit detail page, either collapsed with a horizontal
 * strip of ware images or expanded with one row per ware plus a price bar. bind stores the suit,
 * store id and page, then either expands at once or wires the strip so that a tap on it expands.
 * The title container tap, wired in initView, does the same. Both tap paths check and set the
 * shared expanded flag, so repeated taps never add rows again, and nothing collapses the view.
 * Tapping a ware row hands its image, price and title views to the promotion page and then
 * navigates to that ware with a magic-move animation.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;
import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.module.bean.ware.SuitDetailVo;
import com.df.framework.module.bean.ware.SuitWareVo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView;
import com.df.module.garvovo.page.DMPromotionSuitDetailPage;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.databinding.WareSuitDetailItemLayoutBinding;
import app.text.StringHelper;
import app.util.PriceFormatter;

import java.util.List;

/**
 * 套装详情中的单个view
 */
public class GarvoVoSuitDetailItemView extends LinearLayout {
    /**
     * Inflated in initView with attachToParent true, so the layout becomes this view's child and
     * every view field below is read from it.
     */
    public WareSuitDetailItemLayoutBinding binding;
    /**
     * Appended unescaped to the navigation URL when a ware row is tapped.
     */
    public String pageStoreId;
    /**
     * 点击后展开套装的view
     */
    public View container;
    /**
     * 套装的名称
     */
    public TextView suitNameView;
    /**
     * 套装的优惠描述
     */
    public TextView discountView;
    /**
     * 展开的图标
     */
    public ImageView expandIcon;
    /**
     * 套装商品的滚动view
     */
    public GarvoVoSuitHorizontalScrollView wareScrollView;
    /**
     * 展开商品时需要填充的容器
     */
    public LinearLayout wareContainer;
    public View spacerView;
    public View placeholderView;
    public View footerView;
    /**
     * 底部套装售价栏
     */
    public RelativeLayout priceBar;
    /**
     * 套装详细数据
     */
    public SuitDetailVo suit;
    /**
     * 默认是未展开状态
     */
    public boolean expanded;
    /**
     * Receives the tapped row's views before navigation, so it must be set by bind before any row
     * can be clicked.
     */
    public DMPromotionSuitDetailPage promotionPage;

    /**
     * Inflation and click wiring run here, so the view fields exist before bind is called.
     */
    public GarvoVoSuitDetailItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 绑定点击
     */
    public final void setClickListener() {
        // A tap on the title area expands the suit through the same guarded path as a tap on the
        // image strip.
        container.setOnClickListener(v -> onContainerClick(v));
    }


    /**
     * Must run before bind, which writes into suitNameView and discountView right away.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ware_suit_detail_item_layout,this,true);
        container = binding.wareSuitDetailItemTitleLayout;
        suitNameView = binding.wareSuitDetailItemTitleName;
        discountView = binding.wareSuitDetailItemTitleTag;
        expandIcon = binding.wareSuitDetailItemTitleArrow;
        wareScrollView = binding.wareSuitDetailItemHorizontalList;
        wareContainer = binding.wareSuitDetailItemGarvoVo;
        priceBar = binding.wareSuitDetailItemActionLayout;
        setClickListener();
    }

    /**
     * Only the first tap does work: once expanded is true, later taps return without changes.
     */
    public final void onContainerClick(View view) {
        if (!expanded) {
            expanded = true;
            populateWares();
        }
    }

    /**
     * 填充数据
     *
     * @param expanded 是否是已展开状态
     * @param pageStoreId
     * @param promotionPage
     */
    public void bind(SuitDetailVo suit, boolean expanded, String pageStoreId, DMPromotionSuitDetailPage promotionPage) {
        // suit must be stored before populateWares runs, because populateWares reads suitWareList,
        // sell, prices and displayInfo from it.
        this.pageStoreId = pageStoreId;
        this.suit = suit;
        this.promotionPage = promotionPage;
        suitNameView.setText(suit.suitName);
        discountView.setText(suit.discountContent);
        // When binding already expanded, the image strip is never filled and gets no listener,
        // because populateWares hides it anyway.
        if (expanded) {
            this.expanded = true;
            populateWares();
        } else {
            // The skuId and position passed to the strip callback are ignored; a tap on any image
            // expands the whole suit.
            wareScrollView.addWareImages(suit.suitWareList);
            wareScrollView.setOnGroupListener(new GarvoVoSuitHorizontalScrollView.OnSuitClickListener() {
                @Override
                public void onSuitClick(String skuId, int position) {
                    // Reads the outer field, not the bind parameter, so a strip tap and a title
                    // tap share one guard.
                    if (!GarvoVoSuitDetailItemView.this.expanded) {
                        GarvoVoSuitDetailItemView.this.expanded = true;
                        populateWares();
                    }
                }
            });
        }
    }

    /**
     * 根据套装商品列表填充数据
     */
    public final void populateWares() {
        // The collapsed strip and arrow are hidden for good, and rows are appended after any
        // children wareContainer already holds.
        wareScrollView.setVisibility(View.GONE);
        expandIcon.setVisibility(View.GONE);
        List<SuitWareVo> suitWareList = suit.suitWareList;
        for (int i = 0; i < suitWareList.size(); i++) {
            final SuitWareVo ware = suitWareList.get(i);
            // The row is inflated unattached and added to wareContainer only after all its views
            // are filled.
            View view = inflate(getContext(), R.layout.ware_suit_detail_single_layout, null);
            final NetImageView picView = (NetImageView) view.findViewById(R.id.ware_suite_pic);
            picView.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            picView.setImageUrl(ware.wareImgUrl);
            final TextView descView = (TextView) view.findViewById(R.id.ware_suite_desc);
            descView.setText(ware.skuName);
            final TextView priceView = (TextView) view.findViewById(R.id.ware_suite_price);
            // rewardPrice is divided by 100 before formatting, so a stored 1299 is shown as 12.99
            // inside the cart_price_format string.
            priceView.setText(String.format(getContext().getString(R.string.cart_price_format),
                    PriceFormatter.formatPrice(ware.rewardPrice / 100.0d)));
            TextView countView = (TextView) view.findViewById(R.id.ware_suite_count);
            countView.setText("x" + ware.rewardQty);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These three views are left on the page for the magic-move transition to
                    // animate from.
                    promotionPage.magicImage = picView;
                    promotionPage.magicPrice = priceView;
                    promotionPage.magicTitle = descView;
                    // The image URL and title are escaped, but the price goes through as the raw
                    // undivided value (1299, not 12.99).
                    GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove&sku=" + ware.skuId + "&magicImageUrl=" +
                            UrlEncoder.escape(ware.wareImgUrl) +
                            "&title=" + UrlEncoder.escape(ware.skuName) +
                            "&price=" + ware.rewardPrice +
                            "&stPageType=9" +
                            "&pageStoreId=" + pageStoreId);
                }
            });
            wareContainer.addView(view);
        }
        //显示套装尾部的售价栏
        priceBar.setVisibility(View.VISIBLE);
        TextView actionTv = (TextView) priceBar.findViewById(R.id.ware_suit_detail_item_action_tip);
        RelativeLayout normalPriceLayout = (RelativeLayout) priceBar.findViewById(R.id.ware_suit_detail_item_price_layout);
        LinearLayout redPriceLayout = (LinearLayout) priceBar.findViewById(R.id.ware_suit_detail_item_price_red);
        TextView priceTv = (TextView) priceBar.findViewById(R.id.suite_detail_item_price);
        TextView originPriceTv = (TextView) priceBar.findViewById(R.id.suite_detail_item_origin_price);
        TextView soldoutTv = (TextView) priceBar.findViewById(R.id.suite_detail_item_sold_out);
        // A sellable suit shows the optional limit text, a struck-through original price and the
        // red price; otherwise the sold-out text replaces the price.
        if (suit.sell) {
            //显示促销单品title
            if (suit.displayInfo == null || StringHelper.isBlank(suit.displayInfo.proLimitDesc)) {
                actionTv.setVisibility(View.GONE);
            } else {
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setText(suit.displayInfo.proLimitDesc);
            }
            //售价view
            normalPriceLayout.setEnabled(true);
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing remain on.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // suitOrigPrice uses the same divide-by-100 scaling as the per-ware price.
            originPriceTv.setText(getContext().getString(R.string.common_rmb) + PriceFormatter.formatPrice(suit.suitOrigPrice / 100.0));
            redPriceLayout.setVisibility(VISIBLE);
            soldoutTv.setVisibility(GONE);
            normalPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            //售罄
            actionTv.setVisibility(GONE);
            // The price layout is disabled, and the sold-out message text comes from
            // suit.sellContent.
            normalPriceLayout.setEnabled(false);
            redPriceLayout.setVisibility(GONE);
            soldoutTv.setText(suit.sellContent);
            soldoutTv.setVisibility(View.VISIBLE);
        }
    }
}
