package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * A district of a municipal region, where pick-up stores are searched.
 */
public class District implements INoConfuse {
    public long district;
    public String districtName;
    public boolean isChoosed;
}
