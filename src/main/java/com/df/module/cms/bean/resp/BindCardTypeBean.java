package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The card types the user can bind.
 */
public class BindCardTypeBean extends BasePo {
    public List<BindTypeBean> data;
}
