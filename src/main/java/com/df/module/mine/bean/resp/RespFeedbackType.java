package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The feedback page's types and its optional banner (image and link).
 */
public class RespFeedbackType extends BasePo {
    public List<FeedbackTypeInfo> feedBackType;
    public String appFeedbackImg;
    public String appFeedbackUrl;
}
