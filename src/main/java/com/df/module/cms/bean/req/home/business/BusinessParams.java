package com.df.module.cms.bean.req.home.business;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.network.http.ApiParam;

import java.util.List;

/**
 * Request of the store businesses at a place: where to deliver, where the user is, the shopping
 * mode, the online store chosen before and the store the user clicked to come here, if any.
 */
public class BusinessParams extends ApiParam {
    public BusinessLocation deliveryLocation;
    public BusinessLocation userLocation;
    public List<String> wifiList;
    public String mode;
    public String onlineStore;
    public int onlineShowType;
    public int onlineBizCode;
    public String venderBrandIds;
    public String flowDeliveryTimeType;
    public String clickStoreId;
    public String clickVenderId;
}
