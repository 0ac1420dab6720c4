package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One image of the card-bag carousel and the link it opens.
 */
public class RespHeadIcon extends BasePo {
    public String imgUrl;
    public String url;
}
