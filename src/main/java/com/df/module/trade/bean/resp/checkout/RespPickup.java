package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * The pickup choice of the checkout: the store, the pickup contact and the stations to pick up at.
 */
public class RespPickup implements Serializable {
    public String name;
    public boolean checked;
    public String storeName;
    public String storeAddress;
    public String consigneeName;
    public String phone;
    public int packageStationCount;
    public List<RespPackageStationVO> packageStationList;
    public boolean supportPackageStation;
    public String checkedStationStoreId;
}
