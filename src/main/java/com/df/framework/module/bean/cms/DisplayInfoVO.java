package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (display info VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class DisplayInfoVO implements INoConfuse, Serializable {
    public String proActUrl;
    public String proSlogan;
    public String proLimitDesc;
    public String exemptionTipDesc;
    public String proTag;
    public int hasSelectedTradeSku;
    public String hasDiscountSlogan;
    public int showUrlFlag;
    public String proActLinkDesc;
}
