/*
 * Renders the gift part of one cart promotion in one of three forms: a single auto-gift ware row,
 * a grid of tiles for the selected gifts, or a "not selected" placeholder row. setData must run
 * first, because it stores the promotion, callback, spacing and editable flag that every later
 * step and every click handler reads. Whether the change/select control or the out-of-stock text
 * shows depends on hasValidGiftWare, which scans the optional gift list. Taps on images, names,
 * tiles and the change control go to the shared CartActionListener, either as a ware click or as
 * the promotion's rule URL.
 */
package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

import cart.CartActionListener;

import trade.databinding.CartGiftWareViewBinding;

import java.util.List;

import app.text.AddressTextUtils;

import app.util.ClickUtils;
import app.util.DensityUtils;

public class ItemCartGiftWareView extends LinearLayout {
    public CartGiftWareViewBinding binding;
    /**
     * Read by hasValidGiftWare and by the rule and display click handlers, so it must be set by
     * setData before they run.
     */
    public RespCartPromotion promotion;
    public CartActionListener callback;
    /**
     * Side length in pixels of each grid tile created by addWareView.
     */
    public int spacing;
    public boolean editable;

    public ItemCartGiftWareView(Context context) {
        super(context);
        initView(context);
    }

    public ItemCartGiftWareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCartGiftWareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 赠品为自动赠送时，赠品已经全部下柜
     */
    private void setAutoGiftSoldOut(RespCartWare respCartWare) {
        // Greys the name and quantity and shows the invalid cover. The cover text is set only when
        // editable: the sold-out string when wareInfo exists with allowCc 1, otherwise the
        // delivery-only string, including when wareInfo is null.
        binding.soldOutWareInvalidCover.setVisibility(View.VISIBLE);
        binding.tvToSelect.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.VISIBLE);
        binding.productName.setTextColor(getContext().getResources().getColor(R.color.color_30black));
        binding.productQuantity.setTextColor(getContext().getResources().getColor(R.color.color_30black));
        binding.tvFree.setTextColor(getContext().getResources().getColor(R.color.color_969696));
        if (editable) {
            RespCartWare.WareInfo wareInfo = respCartWare.wareInfo;
            if (wareInfo != null && wareInfo.allowCc == 1) {
                binding.tvWareInvalid.setText(getContext().getText(R.string.cart_sold_out));
            } else {
                binding.tvWareInvalid.setText(getContext().getText(R.string.delivery_only));
            }
        }
    }

    /**
     * 未选择赠品时
     */
    private void setTypeNoSelectGift(int maxGiftQty) {
        // maxGiftQty is the format argument of the placeholder name. The closing
        // updateSelectStatus call reads promotion, so this path depends on setData having stored
        // it.
        binding.productName.setText(getContext().getString(R.string.cart_git_no_select, maxGiftQty));
        binding.productImage.setBackground(getContext().getDrawable(R.drawable.ic_cart_product_error_icon));
        binding.soldOutWareInvalidCover.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.INVISIBLE);
        binding.tvToSelect.setText(getContext().getString(R.string.cart_redeem_btn_select));
        binding.ivWareOutOfStock.setVisibility(View.GONE);
        updateSelectStatus();
    }

    /**
     * 选择赠品
     */
    private void setTypeSelectGift(RespCartWare respCartWare) {
        //有赠品
        binding.tvToSelect.setVisibility(View.GONE);
        // When editable, the cover is shown with the delivery-only text unless wareInfo exists
        // with allowCc 1. When not editable, the cover is always hidden.
        binding.tvFree.setVisibility(VISIBLE);
        binding.productName.setTextColor(getContext().getResources().getColor(R.color.black));
        binding.productQuantity.setTextColor(getContext().getResources().getColor(R.color.black));
        binding.tvFree.setTextColor(getContext().getResources().getColor(R.color.color_app_main));
        if (editable) {
            RespCartWare.WareInfo wareInfo = respCartWare.wareInfo;
            if (wareInfo != null && wareInfo.allowCc == 1) {
                //有赠品正常下单
                binding.soldOutWareInvalidCover.setVisibility(View.GONE);
            } else {
                binding.tvWareInvalid.setText(getContext().getText(R.string.delivery_only));
                binding.soldOutWareInvalidCover.setVisibility(View.VISIBLE);
            }
        } else {
            binding.soldOutWareInvalidCover.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one tile of spacing by spacing pixels to the grid, with 6 px right and bottom margins.
     * A null ware makes a placeholder tile whose tap opens the promotion's rule URL. A real ware's
     * tile reports that ware through onWareImageClick. The editable flag is passed as the tile's
     * deliveryOnly argument.
     */
    public final void addWareView(@Nullable RespCartWare wareInfo) {
        ItemCartRedeemImageView imageView = new ItemCartRedeemImageView(getContext());
        imageView.setData(wareInfo, editable);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = spacing;
        layoutParams.height = spacing;

        layoutParams.setMargins(0, 0, 6, 6);
        imageView.setLayoutParams(layoutParams);
        binding.gridLayout.addView(imageView);
        if (wareInfo == null) {
            imageView.setOnClickListener(view -> onRuleClick(view));
        } else {
            imageView.setOnClickListener(view -> onWareClick(wareInfo, view));
        }
    }

    public final void bindWare(final RespCartWare ware, boolean isLastWare, boolean isFirstWare) {
        // A null ware or a missing wareStatus hides this whole view. setData still runs its timing
        // and out-of-stock text steps after this return.
        if (ware == null || ware.wareStatus == null) {
            setVisibility(GONE);
            return;
        }
        AddressTextUtils.setText(binding.productName, ware.wareName);
        binding.productQuantity.setText(getContext().getString(R.string.cart_product_num, ware.count));

        // 40 dp in pixels for the image request. With no wareInfo or an empty imgUrlPath, the
        // image is left as it was.
        int imgSize = DensityUtils.dp2px(getContext(), 40);

        String imgUrl;
        if (ware.wareInfo != null && !TextUtils.isEmpty(ware.wareInfo.imgUrlPath)) {
            imgUrl = ware.wareInfo.imgUrlPath;
            binding.productImage.setImageUrl(imgUrl, imgSize, imgSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
        }
        binding.tvToSelect.setText(getContext().getString(R.string.cart_redeem_btn_change));
        // invalidWareFlag 0 means the ware is still offered, per the branch comments. Any other
        // value takes the sold-out styling.
        if (ware.wareStatus.invalidWareFlag == 0) {
            //未下柜
            setTypeSelectGift(ware);
        } else {
            //已下柜
            setAutoGiftSoldOut(ware);
        }
        // The divider shows only under the last ware. tvOutOfStock shows only when the ware is
        // last but not also first; when it is both, that text stays hidden.
        if (isLastWare) {
            binding.viewDivider.setVisibility(VISIBLE);
            if (isFirstWare) {
                binding.tvOutOfStock.setVisibility(GONE);
            } else {
                binding.tvOutOfStock.setVisibility(VISIBLE);
            }
        } else {
            binding.viewDivider.setVisibility(GONE);
            binding.tvOutOfStock.setVisibility(GONE);
        }
        // Partial-stock tip: count 1 with maxRewardQty 3 shows it, while count 3 or count 0 hides
        // it.
        if (ware.count > 0 && ware.count < ware.maxRewardQty) {
            binding.tvSomeSoldOutTip.setVisibility(VISIBLE);
        } else {
            binding.tvSomeSoldOutTip.setVisibility(GONE);
        }
        bindClickListeners(ware);
    }

    /**
     * The image and the name both make the same onWareImageClick call that grid tiles make.
     */
    public final void bindClickListeners(final RespCartWare ware) {
        binding.productImage.setOnClickListener(view -> onImageClick(ware, view));
        binding.productName.setOnClickListener(view -> onNameClick(ware, view));
    }

    /**
     * 赠品是否有"其中有"商品
     */
    public final boolean hasValidGiftWare() {
        // Scans optGiftWareList, not the selected list, and returns true at the first entry whose
        // wareStatus is present with invalidWareFlag 0. A null gift, a null list or an empty list
        // gives false.
        if (promotion.promotionGift != null && promotion.promotionGift.optGiftWareList != null) {

            for (RespCartWare respCartWare : promotion.promotionGift.optGiftWareList) {
                RespCartWare.WareStatus wareStatus = respCartWare.wareStatus;
                if (wareStatus != null && wareStatus.invalidWareFlag == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_gift_ware_view, this, true);
        // The change/select control opens the promotion's rule URL, the same as a placeholder
        // tile.
        binding.llChangeSelect.setOnClickListener(v -> onDisplayClick(v));
    }

    public final void onRuleClick(View view) {
        // The tap is dropped when ClickUtils.isFastClick(1000L) returns true. The same guard opens
        // every click handler in this class.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (this.callback != null) {
            // Nothing happens unless promotionDisplay exists with a non-empty proActUrl; that URL
            // is passed to onMessage.
            if (promotion.promotionDisplay != null && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)) {
                this.callback.onMessage(promotion.promotionDisplay.proActUrl);
            }
        }
    }

    public final void onWareClick(RespCartWare ware, View view) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (callback != null) {
            callback.onWareImageClick(ware, false, null, null, null);
        }
    }

    public final void onImageClick(RespCartWare ware, View view) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (callback != null) {
            callback.onWareImageClick(ware, false, null, null, null);
        }
    }

    public final void onNameClick(RespCartWare ware, View view) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (callback != null) {
            callback.onWareImageClick(ware, false, null, null, null);
        }
    }

    public final void onDisplayClick(View view) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (callback != null) {
            if (promotion.promotionDisplay != null && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)) {
                this.callback.onMessage(promotion.promotionDisplay.proActUrl);
            }
        }
    }

    /**
     * Used by the no-selection path. With at least one valid optional gift, the change/select
     * control is shown and the name is black. Otherwise the name is greyed, the control hidden and
     * the out-of-stock text shown.
     */
    public final void updateSelectStatus() {
        if (hasValidGiftWare()) {
            binding.tvOutOfStock.setVisibility(View.GONE);
            binding.productName.setTextColor(getContext().getColor(R.color.black));
            binding.llChangeSelect.setVisibility(VISIBLE);
        } else {
            binding.productName.setTextColor(getContext().getColor(R.color.color_969696));
            binding.llChangeSelect.setVisibility(View.GONE);
            binding.tvOutOfStock.setVisibility(VISIBLE);
        }
    }

    /**
     * The arguments are stored first because hasValidGiftWare, addWareView and the click handlers
     * read these fields. Without promotionGift the view is hidden and nothing else runs.
     * isAutoGift 1 shows a single ware row. Otherwise the selected list drives the tile grid, or
     * the placeholder row when the list is null or empty.
     */
    public void setData(RespCartPromotion promotion, RespCartWare autoGiftWare, CartActionListener callback, int spacing, boolean isLastWare, boolean isFirstWare, boolean editable) {
        this.callback = callback;
        this.editable = editable;
        this.promotion = promotion;
        this.spacing = spacing;

        if (promotion.promotionGift == null) {
            setVisibility(View.GONE);
            return;
        }
        if (promotion.promotionGift.isAutoGift == 1) {
            bindWare(autoGiftWare, isLastWare, isFirstWare);
        } else {
            List<RespCartWare> selectedGiftWareList = promotion.promotionGift.selectedGiftWareList;
            if (selectedGiftWareList != null && selectedGiftWareList.size() > 0) {
                //选择赠品
                setTypeProductListSelect();
                // When editable, the user can change the choice only while some optional gift is
                // still valid. When not editable, the control is shown and the out-of-stock text
                // hidden.
                if (editable) {
                    if (hasValidGiftWare()) {
                        binding.tvOutOfStock.setVisibility(View.GONE);
                        binding.llChangeSelect.setVisibility(VISIBLE);
                    } else {
                        binding.tvOutOfStock.setVisibility(VISIBLE);
                        binding.llChangeSelect.setVisibility(View.GONE);
                    }

                } else {
                    binding.tvOutOfStock.setVisibility(View.GONE);
                    binding.llChangeSelect.setVisibility(VISIBLE);
                }
                // Example: selected wares with counts 2 and 1 give selectedWareCount 3 and three
                // tiles, one per unit. With maxGiftQty 4, a placeholder tile is added if a valid
                // optional gift exists and the button reads select. With maxGiftQty 3, it reads
                // change.
                int selectedWareCount = 0;
                for (RespCartWare warInfo : selectedGiftWareList) {
                    selectedWareCount = selectedWareCount + warInfo.count;
                }
                for (int i = 0; i < selectedGiftWareList.size(); i++) {
                    RespCartWare wareInfo = selectedGiftWareList.get(i);
                    for (int j = 0; j < wareInfo.count; j++) {
                        addWareView(wareInfo);
                    }
                }
                if (promotion.promotionGift.maxGiftQty > selectedWareCount) {
                    if (hasValidGiftWare()) {
                        addWareView(null);
                    }
                    binding.tvToSelect.setText(getContext().getString(R.string.cart_redeem_btn_select));
                } else {
                    binding.tvToSelect.setText(getContext().getString(R.string.cart_redeem_btn_change));
                }
            } else {
                setTypeNoSelectGift(promotion.promotionGift.maxGiftQty);
            }
        }
        // Runs on every path that was not hidden above, including auto gifts. The placeholder
        // frame and timing label appear only when proWareTiming is non-empty.
        if (!TextUtils.isEmpty(promotion.proWareTiming)) {
            binding.flPlaceholder.setVisibility(VISIBLE);
            binding.deliveryLayout.labelText.setText(promotion.proWareTiming);
        } else {
            binding.flPlaceholder.setVisibility(GONE);
        }
        // Only the text of tvOutOfStock is chosen here; its visibility was decided by the earlier
        // branches.
        if (editable) {
            binding.tvOutOfStock.setText(getContext().getString(R.string.cart_gift_items_unavailable));
        } else {
            binding.tvOutOfStock.setText(getContext().getString(R.string.cart_gift_out_of_stock));
        }
    }

    /**
     * Switches from the single-product layout to the grid by hiding the image frame and name row
     * and showing the free label.
     */
    public void setTypeProductListSelect() {
        binding.gridLayout.setVisibility(VISIBLE);
        binding.flProductImage.setVisibility(View.GONE);
        binding.llProductName.setVisibility(View.GONE);
        binding.tvFree.setVisibility(VISIBLE);
    }
}
