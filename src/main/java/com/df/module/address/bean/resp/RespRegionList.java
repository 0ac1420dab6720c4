package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The regions that have pick-up stores.
 */
public class RespRegionList implements INoConfuse {
    public List<RegionData> regionList;
}
