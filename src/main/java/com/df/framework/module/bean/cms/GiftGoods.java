package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (gift goods) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GiftGoods implements INoConfuse, Serializable {
    public List<RewardSku> optGiftSkus;
    public boolean autoGift;
}
