package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (pro limit ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ProLimitWareVO implements INoConfuse, Serializable {
    public String imgUrl;
    public String count;
    public long unitOriginPrice;
    public long unitDiscountPrice;
}
