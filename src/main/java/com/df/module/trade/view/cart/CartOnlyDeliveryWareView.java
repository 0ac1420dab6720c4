/*
 * Renders one cart row for the first ware of a cart item, covering its name, image, pack size,
 * delivery timing, bulky-freight hint, stock tip, prices, promotion tags, quantity stepper and
 * selection box. setData is the single entry point: it stores the item, ware, edit mode and
 * listener, runs the refresh methods that read `ware`, then binds click listeners. Until setData
 * has run, no handlers are attached and `ware` is null. User actions are forwarded to the
 * CartActionListener. The one exception is the tag "view more" toggle, which flips a flag on the
 * ware itself and rebinds the row through setData.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.PriceUtils;
import app.util.DensityUtils;
import cart.CartActionListener;

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;
import com.df.module.trade.view.ChooseCountView;

/**
 * 通用只有delivery的商品
 */
public class CartOnlyDeliveryWareView extends FrameLayout {

    public static final String TAG = "CartOnlyDeliveryWareView";

    /**
     * Number of promotion tags shown while a ware's tag list is collapsed, and the size a list
     * must exceed before the view-more button appears.
     */
    public static final int DEFAULT_SHOW_COUNT = 3;//默认展示3个


    //商品tag列表
    public LinearLayout wareTagLayout;
    public LinearLayout wareTagContainer;
    public TextView viewMoreButton;
    //商品重量
    public TextView weightView;

    public View selectLayout;

    public CheckBox selectCheckBox;

    public TagsImageView pictureView;

    public TextView nameView;

    public TextView priceBuyView;

    public TextView savedView;

    public CartMainWarePriceView priceViewLineOne;

    public CartMainWarePriceView priceViewLineTwo;

    public ChooseCountView chooseCountView;

    //超大件运费提示
    public View bulkyLayout;

    // 库存不足
    public TextView countTipView;

    //配送时效标签
    public View deliveryLabelView;
    //配送时效文字
    public TextView deliveryLabelText;


    /**
     * Item last passed to setData; selection and count callbacks report it back to the listener.
     */
    public RespCartItem cartItem;

    /**
     * Always the first entry of cartItem.wareList, so setData fails if that list is empty. Every
     * refresh method reads it and must not run before setData.
     */
    public RespCartWare ware;

    public String storeId;

    public String storeName;

    /**
     * Pixel size for a 74dp square, computed once in init and used as both the width and height of
     * the image request.
     */
    public int imageSize;

    /**
     * Chooses which selection flag the checkbox shows, whether the select area reacts to taps, and
     * is passed on to the stepper and image-click callback.
     */
    public boolean editMode;

    public CartActionListener listener;


    public CartOnlyDeliveryWareView(Context context) {
        super(context);
        init(context);
    }

    public CartOnlyDeliveryWareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so the layout is inflated and every child view looks up its
     * reference before any setter is used.
     */
    public final void init(Context context) {
        View layout = View.inflate(context, R.layout.item_cart_only_delivery_ware, this);

        imageSize = DensityUtils.dp2px(context, 74);

        wareTagLayout = layout.findViewById(R.id.single_ware_tag_layout);                   //商品tag列表
        wareTagContainer = layout.findViewById(R.id.ware_tag_container);
        viewMoreButton = layout.findViewById(R.id.view_more_button);
        weightView = layout.findViewById(R.id.single_ware_weight_tv);
        selectLayout  = layout.findViewById(R.id.single_ware_select_layout);
        selectCheckBox = layout.findViewById(R.id.single_ware_select_cb);
        pictureView = layout.findViewById(R.id.single_ware_picture_iv);
        nameView = layout.findViewById(R.id.single_ware_name_tv);
        priceBuyView = layout.findViewById(R.id.single_ware_price_buy);
        savedView = layout.findViewById(R.id.single_ware_saved_tv);
        priceViewLineOne = layout.findViewById(R.id.ware_price_view_line_one);
        priceViewLineTwo = layout.findViewById(R.id.ware_price_view_line_two);
        chooseCountView = layout.findViewById(R.id.single_ware_choose_count_view);
        bulkyLayout = layout.findViewById(R.id.bulky_layout);
        countTipView = layout.findViewById(R.id.cart_ware_count_tip_pop);
        //配送时效
        deliveryLabelView = layout.findViewById(R.id.single_ware_delivery_label);
        deliveryLabelText = layout.findViewById(R.id.single_ware_delivery_label_text);

        // The select area starts non-clickable and only becomes tappable when setData runs in edit
        // mode.
        selectLayout.setClickable(false);
    }

    /**
     *以下是点击事件 ********************************************************
     */
    public final void onNameClick(View v) {
        if (listener != null) {
            // Name and picture taps both report the same three views, so the listener gets
            // identical arguments whichever one was tapped.
            listener.onWareImageClick(ware, editMode, pictureView, nameView, priceBuyView);
        }
    }

    public final void onPictureClick(View v) {
        if (listener != null) {
            listener.onWareImageClick(ware, editMode, pictureView, nameView, priceBuyView);
        }
    }

    /**
     * Tapping the select area does nothing outside edit mode, even though the click listener is
     * still bound.
     */
    public final void onSelectClick(View view) {
        if (!editMode) {
            return;
        }
        if (listener != null) {
            listener.onItemChecked(cartItem, selectCheckBox, true);
        }
    }

    public final void onCountChanged(int newCount, int oldCount) {
        if (listener != null) {
            listener.onItemChanged(cartItem, ware, newCount, oldCount);
        }
    }

    /**
     * Does nothing unless there are more tags than the collapsed limit. The expanded state is kept
     * on the ware, so it survives the full rebind that setData performs here.
     */
    public final void onViewMoreClick(View view) {
        if (ware.bestOfferPromotionDisplayList != null
                && ware.bestOfferPromotionDisplayList.size() >  DEFAULT_SHOW_COUNT) {
            ware.isExpanded = !ware.isExpanded;
            setData(cartItem, editMode, listener);
            postInvalidate();
        }
    }

    /**
     * Runs at the end of every setData; each call replaces the previous listeners, so they never
     * stack.
     */
    public final void bindListeners() {
        nameView.setOnClickListener(v -> onNameClick(v));
        pictureView.setOnClickListener(v -> onPictureClick(v));
        selectLayout.setOnClickListener(v -> onSelectClick(v));
        chooseCountView.setOnCountListener((newCount, oldCount) -> onCountChanged(newCount, oldCount));
        viewMoreButton.setOnClickListener(v -> onViewMoreClick(v));
    }

    /**
     *以下是刷新数据 ********************************************************
     */
    public final void refreshCornerMark() {
        pictureView.setCornerMark(ware.wareCornerList);
    }

    /**
     * Picks the price layout from promotionCount against count. For example, with count 5:
     * promotionCount 0 shows only the original price on line one; 5 shows promo and original
     * prices on line one and hides line two; 2 shows the promo price for 2 on line one and the
     * original price for the remaining 3 on line two. If promotionCount exceeds count, only the
     * saved text changes and both price lines keep their earlier state.
     */
    public final void refreshPrice() {
        PriceUtils.setPriceText(priceBuyView, PriceUtils.formatPrice(ware.itemSubtotalPrice), 16, 12);
        if (ware.promotionCount == 0) {
            savedView.setVisibility(View.GONE);                 // 隐藏节省金额
            priceViewLineOne.setData(ware.unitOriginPrice, -1, -1);     // 展示原价
            this.priceViewLineTwo.setVisibility(View.GONE);              // 隐藏第二行价格
        }
        if (ware.promotionCount > 0) { // 有部分商品可享受优惠
            savedView.setVisibility(View.VISIBLE);  // 显示节省金额
            // The saved-amount text fills a localized format string with the formatted
            // singleAmount.
            savedView.setText(String.format(getContext().getString(R.string.item_promotion_format), PriceUtils.formatPrice(ware.singleAmount)));
            if (ware.promotionCount == ware.count) { // 商品全部优惠
                priceViewLineOne.setData(ware.unitSinglePrice, ware.unitOriginPrice, -1);     //展示优惠价和原价
                this.priceViewLineTwo.setVisibility(View.GONE);                               //隐藏第二行
            }
            if (ware.promotionCount < ware.count) { // 部分商品优惠
                priceViewLineOne.setData(ware.unitSinglePrice, -1, ware.promotionCount);                       //优惠价及优惠件数
                priceViewLineTwo.setVisibility(View.VISIBLE);                                           //显示第二行
                priceViewLineTwo.setData(ware.unitOriginPrice, -1, ware.count - ware.promotionCount);   //原价及剩余件数
            }
        }
    }

    /**
     * Rebuilds the tag views from scratch on each call, so repeated setData calls do not pile up
     * tags. An empty or null list hides the whole tag area.
     */
    public final void refreshTags() {
        if (ware.bestOfferPromotionDisplayList == null
                || ware.bestOfferPromotionDisplayList.size() <= 0) {
            wareTagLayout.setVisibility(GONE);
            return;
        }
        wareTagLayout.setVisibility(View.VISIBLE);
        wareTagContainer.setVisibility(View.VISIBLE);
        wareTagContainer.removeAllViews();

        int tagCount = ware.bestOfferPromotionDisplayList.size();
        int showCount = 0;
        //超出3个,默认展示3个
        if (tagCount > DEFAULT_SHOW_COUNT) {
            viewMoreButton.setVisibility(View.VISIBLE);
            if (ware.isExpanded) {
                viewMoreButton.setText(getContext().getString(R.string.promotion_view_less));
                showCount = tagCount;
            } else {
                viewMoreButton.setText(String.format(getContext().getString(R.string.cart_ware_tag_view_more), tagCount - DEFAULT_SHOW_COUNT));
                showCount = DEFAULT_SHOW_COUNT;
            }
        } else {
            viewMoreButton.setVisibility(View.GONE);
            showCount = tagCount;
        }

        for (int i = 0; i < showCount; i++) {
            RespCartWare.BestOfferPromotionDisplayList bean = ware.bestOfferPromotionDisplayList.get(i);
            // Null entries are skipped but still count toward showCount, so fewer tag views than
            // showCount may be added.
            if (bean == null) {
                continue;
            }
            CartMainWareTagView tagView = new CartMainWareTagView(getContext());
            tagView.setData(bean, ware.skuId);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap depends on the list index, not on how many views were added. If entry 0 is
            // null, the first visible tag gets the 8dp gap.
            lp.topMargin = DensityUtils.dp2px(getContext(), i == 0 ? 10 : 8);
            wareTagContainer.addView(tagView, lp);
        }
    }

    /**
     * Each optional line is explicitly shown or hidden in both branches, so a recycled row never
     * keeps a label left over from an earlier ware.
     */
    public final void refreshInfo() {
        nameView.setText(ware.wareName);

        RespCartWare.WareInfo wareInfo = ware.wareInfo;
        if (wareInfo != null && !TextUtils.isEmpty(wareInfo.packingSpecification)) {
            weightView.setText(ware.wareInfo.packingSpecification);
            weightView.setVisibility(View.VISIBLE);
        } else {
            weightView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ware.wareTiming)) {
            deliveryLabelText.setText(ware.wareTiming);
            deliveryLabelView.setVisibility(View.VISIBLE);
        } else {
            deliveryLabelText.setText("");
            deliveryLabelView.setVisibility(View.GONE);
        }

        if (ware.wareInfo != null && ware.wareInfo.overWeightFlag == 1) {
            bulkyLayout.setVisibility(View.VISIBLE);
        } else {
            bulkyLayout.setVisibility(View.GONE);
        }

        // The stock tip needs both abnormalState equal to 3 and a non-empty message; any other
        // combination hides it.
        if (ware.wareStatus != null
                && ware.wareStatus.abnormalState == 3
                && !TextUtils.isEmpty(ware.wareStatus.invalidWareCountMsg)) {
            countTipView.setVisibility(View.VISIBLE);
            countTipView.setText(ware.wareStatus.invalidWareCountMsg);
        } else {
            countTipView.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the image when ware.wareInfo is null.
     */
    public final void loadImage() {
        pictureView.setImageUrl(ware.wareInfo != null ? ware.wareInfo.imgUrlPath : null, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
    }

    /**
     * Refreshes run in order after the fields are assigned, because each one reads `ware`. The
     * checkbox is configured twice: the first call picks the edit or normal flag, and the later
     * block then overrides it. Outside edit mode, that block always shows an unchecked invalid
     * icon and disables the select area.
     */
    public void setData(RespCartItem item, boolean editMode, CartActionListener listener) {
        cartItem = item;
        ware = item.wareList.get(0);
        storeId = ware.storeId;
        storeName = ware.storeName;

        this.editMode = editMode;
        this.listener = listener;

        selectCheckBox.setButtonDrawable(R.drawable.selector_cart_delivery_check);  //设置Check Box样式
        selectCheckBox.setChecked(editMode ? cartItem.isEditSelected : cartItem.isSelected());

        refreshInfo();
        loadImage();

        refreshCornerMark();
        refreshPrice();
        refreshTags();

        chooseCountView.setVisibility(View.VISIBLE);
        // The stepper's current value is the ware's count, and it is also handed the remaining
        // stock.
        chooseCountView.setNumber(ware.remainingStock, ware.count, ware.remainingStock);
        chooseCountView.setEditMode(editMode);
        chooseCountView.setUnusable(false);

        if (editMode) {
            selectLayout.setClickable(true);  //编辑模式可点击选择
            selectCheckBox.setButtonDrawable(R.drawable.selector_cart_delivery_check);  //设置Check Box样式
            selectCheckBox.setChecked(cartItem.isEditSelected);
        } else {    //非编辑模式,设置失效图标
            selectLayout.setClickable(false);
            selectCheckBox.setButtonDrawable(R.drawable.ic_cart_check_invalid);
            selectCheckBox.setChecked(false);
        }

        bindListeners();
    }
}
