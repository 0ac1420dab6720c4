package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (brand gift info vo) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class BrandGiftInfoVo implements INoConfuse, Serializable {
    public String brandHouseLogo;
    public String brandHouseName;
    public String preValue;
    public String displayValue;
    public String sufValue;
    public String quotaRemark;
    public String startDate;
    public String endDate;
    public String buttonLink;
    public String buttonText;
}
