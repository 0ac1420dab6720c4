/*
 * Shows one cart line as a swipeable row and forwards user actions to a CartActionListener.
 * setData is the single entry point. It stores the cart item, its first ware and the listener,
 * resets the swipe and selection widgets, then runs the bind methods in a fixed order. That order
 * ends with bindStatus, which settles the count and checkbox state, and bindListeners, which wires
 * the clicks. The click handlers only read the stored item, ware, editMode and listener, so they
 * act on whatever setData last bound. Toggling the promotion tags flips a flag on the ware and
 * re-runs setData, and a count drop below one is handed to SwipeResetTask.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.framework.views.SwipeLayout;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.trade.R;
import com.df.module.trade.view.ChooseCountView;

import app.util.DensityUtils;

import cart.CartActionListener;

import app.text.PriceUtils;

public class CartMainWareView extends FrameLayout {

    public static final String TAG = "CartMainWareView";

    /**
     * Set by setData. In edit mode the swipe is disabled, the checkbox shows item.isEditSelected
     * instead of item.isSelected(), and a count below one does not open the swipe layout.
     */
    public boolean editMode;

    public LinearLayout tagLayout;
    public LinearLayout tagContainer;
    public TextView viewMoreButton;
    public TextView weightText;
    public SwipeLayout swipeLayout;
    public View selectLayout;
    public CheckBox selectCheckBox;
    public TagsImageView pictureImage;
    public TextView nameText;
    public TextView priceBuyText;
    public TextView savedText;
    public CartMainWarePriceView priceLineOne;
    public CartMainWarePriceView priceLineTwo;
    public ChooseCountView chooseCountView;
    public View bulkyLayout;
    public TextView countTipText;
    //配送时效标签区域 如24小时送达
    public View deliveryLabel;
    public TextView deliveryLabelText;
    //含酒饮治疗器械标签
    public View drinksLabel;
    public TextView drinksLabelText;
    //失效商品遮罩
    public View invalidCover;
    public TextView invalidText;
    //组合商品容器
    public ComboWareView comboItemsContainer;
    //自提时间
    public LinearLayout timeLabel;
    public TextView timeLabelText;

    public CartActionListener listener;
    /**
     * Square image edge in pixels: 74dp converted once in initView and used as both width and
     * height in bindImage.
     */
    public int imageSize;

    /**
     * The data last passed to setData, where ware is always item.wareList.get(0). Every bind and
     * click method reads these fields, so they must be set by setData before any of those methods
     * run.
     */
    public RespCartItem item;
    public RespCartWare ware;
    public String storeId;
    public String storeName;

    /**
     * Number of promotion tags shown while collapsed; any tag count above this also shows the
     * view-more button.
     */
    public static final int MAX_VISIBLE_TAGS = 3;

    public CartMainWareView(Context context) {
        super(context);
        initView(context);
    }

    public CartMainWareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Static accessors read by SwipeResetTask when it runs after being posted from onCountChanged.
     */
    public static boolean isEditMode(CartMainWareView view) {
        return view.editMode;
    }

    public static SwipeLayout getSwipeLayout(CartMainWareView view) {
        return view.swipeLayout;
    }

    public final void initView(Context context) {
        // Inflated with this view as parent, so every child looked up below belongs to this row
        // and the fields are usable only after this call.
        View view = inflate(context, R.layout.item_cart_main_ware_swipe, this);

        imageSize = DensityUtils.dpToPx(context, 74);
        tagLayout = view.findViewById(R.id.single_ware_tag_layout);
        tagContainer = view.findViewById(R.id.ware_tag_container);
        viewMoreButton = view.findViewById(R.id.view_more_button);
        weightText = view.findViewById(R.id.single_ware_weight_tv);
        swipeLayout = view.findViewById(R.id.swipeLayout_root);
        selectLayout = view.findViewById(R.id.single_ware_select_layout);
        selectCheckBox = view.findViewById(R.id.single_ware_select_cb);
        pictureImage = view.findViewById(R.id.single_ware_picture_iv);
        nameText = view.findViewById(R.id.single_ware_name_tv);
        priceBuyText = view.findViewById(R.id.single_ware_price_buy);
        savedText = view.findViewById(R.id.single_ware_saved_tv);
        priceLineOne = view.findViewById(R.id.ware_price_view_line_one);
        priceLineTwo = view.findViewById(R.id.ware_price_view_line_two);
        chooseCountView = view.findViewById(R.id.single_ware_choose_count_view);
        bulkyLayout = view.findViewById(R.id.bulky_layout);
        countTipText = view.findViewById(R.id.cart_ware_count_tip_pop);
        deliveryLabel = view.findViewById(R.id.single_ware_delivery_label);
        deliveryLabelText = view.findViewById(R.id.single_ware_delivery_label_text);
        drinksLabel = view.findViewById(R.id.single_ware_drinks_label);
        drinksLabelText = view.findViewById(R.id.single_ware_drinks_label_text);
        invalidCover = view.findViewById(R.id.single_ware_invalid_cover);
        invalidText = view.findViewById(R.id.single_ware_invalid_tv);
        comboItemsContainer = view.findViewById(R.id.single_ware_combo_items_container);
        timeLabel = view.findViewById(R.id.single_ware_time_label);
        timeLabelText = view.findViewById(R.id.single_ware_time_label_text);

    }

    /**
     * Name, combo and picture clicks all send the same event with the picture, name and price
     * views, so the listener gets identical arguments whichever was tapped; without a listener
     * nothing happens.
     */
    public final void onNameClicked(View view) {
        if (listener != null) {
            // 商品详情打点
            listener.onWareImageClick(ware, editMode, pictureImage, nameText, priceBuyText);
        }
    }

    public final void onComboClicked(View view) {
        if (listener != null) {
            // 商品详情打点
            listener.onWareImageClick(ware, editMode, pictureImage, nameText, priceBuyText);
        }
    }

    public final void onPictureClicked(View view) {
        if (listener != null) {
            // 商品详情打点
            listener.onWareImageClick(ware, editMode, pictureImage, nameText, priceBuyText);
        }
    }

    /**
     * Delete from the swipe layout reports both the cart item and the ware this row shows.
     */
    public final void onDeleteClicked() {
        if (listener != null) {
            listener.onItemRemoved(item, ware);
        }
    }

    public final void onSelectClicked(View view) {
        if (listener != null) {
            listener.onItemChecked(item, selectCheckBox, editMode);
        }
    }

    /**
     * New values below one are never reported; the swipe layout is opened through a posted task
     * instead. For example, 1 to 0 posts the task and returns, while 2 to 3 calls
     * onItemChanged(item, ware, 2, 3).
     */
    public final void onCountChanged(int oldValue, int newValue) {
        if (newValue < 1) {
            // Posted rather than run inline, so the open happens on a later pass of the UI message
            // queue after the count view's callback has returned.
            post(new SwipeResetTask(CartMainWareView.this));
            return;
        }
        if (listener != null) {
            listener.onItemChanged(item, ware, oldValue, newValue);
        }
    }

    public final void onToggleExpand(View view) {

        // With three or fewer tags there is no collapsed state, so the flag is left untouched.
        if (ware.bestOfferPromotionDisplayList == null || ware.bestOfferPromotionDisplayList.size() <= MAX_VISIBLE_TAGS) {
            return;
        }

        // The flag is stored on the ware object, so it follows that data through later setData
        // calls rather than staying with this view.
        ware.isExpanded = !ware.isExpanded;

        // setData() 内部调用  bindPromotionTags() 发现是展开状态，全部展示
        setData(item, editMode, listener);
        postInvalidate();
    }

    /**
     * Runs at the end of every setData and replaces each child's previous listener; the method
     * references read this view's current fields when they fire.
     */
    public final void bindListeners() {
        nameText.setOnClickListener(this::onNameClicked);

        comboItemsContainer.setOnClickListener(this::onComboClicked);


        pictureImage.setOnClickListener(this::onPictureClicked);

        swipeLayout.setOnDeleteViewClickListener(this::onDeleteClicked);

        selectLayout.setOnClickListener(this::onSelectClicked);

        chooseCountView.setOnCountListener(this::onCountChanged);

        viewMoreButton.setOnClickListener(this::onToggleExpand);
    }

    public final void bindCornerMark() {
        // 设置角标
        pictureImage.setCornerMark(ware.wareCornerList);
    }

    public void setData(RespCartItem item, boolean editMode, CartActionListener listener) {
        this.item = item;
        // Precondition: item.wareList holds at least one ware, and only the first one is shown.
        RespCartWare cartWare = this.item.wareList.get(0);
        this.ware = cartWare;
        this.storeId = this.ware.storeId;
        this.storeName = this.ware.storeName;
        this.editMode = editMode;
        this.listener = listener;

        //归位侧滑控件
        swipeLayout.close();
        //编辑状态 禁止侧滑控件
        swipeLayout.setSwipe(!editMode);

        //所有商品默认可以选中
        selectCheckBox.setEnabled(true);
        //设置选中框样式
        selectCheckBox.setButtonDrawable(R.drawable.selector_cart_delivery_check);
        // The check state and count set here are defaults; bindStatus sets them again after the
        // other binders have run.
        selectCheckBox.setChecked(editMode ? item.isEditSelected : item.isSelected());

        //默认显示加减按钮
        chooseCountView.setVisibility(VISIBLE);
        chooseCountView.setNumber(cartWare.remainingStock, cartWare.count, cartWare.remainingStock);
        chooseCountView.setEditMode(editMode);

        bindBasicInfo();

        bindImage();

        bindCornerMark();

        bindPrices();

        bindPromotionTags();

        // Must follow bindBasicInfo and bindPrices because it recolors the name, price and
        // price-line views they filled, and it decides the final count view and checkbox state.
        bindStatus();

        bindListeners();

    }

    public final void bindPrices() {

        // The subtotal is set before the branches, whatever the promotion count.
        PriceUtils.setPriceText(priceBuyText, PriceUtils.formatPrice(ware.itemSubtotalPrice), 16, 12);
        // 无营销活动
        if (ware.promotionCount == 0) {
            // 显示不划线原价  划线原价不显示  无营销折扣不显示
            savedText.setVisibility(GONE);
            // Following the existing comment, -1 marks a part that is not shown, so only the unit
            // origin price appears.
            priceLineOne.setData(ware.unitOriginPrice, -1, -1);
            priceLineTwo.setVisibility(GONE);

        }

        // 营销活动
        if (ware.promotionCount > 0) {
            // item营销折扣显示
            savedText.setVisibility(VISIBLE);
            savedText.setText(String.format(getContext().getString(R.string.item_promotion_format), PriceUtils.formatPrice(ware.singleAmount)));
            // 全部数量参与活动
            if (ware.promotionCount == ware.count) {
                //单条商品价格显示
                priceLineOne.setData(ware.unitSinglePrice, ware.unitOriginPrice, -1);
                // 第二条不显示
                priceLineTwo.setVisibility(GONE);
            }
            // 部分数量参与活动
            if (ware.promotionCount < ware.count) {
                //第一条显示折扣价格，折扣数量
                priceLineOne.setData(ware.unitSinglePrice, -1, ware.promotionCount);
                //展示第二条
                priceLineTwo.setVisibility(VISIBLE);
                // Example: with count 5 and promotionCount 2, line one shows unitSinglePrice for 2
                // units and line two shows unitOriginPrice for 5 - 2 = 3 units. When
                // promotionCount equals count, only line one is used, with unitOriginPrice as its
                // second value.
                priceLineTwo.setData(ware.unitOriginPrice, -1, ware.count - ware.promotionCount);
            }
        }
    }

    /**
     * Rebuilds the tag views on every call; removeAllViews runs first so that repeated setData
     * calls, such as a toggle, do not stack duplicate tags.
     */
    public final void bindPromotionTags() {
        if (ware.bestOfferPromotionDisplayList != null && !ware.bestOfferPromotionDisplayList.isEmpty()) {
            tagLayout.setVisibility(VISIBLE);
            tagContainer.setVisibility(VISIBLE);
            tagContainer.removeAllViews();

            int displayCount = ware.bestOfferPromotionDisplayList.size();

            // Example with five tags: collapsed, the button text is formatted with 5 - 3 = 2 and
            // only indexes 0 to 2 are added; expanded, it shows the view-less text and all five
            // are added. With three or fewer tags the button is hidden and all of them are added.
            if (displayCount > MAX_VISIBLE_TAGS) {
                viewMoreButton.setVisibility(VISIBLE);
                if (ware.isExpanded) {
                    viewMoreButton.setText(getContext().getString(R.string.promotion_view_less));
                } else {
                    viewMoreButton.setText(String.format(getContext().getString(R.string.cart_ware_tag_view_more), (displayCount - MAX_VISIBLE_TAGS)));
                    displayCount = MAX_VISIBLE_TAGS;
                }
            } else {
                viewMoreButton.setVisibility(GONE);
            }

            for (int i = 0; i < displayCount; i++) {

                RespCartWare.BestOfferPromotionDisplayList promotion = ware.bestOfferPromotionDisplayList.get(i);
                // Null entries are skipped but still use up an index, so if the first entry is
                // null the next tag gets the 8dp margin.
                if (promotion != null) {
                    CartMainWareTagView tagView = new CartMainWareTagView(getContext());
                    tagView.setData(promotion, ware.skuId);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
                    lp.topMargin = DensityUtils.dpToPx(getContext(), (i == 0) ? 10 : 8);
                    tagContainer.addView(tagView, lp);
                }
            }

            // The return keeps tagLayout visible; the line below hides it only when the list is
            // null or empty.
            return;
        }


        tagLayout.setVisibility(GONE);
    }

    /**
     * Each optional label is shown only when its data is present and hidden otherwise, so a later
     * setData with less data hides what an earlier call showed.
     */
    public final void bindBasicInfo() {
        nameText.setText(ware.wareName);

        //组合商品
        if (ware.isCombo()) {
            comboItemsContainer.setData(ware.comboSunItemResponseList, ware.count);
        } else {
            comboItemsContainer.setVisibility(GONE);
        }

        // wareInfo may be null; each check that reads packing, weight flag or sale type tests it
        // first.
        if (ware.wareInfo != null && !TextUtils.isEmpty(ware.wareInfo.packingSpecification)) {
            weightText.setText(ware.wareInfo.packingSpecification);
            weightText.setVisibility(VISIBLE);
        } else {
            weightText.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(ware.wareTiming)) {
            deliveryLabelText.setText(ware.wareTiming);
            deliveryLabel.setVisibility(VISIBLE);
        } else {
            deliveryLabelText.setText("");
            deliveryLabel.setVisibility(View.GONE);
        }


        // 大件标签
        if (ware.wareInfo != null && ware.wareInfo.overWeightFlag == 1) {
            bulkyLayout.setVisibility(VISIBLE);
        } else {
            bulkyLayout.setVisibility(GONE);
        }
        // The pick-time label needs both the pre-order sale type and a non-empty
        // performancePickStr.
        if (ware.wareInfo != null && ware.wareInfo.saleType == PerformanceType.PRE_ORDER.getType()
                && !TextUtils.isEmpty(ware.performancePickStr)) {
            timeLabel.setVisibility(VISIBLE);
            timeLabelText.setText(ware.performancePickStr);
        } else {
            timeLabel.setVisibility(GONE);
        }
    }

    public final void bindImage() {
        // A null wareInfo passes a null URL, leaving the load to setImageUrl with the
        // DEFAULT_SQUARE_300 type.
        pictureImage.setImageUrl(ware.wareInfo != null ? ware.wareInfo.imgUrlPath : null, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
    }

    /**
     * A null status or abnormalState 0 gives the normal look. Any other state first restores that
     * look, without touching the count view or the checked state, and then two separate switches
     * change it. States 3 and 9 show invalidWareCountMsg when it is non-empty. States 6, 7 and 8
     * show the invalid cover, make the count view unusable, disable selection and gray the text.
     * Other nonzero values keep the normal look.
     */
    public final void bindStatus() {
        if (ware.wareStatus == null || ware.wareStatus.abnormalState == 0) {
            countTipText.setVisibility(GONE);
            drinksLabel.setVisibility(GONE);
            drinksLabelText.setText("");
            invalidCover.setVisibility(GONE);
            chooseCountView.setVisibility(VISIBLE);
            chooseCountView.setNumber(ware.remainingStock, ware.count, ware.remainingStock);
            chooseCountView.setEditMode(editMode);

            selectLayout.setEnabled(true);
            selectCheckBox.setEnabled(true);
            selectCheckBox.setChecked(editMode ? item.isEditSelected : item.isSelected());

            nameText.setTextColor(getContext().getColor(R.color.black));
            priceBuyText.setTextColor(getContext().getColor(R.color.color_app_main_90));
            savedText.setTextColor(getContext().getColor(R.color.color_app_main));
            savedText.setBackgroundResource(R.drawable.common_main_label_bg_2);
            priceLineOne.setMainTextGray(false);
            priceLineTwo.setMainTextGray(false);
        } else {
            countTipText.setVisibility(GONE);
            drinksLabel.setVisibility(GONE);
            drinksLabelText.setText("");
            invalidCover.setVisibility(GONE);
            selectLayout.setEnabled(true);
            selectCheckBox.setEnabled(true);
            nameText.setTextColor(getContext().getColor(R.color.black));
            priceBuyText.setTextColor(getContext().getColor(R.color.color_app_main_90));
            savedText.setTextColor(getContext().getColor(R.color.color_app_main));
            savedText.setBackgroundResource(R.drawable.common_main_label_bg_2);
            priceLineOne.setMainTextGray(false);
            priceLineTwo.setMainTextGray(false);
            switch (ware.wareStatus.abnormalState) {
                case 3:
                case 9:
                    if (!TextUtils.isEmpty(ware.wareStatus.invalidWareCountMsg)) {
                        countTipText.setVisibility(VISIBLE);
                        countTipText.setText(ware.wareStatus.invalidWareCountMsg);
                    }
                    break;
            }

            switch (ware.wareStatus.abnormalState) {
                case 6:
                case 7:
                case 8:
                    invalidCover.setVisibility(VISIBLE);
                    chooseCountView.setUnusable(true);
                    selectLayout.setEnabled(false);
                    selectCheckBox.setEnabled(false);
                    nameText.setTextColor(getContext().getColor(R.color.color_969696));
                    priceBuyText.setTextColor(getContext().getColor(R.color.color_969696));
                    savedText.setTextColor(getContext().getColor(R.color.color_969696));
                    savedText.setBackgroundResource(R.drawable.common_e5e5e5_2);
                    priceLineOne.setMainTextGray(true);
                    priceLineTwo.setMainTextGray(true);

                    // State 8 fills the drinks label from invalidWareMsg (hidden when it is empty)
                    // and uses cart_item_invalid; states 6 and 7 use cart_store_closed.
                    if (ware.wareStatus.abnormalState == 8) {
                        drinksLabel.setVisibility(TextUtils.isEmpty(ware.wareStatus.invalidWareMsg) ? GONE : VISIBLE);
                        drinksLabelText.setText(ware.wareStatus.invalidWareMsg);
                        invalidText.setText(R.string.cart_item_invalid);
                    } else {
                        drinksLabel.setVisibility(GONE);
                        invalidText.setText(R.string.cart_store_closed);
                    }

                    break;
            }
        }

        // In edit mode, selection is re-enabled and shows isEditSelected even for wares the switch
        // disabled, so every line can be picked while editing.
        if(editMode){
            selectLayout.setEnabled(true);
            selectCheckBox.setEnabled(true);
            selectCheckBox.setChecked(item.isEditSelected);
        }
    }

}
