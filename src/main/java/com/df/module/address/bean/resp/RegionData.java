package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * One entry of the region list: a municipal and one of its districts. The picker groups entries
 * by municipal into districtList.
 */
public class RegionData implements INoConfuse {
    public long municipal;
    public String municipalName;
    public long district;
    public String districtName;
    public boolean isChoosed;
    public List<District> districtList;
}
