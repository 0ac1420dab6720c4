package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The partner vendors block: its title and the vendors' logos.
 */
public class CooperateVenderBean extends BasePo {
    public String venderTitle;
    public List<CooperateVenderInfo> venderImg;
}
