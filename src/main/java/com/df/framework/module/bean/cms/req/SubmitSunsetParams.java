package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * TODOC
 */
public class SubmitSunsetParams extends ApiParam {
}
