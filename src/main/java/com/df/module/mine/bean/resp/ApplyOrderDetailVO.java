package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The text and photo addresses of a submitted application.
 */
public class ApplyOrderDetailVO extends BasePo {
    public String content;
    public List<String> imgUrls;
}
