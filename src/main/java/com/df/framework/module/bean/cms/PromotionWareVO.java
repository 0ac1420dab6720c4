package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (promotion ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionWareVO implements INoConfuse, Serializable {
    public long unitProPrice;
    public long origPrice;
    public List<PromotionInfoVO> promotionInfoList;
    public boolean showLinePrice;
    public long marketPrice;
    public String skuId;
    public String storeId;
    public String venderId;
    public List<PromotionInfoVO> promotionInfoListUp;
}
