package com.df.module.address.bean.resp;

import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The tags of one business of a store, matched to it by businessCode.
 */
public class TagBusinessInfo implements INoConfuse {
    public int businessCode;
    public List<String> promotionTags;
    public BusinessInfo.PromiseInfo promiseInfo;
    public DeliveryInfo deliveryInfo;
}
