package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A vendor shown on the offline (in-store) page: its picture and the link it opens.
 */
public class OfflineVendorBean extends BasePo {
    public String imgUrl;
    public String url;
}
