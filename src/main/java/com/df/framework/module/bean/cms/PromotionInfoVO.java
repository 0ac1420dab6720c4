package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (promotion info VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionInfoVO implements INoConfuse, Serializable {
    public DisplayInfoVO displayInfo;
    public boolean anfieldPro;
    public GiftGoods giftGoods;
    public TradeGoods tradeGoods;
    public String proType;
}
