package com.df.framework.module.bean.address;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (checkout addr) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CheckoutAddr implements INoConfuse, Serializable {
    public String currentFullAddress;
    public String consignee;
    public String mobilPhone;
    public String latitude;
    public String longitude;
    public String addressAlias;
    public String id;
    public String areaName1;
    public String areaName2;
    public String areaName3;
    public String addressName;
    public String addressDetail;
    public String areaId1;
    public String areaId2;
    public String areaId3;
    public String postalCode;
    public String idCard;
}
