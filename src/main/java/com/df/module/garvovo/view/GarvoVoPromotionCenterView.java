/*
 * Lists a product's promotions as a vertical stack of DetailPromotionItemViewNew rows inside an
 * inflated container. bindPromotions rebuilds the stack from scratch on each call and gives every
 * row the same click listener. Promotions flagged anfieldPro appear only when the current session
 * user's member info is non-empty; all others always appear.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.module.garvovo.R;

import java.util.List;

import app.UserSessionManager;

import garvovo.binding.GarvoVoPromotionProItemBinding;

public class GarvoVoPromotionCenterView extends FrameLayout {

    public LinearLayout container;
    public LinearLayout listLayout;

    public GarvoVoBean detail;

    public GarvoVoPromotionCenterView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        GarvoVoPromotionProItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.garvovo_promotion_pro_item,
                this,
                true
        );

        container = binding.rootLayout;
        listLayout = binding.promotionLayout;

    }

    /**
     * 绑定商品详情促销数据
     */
    public void bindPromotions(List<PromotionInfoVO> list, GarvoVoBean detail, DetailPromotionItemViewNew.PromotionClickListener promotionClickListener) {
        this.detail = detail;

        // Cleared first so that repeated binds do not leave old rows above the new ones.
        listLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            PromotionInfoVO promotionInfoVO = list.get(i);
            // The member check reads the session user for each flagged promotion. With empty
            // member info, no row is created at all, rather than a hidden one.
            if (promotionInfoVO.anfieldPro) {
                if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getMemberInfo())) {
                    DetailPromotionItemViewNew promotionItemView = new DetailPromotionItemViewNew(getContext());
                    promotionItemView.bindPromotion(promotionInfoVO, promotionClickListener);
                    listLayout.addView(promotionItemView);
                }
            } else {
                DetailPromotionItemViewNew promotionItemView = new DetailPromotionItemViewNew(getContext());
                // Unflagged promotions are added in list order without any check.
                promotionItemView.bindPromotion(promotionInfoVO, promotionClickListener);
                listLayout.addView(promotionItemView);
            }
        }
    }

    public GarvoVoPromotionCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

}
