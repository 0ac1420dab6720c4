package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

/**
 * The activity shown in the bottom menu, which the page router keeps for the main tabs.
 */
public class BottomMenuActivityPo extends BasePo {
}
