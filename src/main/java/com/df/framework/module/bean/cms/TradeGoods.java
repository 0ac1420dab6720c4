package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * The wares a promotion lets the buyer redeem at a trade-up price (parsed by Gson from the server
 * JSON).
 */
public class TradeGoods implements INoConfuse, Serializable {
    public List<RewardSku> optTradeSkus;
}
