package com.df.framework.module.bean.cms.resp;

import com.df.framework.module.bean.cms.BrandGiftInfoVo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (brand follow vo) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class BrandFollowVo implements INoConfuse, Serializable {
    public BrandGiftInfoVo giftInfoVo;
    public String toastMsg;
    public String followerNumText;
    public boolean following;
    public String followText;

    public boolean isFollowing() {
        return following;
    }
}
