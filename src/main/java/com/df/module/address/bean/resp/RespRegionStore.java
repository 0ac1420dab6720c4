package com.df.module.address.bean.resp;

import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.other.INoConfuse;

import java.util.ArrayList;

/**
 * The pick-up stores of a region.
 */
public class RespRegionStore implements INoConfuse {
    public ArrayList<PickUpStore> storeList;
}
