package com.df.framework.module.bean.cms.resp;

import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Response bean (promotion list bean1) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionListBean1 extends BasePo {
    public String title;
    public String imgUrl;
    public int remainingDays;
    public String discountRate;
    public String idStr;
}
