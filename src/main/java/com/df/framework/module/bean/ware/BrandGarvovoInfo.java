package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (brand garvovo info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class BrandGarvovoInfo implements INoConfuse, Serializable {
    public String logo;
    public String name;
    public String toGoUrl;
    public String followerNumText;
    public String brandHouseId;
    public boolean following;
    public String followText;

    public boolean isFollowing() {
        return following;
    }
}
