package com.df.module.cms.bean.resp.showvision;

import com.df.framework.network.http.BasePo;
import java.util.List;

/**
 * A show topic: title, page views and its pictures.
 */
public class ShowTopic extends BasePo {
    public String title;
    public String pv;
    public List<ShowVisionDto> visionList;
}
