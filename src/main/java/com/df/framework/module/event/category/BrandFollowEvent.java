/*
 * Holds four values that the constructor copies in unchecked and listeners read from the public
 * fields, so brandHouseId and brandFollowVo may arrive null.
 */
package com.df.framework.module.event.category;

import com.df.framework.module.bean.cms.resp.BrandFollowVo;
import com.df.framework.module.event.BaseEvent;

/**
 * Posted after a follow or unfollow request for a brand.
 */
public class BrandFollowEvent extends BaseEvent {
    public boolean follow;
    public boolean isSuccess;
    public String brandHouseId;
    public BrandFollowVo brandFollowVo;

    /**
     * The follow flag and the success flag are separate, so a failed follow and a failed unfollow
     * can be told apart.
     */
    public BrandFollowEvent(boolean follow, boolean isSuccess, String brandHouseId, BrandFollowVo brandFollowVo) {
        this.follow = follow;
        this.isSuccess = isSuccess;
        this.brandHouseId = brandHouseId;
        this.brandFollowVo = brandFollowVo;
    }
}
