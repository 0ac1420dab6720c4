package com.df.framework.module.bean.ware;

import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Response bean (coupon info bean1) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CouponInfoBean1 extends BasePo {
    public int taskId;
    public int hignlightFlag;
    public String preValue;
    public String displayValue;
    public String sufValue;
    public int watermarkFlag;
    public String quotaRemark;
    public String limitRemark;
    public String startDate;
    public String endDate;
    public String btnTxtShow;
    public int searchStatusCode;
    public String outActivityLink;
    public int statusCode;
    public boolean isRulesExpand;
    public boolean isOverLine;
    public String frontDisplayName;
    public List<String> salesTypeDisplay;
    public String mainTypeLabel;
    public int isWilloverdue;
    public String leftDay;
    public String logoLink;
    public int couponType;
    public String cpnUseRule;
    public String activityNo;
    public String cardNo;
    public String couponCode;
    public String batchId;
    public String value;
    /** 1 when the coupon can be used together with others. */
    public int limitSuperimpose;

    public boolean canSuperimpose() {
        return limitSuperimpose == 1;
    }
}
