package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A tag of the user's profile: its name and image.
 */
public class UserTagBean extends BasePo {
    public String tagName;
    public String tagImgUrl;
}
