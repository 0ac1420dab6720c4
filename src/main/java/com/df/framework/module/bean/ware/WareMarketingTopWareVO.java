package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware marketing top ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareMarketingTopWareVO implements INoConfuse, Serializable {
    public String wareImg;
    public String wareName;
    public PromotionWareVO promotionWareVO;
    public String priceDisplay;
    public List<WareSpecialLabelVO> specialLabelList;
    public boolean sell;
    public int origPrice;
}
