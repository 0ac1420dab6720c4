package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A partner vendor's logo and the page it links to.
 */
public class CooperateVenderInfo extends BasePo {
    public String imgUrl;
    public String url;
}
