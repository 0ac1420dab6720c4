package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (suit ware vo) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SuitWareVo implements INoConfuse, Serializable {
    public String wareImgUrl;
    public String skuName;
    public long rewardPrice;
    public String rewardQty;
    public String skuId;
}
