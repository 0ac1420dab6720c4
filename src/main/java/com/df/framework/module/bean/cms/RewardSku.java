package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (reward sku) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RewardSku implements INoConfuse, Serializable {
    public String skuId;
    public String skuName;
    public int rewardQty;
    public String storeId;
    public String venderId;
    public String imgUrl;
    public int skuTradeStatus;
}
