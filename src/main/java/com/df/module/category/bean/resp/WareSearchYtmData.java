package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The ware search answer as the category main view keeps it.
 */
public class WareSearchYtmData extends BasePo {
}
