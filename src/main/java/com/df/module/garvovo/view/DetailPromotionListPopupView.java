/*
 * Builds a popup body that lists a product's promotions and, below them, a horizontally scrolling
 * group of suit bundles. bind stores the page and the SKU, store and vendor ids, works out
 * hasPromotion and hasSuit, and shows the view only when at least one of them is true. Promotion
 * rows are DetailPromotionItemView instances created with those stored ids, so the ids must be set
 * before setPromotion runs. Taps on a suit and on the suit detail button open the same suit detail
 * page for the stored SKU.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.DisplaySuitGroupVO;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.cms.SuitGoodsVO;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView;
import com.df.module.garvovo.R;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import garvovo.binding.PromotionPopupBinding;

public class DetailPromotionListPopupView extends FrameLayout {
    /**
     * 跳转的参数
     */
    public String promotionSku;
    public String storeId;
    public String venderId;
    public TextView suitTitleView, suitSloganView, suitCountView;
    public View suitDetailButton;
    /**
     * 促销活动
     */
    public ViewGroup contentContainer;
    public LinearLayout promotionList;
    /**
     * 超值套装
     */
    public RelativeLayout suitGroupLayout;
    public View suitGroupView;
    public GarvoVoSuitHorizontalScrollView suitScrollView;
    public boolean hasPromotion, hasSuit;

    public BasePage page;
    public PromotionPopupBinding binding;


    public DetailPromotionListPopupView(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    public final void initView(Context paramContext) {
        LayoutInflater inflater = LayoutInflater.from(paramContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.garvovo_promotion_popup_view, this, true);

        contentContainer = binding.promotionContainer;
        promotionList = binding.promotionTagsLayout;


        suitGroupLayout = binding.headerLayout;
        suitGroupView = binding.divider;
        suitTitleView = binding.subtitleText;
        suitSloganView = binding.titleText;
        suitCountView = binding.footerText;
        suitDetailButton = binding.footerLayout;
        suitScrollView = binding.suitScrollView;

        // The view stays hidden until bind finds promotions or suits to show.
        setVisibility(View.GONE);
    }

    /**
     * Reflects only the most recent bind; before any bind both flags are false, so it returns
     * true.
     */
    public boolean isEmpty() {
        return !hasPromotion && !hasSuit;
    }

    private void setPromotion(List<PromotionInfoVO> paramList) {
        // Clearing first makes a rebind replace the promotion rows instead of adding to them.
        promotionList.removeAllViews();
        for (int i = 0; i < paramList.size(); i++) {
            View promotionItem = createPromotionItem(paramList.get(i));
            promotionList.addView(promotionItem);
            // The first row keeps its default margin, and each later row gets a 12dp top margin,
            // so three promotions give two 12dp gaps. The cast holds because addView on this
            // LinearLayout gives each new item LinearLayout.LayoutParams.
            if(i==0){
                continue;
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) promotionItem.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 12);
            promotionItem.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads the page and ids stored by bind, then replaces the item's tag background and
     * description color with this popup's styling.
     */
    public final View createPromotionItem(PromotionInfoVO paramPromotionInfoVO) {
        DetailPromotionItemView itemView = new DetailPromotionItemView(getContext());
        itemView.bindPromotion(page, promotionSku, storeId, venderId, paramPromotionInfoVO);
        itemView.setLabelBg(getContext().getDrawable(R.drawable.common_white_border_ff4444_2));
        itemView.setTvPromotionDescColor(getContext().getResources().getColor(R.color.color_666666));
        return itemView;
    }

    public DetailPromotionListPopupView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    /**
     * suitGroupView is the suit group's spacer (divider); it shows only when promotions are listed
     * too (isHasOtherActive).
     */
    public final void bindSuitGroup(DisplaySuitGroupVO paramDisplaySuitGroupVO, boolean isHasOtherActive) {
        // bind calls this only when hasSuit is true; the check also hides the suit block when it
        // is called directly with an empty group.
        if (paramDisplaySuitGroupVO == null || paramDisplaySuitGroupVO.suitPros == null || paramDisplaySuitGroupVO.suitPros.isEmpty()) {
            suitGroupLayout.setVisibility(View.GONE);
            return;
        }
        suitGroupLayout.setVisibility(View.VISIBLE);
        suitGroupView.setVisibility(isHasOtherActive ? View.VISIBLE : View.GONE);
        // suitGroupDisplayInfo is not null-checked here, so a group that has suits must also carry
        // display info.
        suitTitleView.setText(paramDisplaySuitGroupVO.suitGroupDisplayInfo.proTag);
        suitSloganView.setText(paramDisplaySuitGroupVO.suitGroupDisplayInfo.proSlogan);
        // The count argument is the number of suits, so a group with 3 suits fills the format
        // string's argument with 3.
        suitCountView.setText(String.format(getContext().getString(R.string.format_total_tao), paramDisplaySuitGroupVO.suitPros.size()));
        suitDetailButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                GANavigator.getInstance().forward("app://DMPromotionSuitDetailPage?sku=" + promotionSku + "&pageStoreId=" + storeId + "&pageVenderId=" + venderId);
            }
        });
        suitScrollView.setSuitData(paramDisplaySuitGroupVO.suitPros, true);
        // Every suit tap opens the same suit detail page; the tapped suit's code and index do not
        // change the target.
        suitScrollView.setOnGroupListener(new GarvoVoSuitHorizontalScrollView.OnSuitClickListener() {
            @Override
            public void onSuitClick(String code, int index) {
                GANavigator.getInstance().forward("app://DMPromotionSuitDetailPage?sku=" + promotionSku + "&pageStoreId=" + storeId + "&pageVenderId=" + venderId);
            }
        });
    }

    public void bind(GarvoVoBean bean, BasePage page, String sku, String storeId, String venderId) {
        this.page = page;
        this.promotionSku = sku;
        this.storeId = storeId;
        this.venderId = venderId;

        hasPromotion = bean.promotionWareVO != null
                && bean.promotionWareVO.promotionInfoList != null
                && !bean.promotionWareVO.promotionInfoList.isEmpty();
        hasSuit = (bean.displaySuitGroupVO != null) && (bean.displaySuitGroupVO.suitPros != null) &&
                (!bean.displaySuitGroupVO.suitPros.isEmpty());

        // When neither promotions nor suits are present the whole view is GONE, and any rows from
        // an earlier bind stay in place while hidden.
        if (hasPromotion || hasSuit) {
            setVisibility(View.VISIBLE);
            if (hasPromotion)
                setPromotion(bean.promotionWareVO.promotionInfoList);
            if (hasSuit)
                bindSuitGroup(bean.displaySuitGroupVO, hasPromotion);
        } else {
            setVisibility(View.GONE);
        }
    }

}
