package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (pro batch limit detail VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ProBatchLimitDetailVO implements INoConfuse, Serializable {
    public String overBatchLimitTitle;
    public String batchLimitRuleDesc;
    public String batchCountDesc;
    public List<ProLimitWareVO> batchEnjoySkuList;
    public String batchEnjoyCountDesc;
    public String batchOverCountDesc;
    public List<ProLimitWareVO> batchOverSkuList;
}
