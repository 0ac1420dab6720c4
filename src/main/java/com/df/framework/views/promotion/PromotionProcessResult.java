/*
 * Holds a promotion-processing result: prices, dialog data, main and slave ware-item sections,
 * join-item groups, text fields and promotion tags. Each part has its own nested value type. It
 * has no logic, and all fields are public and read directly.
 */
package com.df.framework.views.promotion;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;

import java.util.List;

public class PromotionProcessResult extends BasePo {
    public PriceVO price;
    public DialogInfo dialogInfo;
    public PromotionWareItemContent promotionWareItemContent;
    /**
     * Uses the same type as promotionWareItemContent, so both sections carry the same display
     * flags, texts, percentage and item groups.
     */
    public PromotionWareItemContent promotionSlaveItemContent;
    public List<JoinItemGroup> joinItemGroups;
    public String pageTitle;
    public String alertContent;
    public String slogan;
    public boolean ladderPro;
    public boolean repeatRedeem;
    public boolean autoGift;
    public int promoType;
    public int repeatTimes;
    public List<PromotionTagVO> promotionTags;

    /**
     * Amounts are stored as long values; nothing in this class converts or formats them.
     */
    public static class PriceVO implements INoConfuse {
        public long totalPrice;
        public long totalOriginalPrice;
        public long savedAmount;
    }

    public static class PromotionWareItemContent implements INoConfuse {
        public boolean showViewDetail;
        public boolean display;
        public boolean showGroup;
        public boolean showDialog;
        public String slogan;
        public String buttonText;
        public double percentage;
        public List<PromotionWareItemGroup> promotionWareItemGroups;
    }

    public static class JoinItemGroup implements INoConfuse {
        public List<AddOnItemBean> wareInfoList;
        public String title;
    }

    public static class PromotionTagVO implements INoConfuse {
        public long promotionId;
        public String proTag;
        public String proSlogan;
    }
}
