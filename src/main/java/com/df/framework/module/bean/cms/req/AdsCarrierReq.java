package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (ads carrier req), sent as JSON under the form key "param".
 */
public class AdsCarrierReq extends ApiParam {
}
