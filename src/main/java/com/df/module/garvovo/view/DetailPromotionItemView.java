/*
 * Renders one promotion entry: a tag label, a description built from up to three display-info
 * strings, an optional tappable activity link and a list of gift rows. Both constructors run
 * initView, which caches the binding's child views that bindPromotion and the two style setters
 * write to. bindPromotion reads the PromotionInfoVO's displayInfo for the header and its giftGoods
 * for the gift rows. Taps on the link or a gift row navigate through GANavigator, and link taps
 * are also tracked with the page, store, vendor and SKU ids passed to bindPromotion.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.garvovo.GarvoVoTracker;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.module.bean.cms.GiftGoods;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.RewardSku;
import com.df.module.garvovo.R;
import com.priberix.garouter.navigator.GANavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import garvovo.binding.PromotionItemBinding;

public class DetailPromotionItemView extends FrameLayout {
    public PromotionItemBinding binding;
    public TextView labelView;
    public TextView descView;
    public LinearLayout giftContainer;
    public TextView linkView;
    public RelativeLayout linkContainer;


    /**
     * Returns null for a null or empty label so callers can skip appending. Otherwise the
     * underline and color spans cover the whole string, so "Milk" gets both on characters 0 to 4.
     * colorResId is a color resource id, resolved here through getResources.
     */
    public final SpannableString buildUnderlinedColoredText(String label, int colorResId) {
        if (TextUtils.isEmpty(label)) return null;
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new UnderlineSpan(), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorResId)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public DetailPromotionItemView(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    public final void initView(Context paramContext) {
        LayoutInflater inflater = LayoutInflater.from(paramContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_promotion_item, this, true);

        labelView = binding.label;
        descView = binding.description;
        giftContainer = binding.giftContainer;
        linkView = binding.linkDescription;
        linkContainer = binding.rootLayout;
    }

    /**
     * Joins proSlogan, proLimitDesc and exemptionTipDesc in that order, skipping empty ones and
     * putting symbol only between non-empty parts. With symbol " ", slogan "A", an empty limit and
     * exemption "C" give "A C"; three empty fields give "". displayInfoVO must not be null.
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

    public void bindPromotion(final BasePage page, final String skuId, final String storeId, final String venderId, PromotionInfoVO paramPromotionInfoVO) {
        DisplayInfoVO displayInfo = paramPromotionInfoVO.displayInfo;
        if (displayInfo != null) {
            String label = displayInfo.proTag;
            // A blank tag is made INVISIBLE rather than GONE, so it keeps its space and the
            // description stays in the same place whether or not a tag is shown.
            if (!StringHelper.isBlank(label)) {
                this.labelView.setVisibility(View.VISIBLE);
                this.labelView.setText(label);
            } else {
                this.labelView.setVisibility(View.INVISIBLE);
            }

            String desc;
            // Only the exact language string "zh_HK" gets the full-width semicolon separator;
            // every other language joins with a single space.
            if (LocaleUtils.getLanguage().equals("zh_HK"))// 适配香港：分号隔开
                desc = joinSlogan(displayInfo, "；");
            else
                desc = joinSlogan(displayInfo, " ");

            this.descView.setText(desc);


            // Without an activity URL the link view's visibility is not touched here, so it keeps
            // whatever state the layout or an earlier bind left.
            if (!TextUtils.isEmpty(displayInfo.proActUrl)) {
                if (!TextUtils.isEmpty(displayInfo.proActLinkDesc)) {
                    this.linkView.setVisibility(View.VISIBLE);
                    this.linkView.setText(displayInfo.proActLinkDesc);
                    this.linkView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The current description text is URL-encoded as UTF-8 and appended as
                            // mPromotionDesc, so it travels as one query value; the appended "&"
                            // relies on proActUrl already having a query string. If encoding
                            // throws, navigation is skipped, but the click is still tracked below.
                            if (linkView != null && !TextUtils.isEmpty(linkView.getText())) {
                                String promotionDesc = "";
                                try {
                                    promotionDesc = descView.getText().toString();
                                    if (!TextUtils.isEmpty(promotionDesc)) {
                                        promotionDesc = URLEncoder.encode(promotionDesc, "UTF-8");
                                    } else {
                                        promotionDesc = "";
                                    }
                                    GANavigator.getInstance().forward(displayInfo.proActUrl + "&mPromotionDesc=" + promotionDesc);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                GANavigator.getInstance().forward(displayInfo.proActUrl);
                            }
                            // A new tracker is built on each tap from the ids captured at bind
                            // time, and it reports "pro" with the unmodified activity URL.
                            GarvoVoTracker tracker = new GarvoVoTracker(getContext(), page, storeId, venderId, skuId);
                            tracker.trackClickWithUrl("pro", displayInfo.proActUrl);
                        }
                    });
                } else {
                    this.linkView.setVisibility(View.GONE);
                }
            }
        }

        this.linkView.setSingleLine(true);
        this.linkView.setEllipsize(TextUtils.TruncateAt.END);
        // The container is hidden and cleared before rebuilding, so binding a reused view again
        // does not stack rows from the previous promotion.
        this.giftContainer.setVisibility(View.GONE);
        this.giftContainer.removeAllViews();
        GiftGoods giftGoods = paramPromotionInfoVO.giftGoods;
        if (giftGoods != null) {
            List<RewardSku> skuList = giftGoods.optGiftSkus;
            if (skuList != null && skuList.size() > 0) {
                // The container becomes visible as soon as the list is non-empty, even if the SKU
                // check below later skips every entry.
                this.giftContainer.setVisibility(View.VISIBLE);
                // One params object with a 5dp bottom gap is shared by every gift row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 5);
                Iterator<RewardSku> iterator = paramPromotionInfoVO.giftGoods.optGiftSkus.iterator();
                while (iterator.hasNext()) {
                    final RewardSku sku = iterator.next();
                    TextView giftText = new TextView(getContext());
                    // Gifts with no SKU id, or with the same id as the SKU being shown, get no
                    // row. For current skuId "100", gifts "100" and "200" produce one row, for
                    // "200".
                    if (!TextUtils.isEmpty(sku.skuId) && !(sku.skuId).equals(skuId)) {
                        giftText.setTextColor(Color.parseColor("#666666"));
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                        giftText.setLayoutParams(layoutParams);
                        this.giftContainer.addView(giftText);
                        // The row text is the bracketed gift label and a space, then the
                        // underlined name, then " xN" only when rewardQty is positive; rewardQty 2
                        // appends " x2".
                        giftText.append("[" + getResources().getString(R.string.cart_gift) + "] ");
                        SpannableString spannedName = buildUnderlinedColoredText(sku.skuName, R.color.color_666666);
                        if (spannedName != null) giftText.append(spannedName);
                        if (sku.rewardQty > 0) giftText.append(" x" + sku.rewardQty);
                        giftText.setSingleLine(true);
                        giftText.setEllipsize(TextUtils.TruncateAt.END);
                        giftText.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View param1View) {
                                // A gift tap opens the product page for the gift's SKU, but it
                                // passes the store and vendor ids given to bindPromotion, not ones
                                // taken from the gift.
                                com.priberix.garouter.navigator.GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=" + sku.skuId + "&stPageType=4&pageVenderId=" + venderId + "&pageStoreId=" + storeId);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * DetailPromotionListPopupView calls this and the color setter after bindPromotion to restyle
     * the tag and the description.
     */
    public void setLabelBg(final Drawable background) {
        if (this.labelView != null) {
            this.labelView.setBackground(background);
        }
    }

    public void setTvPromotionDescColor(final int descColor) {
        if (this.descView != null) {
            this.descView.setTextColor(descColor);
        }
    }

    public DetailPromotionItemView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }
}
