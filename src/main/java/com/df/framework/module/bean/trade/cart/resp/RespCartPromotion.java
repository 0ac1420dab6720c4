package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Response bean (resp cart promotion) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RespCartPromotion extends BasePo {
    public String position;
    public String proActUrl;
    public RespCartPromotion.PromotionTrade promotionTrade;
    public DisplayInfoVO promotionDisplay;
    public String promotionId;
    public RespCartPromotion.PromotionGift promotionGift;
    public boolean itemType;
    public String skuId;
    public String comboUUID;
    public String tradeProId;
    public String count;
    public String storeId;
    public long itemSubtotalPrice;
    public int promotionAmount;
    public int tradePrice;
    public String proWareTiming;

    /**
     * Gift part of a promotion: the gifts chosen, the gifts to choose from and how many may be chosen.
     */
    public static class PromotionGift implements INoConfuse, Serializable {
        public int isAutoGift;
        public int maxGiftQty;
        public List<RespCartWare> selectedGiftWareList;
        public List<RespCartWare> optGiftWareList;
    }

    /**
     * Redeem part of a promotion: the wares redeemed, the wares to redeem from, how many may be
     * redeemed and how (rewardSubMode).
     */
    public static class PromotionTrade implements INoConfuse, Serializable {
        public int maxTradeQty;
        public int rewardSubMode;
        public List<RespCartWare> selectedTradeWareList;
        public List<RespCartWare> optTradeWareList;
    }
}
