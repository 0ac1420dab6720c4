package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The address of a help page.
 */
public class HelpUrl extends BasePo {
    public String url;
}
