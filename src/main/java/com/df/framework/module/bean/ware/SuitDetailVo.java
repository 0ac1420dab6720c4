package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (suit detail vo) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SuitDetailVo implements INoConfuse, Serializable {
    public String suitName;
    public String discountContent;
    public List<SuitWareVo> suitWareList;
    public boolean sell;
    public DisplayInfoVO displayInfo;
    public long suitOrigPrice;
    public String sellContent;
}
