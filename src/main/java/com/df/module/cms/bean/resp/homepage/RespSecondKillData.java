package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.SecondKillWareInfo;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The current flash sale session: its wares, the time left in milliseconds, the session label,
 * the label picture, the advert name and the page "more" opens.
 */
public class RespSecondKillData extends BasePo {
    public List<SecondKillWareInfo> items;
    public long timeGap;
    public String timeLabel;
    public String imgUrl;
    public String adName;
    public String forwardUrl;
}
