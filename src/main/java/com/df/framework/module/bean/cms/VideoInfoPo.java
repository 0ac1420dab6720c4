package com.df.framework.module.bean.cms;

import com.df.framework.network.http.BasePo;

/**
 * TODOC
 */
public class VideoInfoPo extends BasePo {
}
