package com.df.framework.module.bean.ware;

import com.df.framework.network.http.ApiParam;

/**
 * TODOC
 */
public class ProductDetailParams extends ApiParam {
}
