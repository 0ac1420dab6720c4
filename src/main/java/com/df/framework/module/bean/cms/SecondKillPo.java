package com.df.framework.module.bean.cms;

import com.df.framework.network.http.BasePo;
import java.util.List;

/**
 * Response bean (second kill po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SecondKillPo extends BasePo {
    public long currentTime;
    public long startTime;
    public long endTime;
    public String notBeginLabel;
    public String beginningLabel;
    public long timeGap;
    public String endedLabel;
    public List<SecondKillWareInfo> wares;
}
