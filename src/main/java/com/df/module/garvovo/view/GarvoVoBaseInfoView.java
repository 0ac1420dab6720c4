/*
 * Shows a product's name, ad words, price and promotion labels in an inflated layout whose views
 * are exposed as public fields. setData(GarvoVoBean) is the main entry. It stores the bean and its
 * sku, sets the name with a long-press copy popup, then hands off to setAdWords, setPriceInfo and
 * setPromotion. The other setData overload records page, store, vender and sku for the tracker,
 * and click listeners read those fields only when clicked.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.ware.GarvoVoAdvertise;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.framework.module.bean.ware.GarvoVoExtendBean;
import com.df.framework.views.GradientButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.garouter.navigator.GANavigator;

import garvovo.binding.GarvoVoBaseInfoBinding;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.garvovo.GarvoVoTracker;

import java.util.List;

public class GarvoVoBaseInfoView extends FrameLayout {
    public RelativeLayout layoutCount;             //计数控件容器
    public GarvoVoBaseInfoBinding binding;
    public LayoutInflater layoutInflater;
    public TextView tvName;                        //商品标题
    public TextView tvAdWords;                     //广告词
    public TextView tvPrice;                       //价格
    public TextView tvMarketPrice;                 //市场价
    public TextView tvPromotionTag;                //促销标签（立减、直降...等）
    public TextView tvPromotionLimit;              //促销限购信息
    public TextView tvExtra;                       //附加信息
    //详细优惠查看
    public RelativeLayout layoutPromotion;
    public WareCountSmallView countSmallView;           //计数选择
    public GradientButton addCartButton;                      //添加到购物车按钮
    public LinearLayout llContent;                 //内容区域
    public ImageView ivLogo;                       //左侧logo
    public TextView tvExtraInfo;                   //拓展信息内容

    public String skuId;
    public String storeId;
    public String venderId;
    public GarvoVoBean garvoVoBean;
    public PopupWindow popupWindow;

    public GarvoVoPage page;

    public GarvoVoBaseInfoView(Context context) {
        super(context);
        init(context);
    }

    public GarvoVoBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        // Inflates straight into this FrameLayout; init then caches the bound views in fields so
        // callers and the setters below skip the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_garvovo_base_info, this, true);
        tvName = binding.tvName;
        tvAdWords = binding.tvAdvertise;
        tvPrice = binding.tvPrice;
        tvMarketPrice = binding.tvOriginPrice;
        tvPromotionTag = binding.tvPromotionLabel;
        tvPromotionLimit = binding.tvPromotionLabelExtra;
        tvExtra = binding.tvSold;
        layoutCount = binding.rlCartLayout;
        countSmallView = binding.vCountSmallView;
        addCartButton = binding.btnAddShopCart;
        ivLogo = binding.ivAnfieldStar;
        tvExtraInfo = binding.tvAnfieldPrice;
        llContent = binding.llAnfieldPrice;
        layoutPromotion = binding.rlAnfieldJoinTip;
    }

    /**
     * Returns null for null or empty text, so callers must check before appending. Underline and
     * colour both cover the whole string, and colorId is a colour resource id, not a colour value.
     */
    public final SpannableString createLinkSpan(String text, int colorId) {
        if (TextUtils.isEmpty(text)) return null;
        SpannableString spanString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(colorId));
        spanString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public CharSequence getPriceText() {
        return tvPrice.getText();
    }

    /**
     * 更新拓展的信息
     */
    public void setDataExtend(GarvoVoExtendBean data) {
        tvExtra.setVisibility(View.GONE);
    }

    /**
     * 初始化界面的基本数据
     */
    public void setData(final GarvoVoPage page, final String storeId, final String venderId,
                        String skuId, String extraText, final long param, String location) {

        // The ad-word click listener reads these fields when clicked, so its tracking uses the
        // latest values, not those present when the listener was created.
        this.page = page;
        this.skuId = skuId;
        this.storeId = storeId;
        this.venderId = venderId;
    }

    public final void setAdWords(GarvoVoAdvertise adWords, String adPrefix) {
        // A blank prefix becomes empty so that it is never printed as text.
        String tempWords = StringHelper.isBlank(adPrefix) ? "" : adPrefix;
        // Three outcomes: no content and no prefix hides the view; no content shows just the
        // prefix; otherwise prefix plus content is shown, e.g. prefix "" and content "Fresh" give
        // "Fresh".
        if (adWords == null || StringHelper.isBlank(adWords.content)) {
            if (!StringHelper.isBlank(adPrefix)) {
                tvAdWords.setVisibility(VISIBLE);
                tvAdWords.setText(adPrefix);
            } else {
                tvAdWords.setVisibility(GONE);
            }
        } else {
            final String fixContent = tempWords + adWords.content;
            tvAdWords.setVisibility(VISIBLE);
            tvAdWords.setText(fixContent);
            // With a url, link text is appended: linkDesc when non-empty, else the default string
            // resource, underlined in the main app colour. The whole TextView becomes the click
            // target, not only the link text.
            if (!TextUtils.isEmpty(adWords.url)) {        //有超链接
                String linkTitle;
                String defaultLinkTitle = getResources().getString(R.string.garvovo_more_supprise);
                linkTitle = !TextUtils.isEmpty(adWords.linkDesc) ? adWords.linkDesc : defaultLinkTitle;
                SpannableString spanLinkTitle = createLinkSpan(linkTitle, R.color.color_app_main);
                if (spanLinkTitle != null) {
                    tvAdWords.append(spanLinkTitle);
                    tvAdWords.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GarvoVoTracker(getContext(), page, storeId, venderId, skuId).trackCartClick("ad");
                            // The click is tracked before navigating.
                            GANavigator.getInstance().forward(adWords.url);
                        }
                    });
                }
            }
        }
    }

    public final void setPriceInfo(long price, long priceM, boolean showLinePrice, String priceDisplay) {
        String priceText;
        // A non-empty display string replaces the numeric price and always hides the market price.
        if (!TextUtils.isEmpty(priceDisplay)) {
            priceText = priceDisplay;
            PriceUtils.setPriceText(tvPrice, priceText, 40, 40);
            tvMarketPrice.setVisibility(GONE);
            return;
        }
        // Otherwise the numeric price is formatted, and priceM is shown as a struck-through market
        // price only when showLinePrice is set.
        priceText = PriceUtils.formatPrice(price);
        PriceUtils.setPriceText(tvPrice, priceText, 40, 40);
        if (showLinePrice) {
            tvMarketPrice.setVisibility(VISIBLE);
            String originPrice = PriceUtils.formatPrice(priceM);
            SpannableString spannable = new SpannableString(originPrice);
            // The strike covers the whole formatted text.
            spannable.setSpan(new StrikethroughSpan(), 0, originPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMarketPrice.setText(spannable);
        } else {
            tvMarketPrice.setVisibility(GONE);
        }
    }

    /**
     * Expects a non-empty list and reads only its first entry. The limit text shows only alongside
     * a tag, so a limit with no tag stays hidden.
     */
    private void setPromotion(List<PromotionInfoVO> promotionInfoList) {
        PromotionInfoVO promoInfo = promotionInfoList.get(0);
        if (promoInfo.displayInfo == null || StringHelper.isBlank(promoInfo.displayInfo.proTag)) {
            tvPromotionTag.setVisibility(GONE);
            tvPromotionLimit.setVisibility(GONE);
        } else {
            tvPromotionTag.setText(promoInfo.displayInfo.proTag);
            tvPromotionTag.setVisibility(VISIBLE);
            if (!StringHelper.isBlank(promoInfo.displayInfo.proLimitDesc)) {
                tvPromotionLimit.setText(promoInfo.displayInfo.proLimitDesc);
                tvPromotionLimit.setVisibility(VISIBLE);
            } else {
                tvPromotionLimit.setVisibility(GONE);
            }
        }
    }

    /**
     * 获取名称、简单赋值
     */
    public void setData(GarvoVoBean garvoVoBean) {
        // garvoVoBean must be non-null. Its sku replaces any skuId given earlier.
        this.garvoVoBean = garvoVoBean;
        this.skuId = garvoVoBean.sku;
        final String wareName = garvoVoBean.wareName;
        this.tvName.setText(wareName);
        // wareName is captured at bind time, so the popup copies the name from this call.
        tvName.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyWareName(tvName, wareName);
                return true;
            }
        });
        // An empty prefix means only the bean's own ad content and link are shown.
        setAdWords(garvoVoBean.adWords, "");
        //基础信息
        PromotionWareVO promotionWareVO = garvoVoBean.promotionWareVO;
        // Without promotionWareVO, the price and promotion views keep what they showed before.
        if (promotionWareVO != null) {
            setPriceInfo(promotionWareVO.unitProPrice, promotionWareVO.marketPrice, promotionWareVO.showLinePrice, garvoVoBean.priceDisplay);

            // An empty or null list hides both labels here, which is what lets setPromotion assume
            // at least one entry.
            if (promotionWareVO.promotionInfoListUp == null || promotionWareVO.promotionInfoListUp.isEmpty()) {
                tvPromotionTag.setVisibility(GONE);
                tvPromotionLimit.setVisibility(GONE);
            } else {
                //促销信息
                setPromotion(promotionWareVO.promotionInfoListUp);
            }
        }
    }

    public GradientButton getAddCart() {
        return addCartButton;
    }

    public WareCountSmallView getCountSmallView() {
        return countSmallView;
    }

    public View getNameView() {
        return tvName;
    }

    public View getPriceView() {
        return tvPrice;
    }

    /**
     * Builds a fresh popup on each long press and keeps it in popupWindow so the copy button can
     * close it before copying.
     */
    public final void copyWareName(View view, final String wareTitle) {
        View layout = View.inflate(this.getContext(), R.layout.ware_name_copy_popup, null);
        View tvCopy = layout.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 将商品名称复制到剪切板
                StringHelper.copyToClipboard(getContext(), "wareName", wareTitle);
                CommonToast.showSuccess(GarvoVoBaseInfoView.this.getContext(), GarvoVoBaseInfoView.this.getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT);
            }
        });

        // The last argument makes the popup focusable; with outside-touchable and a background set
        // below, a touch outside the popup closes it.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        try {
            // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which
            // the offsets below need.
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = widthMeasureSpec;
            layout.measure(widthMeasureSpec, heightMeasureSpec);
            int width = layout.getMeasuredWidth();
            int height = layout.getMeasuredHeight();
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Centres the popup over the anchor: an anchor 300px wide and a popup 100px wide give
            // xOff 100.
            int xOff = (view.getWidth() - width) / 2;
            // showAsDropDown places the popup below the anchor, so subtracting both heights lifts
            // it above: a 40px popup over a 50px anchor gives yOff -90.
            int yOff = -height - view.getHeight();
            popupWindow.showAsDropDown(view, xOff, yOff);
        } catch (Exception e) {

        }
    }
}
