package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.BasePo;
import com.df.module.cms.bean.resp.BrandInfo;

import java.util.List;

/**
 * A brand with its top wares: the brand, the wares (as CMS configs) and the page a tap opens.
 */
public class BrandInfoSku extends BasePo {
    public BrandInfo brandInfoResponseVo;
    public List<IndexConfigPo> topSkus;
    public String toGoUrl;
}
