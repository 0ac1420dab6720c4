package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (promotion ware) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionWare implements INoConfuse, Serializable {
    public long promotionPrice;
}
