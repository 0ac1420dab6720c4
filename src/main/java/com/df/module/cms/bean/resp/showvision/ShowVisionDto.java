package com.df.module.cms.bean.resp.showvision;

import com.df.framework.network.http.BasePo;

/**
 * A picture or video of a show topic.
 */
public class ShowVisionDto extends BasePo {
    public String url;
}
