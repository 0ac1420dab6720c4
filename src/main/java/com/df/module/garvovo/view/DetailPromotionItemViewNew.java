/*
 * Renders a promotion entry as DetailPromotionItemView does, but reports taps on the entry to a
 * PromotionClickListener supplied by the caller instead of navigating itself. initView caches the
 * binding's views and makes this view the root container's click handler. bindPromotion stores the
 * promotion and listener, shows or hides the action icon depending on whether an activity URL
 * exists, fills the tag and description, and hands gift or trade-in rows to setGiftLayout. Each
 * gift or trade-in row opens its own SKU's detail page through dispatchSkuClick and openSkuDetail.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import app.util.LocaleUtils;

import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.module.bean.cms.GiftGoods;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.RewardSku;
import com.df.module.garvovo.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import garvovo.binding.PromotionItemNewBinding;

public class DetailPromotionItemViewNew extends FrameLayout implements View.OnClickListener {
    /**
     * Both are replaced on every bindPromotion and read later by onClick, so a tap reports the
     * promotion bound most recently.
     */
    public PromotionClickListener clickListener;
    public PromotionInfoVO promotionInfo;

    public View rootView;
    public TextView tagView, descView;
    public LinearLayout giftContainer;
    public View actionView;
    public PromotionItemNewBinding binding;

    public interface PromotionClickListener {
        void onPromotionClick(PromotionInfoVO promotionInfo);
    }

    public final SpannableString buildUnderlinedColoredText(String label, int colorResId) {
        if (TextUtils.isEmpty(label)) return null;
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new UnderlineSpan(), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorResId)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public DetailPromotionItemViewNew(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    /**
     * tagView is bound to the layout's description view and descView to its title view;
     * bindPromotion and the style setters write through these field names.
     */
    public final void initView(Context paramContext) {
        LayoutInflater inflater = LayoutInflater.from(paramContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_promotion_item_new, this, true);

        rootView = binding.container;
        tagView = binding.description;
        descView = binding.title;
        giftContainer = binding.rootLayout;
        actionView = binding.icon;
        // The root container reports its clicks to this view; onClick then filters them by view
        // id.
        rootView.setOnClickListener(this);
    }

    /**
     * Uses the same joining rule as DetailPromotionItemView.joinSlogan: an empty slogan, limit "B"
     * and exemption "C" with the symbol "；" give "B；C".
     */
    public final String joinSlogan(DisplayInfoVO displayInfoVO, String symbol) {//描述标语拼接
        String desc = "";
        if (!TextUtils.isEmpty(displayInfoVO.proSlogan)) desc = displayInfoVO.proSlogan;

        if (TextUtils.isEmpty(desc)) {
            if (!TextUtils.isEmpty(displayInfoVO.proLimitDesc)) desc = displayInfoVO.proLimitDesc;
        } else if (!TextUtils.isEmpty(displayInfoVO.proLimitDesc)) {
            desc = desc + symbol + displayInfoVO.proLimitDesc;
        }

        if (TextUtils.isEmpty(desc)) {
            if (!TextUtils.isEmpty(displayInfoVO.exemptionTipDesc))
                desc = displayInfoVO.exemptionTipDesc;
        } else if (!TextUtils.isEmpty(displayInfoVO.exemptionTipDesc)) {
            desc = desc + symbol + displayInfoVO.exemptionTipDesc;
        }
        return desc;
    }

    public final void openSkuDetail(RewardSku sku) {
        if (sku == null) {
            return;
        }
        // Store and vendor ids come from the SKU itself, and the name is escaped with UrlEncoder
        // so it can sit in the title parameter; stPageName is sent empty.
        String uri = "app://DMGarvoVoPage?sku=" + sku.skuId + "&title=" + UrlEncoder.escape(sku.skuName) + "&stPageName=&stPageType=4&pageStoreId=" + sku.storeId + "&pageVenderId=" + sku.venderId;
        GANavigator.getInstance().forward(uri);
    }

    public void bindPromotion(PromotionInfoVO paramPromotionInfoVO, PromotionClickListener p) {
        promotionInfo = paramPromotionInfoVO;
        this.clickListener = p;

        String promotionUrl = null;
        if (paramPromotionInfoVO != null && paramPromotionInfoVO.displayInfo != null) {
            promotionUrl = paramPromotionInfoVO.displayInfo.proActUrl;
        }
        // INVISIBLE keeps the icon's space, so the row does not shift between promotions with a
        // link and promotions without one.
        if (TextUtils.isEmpty(promotionUrl)) {
            actionView.setVisibility(View.INVISIBLE);
        } else {
            actionView.setVisibility(View.VISIBLE);
        }

        DisplayInfoVO displayInfo = paramPromotionInfoVO.displayInfo;
        if (displayInfo != null) {
            String label = displayInfo.proTag;
            // A blank tag keeps its space as INVISIBLE, so the description's position does not
            // depend on whether a tag is shown.
            if (!StringHelper.isBlank(label)) {
                this.tagView.setVisibility(View.VISIBLE);
                this.tagView.setText(label);
            } else {
                this.tagView.setVisibility(View.INVISIBLE);
            }

            String desc;
            // Only the exact language "zh_HK" joins with the full-width semicolon; every other
            // language joins with a space.
            if (LocaleUtils.getLanguage().equals("zh_HK"))// 适配香港：分号隔开
                desc = joinSlogan(displayInfo, "；");
            else
                desc = joinSlogan(displayInfo, " ");

            this.descView.setText(desc);
        }

        setGiftLayout(paramPromotionInfoVO);
    }

    /**
     * Picks at most one kind of row, checked in order: gifts when autoGift is set (even with an
     * empty list), else gifts when exactly one gift exists, else a trade-in when exactly one trade
     * SKU exists. Two gifts with autoGift false plus one trade SKU therefore give the trade-in
     * row. If no case matches, the container keeps the rows it already had.
     */
    private void setGiftLayout(PromotionInfoVO paramPromotionInfoVO) {
        GiftGoods giftGoods = paramPromotionInfoVO.giftGoods;
        if (giftGoods != null
                && giftGoods.optGiftSkus != null
                && giftGoods.autoGift) {//展示【赠品】
            setGift(paramPromotionInfoVO);
        } else if (giftGoods != null
                && giftGoods.optGiftSkus != null
                && giftGoods.optGiftSkus.size() == 1) {//展示【赠品】
            setGift(paramPromotionInfoVO);
        } else if (paramPromotionInfoVO.tradeGoods != null
                && paramPromotionInfoVO.tradeGoods.optTradeSkus != null
                && paramPromotionInfoVO.tradeGoods.optTradeSkus.size() == 1) {//展示【换购】
            setRedemption(paramPromotionInfoVO);
        }
    }

    private void setGift(PromotionInfoVO p) {
        // Existing rows are cleared first, so a rebind replaces the gift rows instead of appending
        // to them.
        if (giftContainer.getChildCount() != 0) {
            giftContainer.removeAllViews();
        }
        int size = p.giftGoods.optGiftSkus.size();
        for (int i = 0; i < size; i++) {
            final RewardSku sku = p.giftGoods.optGiftSkus.get(i);
            // Inflating with a null parent means the row's root layout_ attributes from XML are
            // not applied; addView later gives it the container's default layout params.
            View addView = LayoutInflater.from(getContext()).inflate(R.layout.detail_promotion_item_gift, null);
            TextView giftTv = (TextView) addView.findViewById(R.id.tv_gift);
            TextView statusTv = (TextView) addView.findViewById(R.id.tv_gift_status);
            TextView numberTv = (TextView) addView.findViewById(R.id.tv_gift_number);
            giftTv.setVisibility(View.VISIBLE);
            // An empty name gives blank text with no prefix; otherwise the text is the gift prefix
            // string, a space, then the name.
            giftTv.setText(TextUtils.isEmpty(sku.skuName) ? "" : (getContext().getString(R.string.garvovo_promotion_gift) + " " + sku.skuName));
            // A nonzero skuTradeStatus shows the status label in place of the quantity and strikes
            // through the name; a zero status shows "x" followed by rewardQty, such as "x1".
            if (sku.skuTradeStatus != 0) {
                numberTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.VISIBLE);
                giftTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
            } else {
                statusTv.setVisibility(View.GONE);
                numberTv.setVisibility(View.VISIBLE);
                numberTv.setText("x" + sku.rewardQty);
            }
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchSkuClick(DetailPromotionItemViewNew.this, sku);
                }
            });

            giftContainer.addView(addView);
        }
    }

    /**
     * Renders only the first trade SKU; setGiftLayout calls this only when that list has exactly
     * one entry. The status and quantity rules are the same as for a gift row, with the redemption
     * prefix in place of the gift prefix.
     */
    private void setRedemption(PromotionInfoVO p) {
        if (giftContainer.getChildCount() != 0) {
            giftContainer.removeAllViews();
        }

        View addView = LayoutInflater.from(getContext()).inflate(R.layout.detail_promotion_item_gift, null);
        TextView giftTv = (TextView) addView.findViewById(R.id.tv_gift);
        TextView statusTv = (TextView) addView.findViewById(R.id.tv_gift_status);
        TextView numberTv = (TextView) addView.findViewById(R.id.tv_gift_number);
        giftTv.setVisibility(View.VISIBLE);
        final RewardSku sku = p.tradeGoods.optTradeSkus.get(0);
        giftTv.setText(TextUtils.isEmpty(sku.skuName) ? "" : (getContext().getString(R.string.garvovo_promotion_redemption) + " " + sku.skuName));
        if (sku.skuTradeStatus != 0) {
            numberTv.setVisibility(View.GONE);
            statusTv.setVisibility(View.VISIBLE);
            giftTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        } else {
            statusTv.setVisibility(View.GONE);
            numberTv.setVisibility(View.VISIBLE);
            numberTv.setText("x" + sku.rewardQty);
        }
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchSkuClick(DetailPromotionItemViewNew.this, sku);
            }
        });

        giftContainer.addView(addView);
    }


    @Override
    public void onClick(View view) {
        // Only clicks from the view with id R.id.root are handled. With no activity URL, or with
        // no listener, a tap does nothing.
        if (view.getId() == R.id.root) {
            String url = null;
            if (promotionInfo != null && promotionInfo.displayInfo != null) {
                url = promotionInfo.displayInfo.proActUrl;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (clickListener != null) {
                clickListener.onPromotionClick(promotionInfo);
            }
        }
    }

    public void setLabelBg(final Drawable background) {
        if (this.tagView != null) {
            this.tagView.setBackground(background);
        }
    }

    public void setTvPromotionDescColor(final int descColor) {
        if (this.descView != null) {
            this.descView.setTextColor(descColor);
        }
    }

    public DetailPromotionItemViewNew(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    /**
     * Static entry point used by the row click handlers; it forwards to openSkuDetail on the given
     * view.
     */
    public static void dispatchSkuClick(DetailPromotionItemViewNew target, RewardSku sku) {
        target.openSkuDetail(sku);
    }


}
