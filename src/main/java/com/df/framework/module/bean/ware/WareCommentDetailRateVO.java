package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware comment detail rate VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareCommentDetailRateVO implements INoConfuse, Serializable {
    public int rateTotalCount;
    public String commentRateVO;
    public List<Object> rateTag;
    public boolean lowPercent;
    public String applauseRate;

    public boolean isLowPercent() {
        return lowPercent;
    }
}
