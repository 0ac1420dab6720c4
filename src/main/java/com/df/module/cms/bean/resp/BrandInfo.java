package com.df.module.cms.bean.resp;

import com.df.framework.module.bean.cms.BrandGiftInfoVo;
import com.df.framework.module.bean.cms.CouponInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A brand as its detail page and floors show it: id, name, logo, brief, header background, the
 * gift for following it, the follow state and texts, and its coupons.
 */
public class BrandInfo implements Serializable {
    public String brandHouseId;
    public String name;
    public String logo;
    public String brief;
    public String backgroundUrl;
    public BrandGiftInfoVo giftInfoVo;
    public boolean following;
    public String followText;
    public String followerNumText;
    public List<CouponInfo> brandCouponList;

    public boolean isFollowing() {
        return following;
    }
}
