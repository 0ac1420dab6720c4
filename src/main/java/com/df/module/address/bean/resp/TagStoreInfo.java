package com.df.module.address.bean.resp;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The tags of one store: its coupons and the tags of each of its businesses.
 */
public class TagStoreInfo implements INoConfuse {
    public String storeId;
    public List<CouponInfo> coupons;
    public List<TagBusinessInfo> businessTags;
}
