package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The brands of the brand recommendation floor, and the page that lists all brands.
 */
public class BrandRecommendPo extends BasePo {
    public List<BrandInfoSku> brandInfoList;
    public String urlToBrandSinks;
}
