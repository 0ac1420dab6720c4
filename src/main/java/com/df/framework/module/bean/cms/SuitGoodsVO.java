package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (suit goods VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SuitGoodsVO implements INoConfuse, Serializable {
    public List<RewardSku> suitSkus;
    public String suitName;
    public String suitCode;
}
