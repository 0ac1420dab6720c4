package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * The consignee the order goes to: the address with its areas and position, name and phone.
 */
public class RespConsignVO implements Serializable {
    public String id;
    public String areaName1;
    public String areaName2;
    public String areaName3;
    public String areaId1;
    public String areaId2;
    public String areaId3;
    public String latitude;
    public String longitude;
    public String addressDetail;
    public String addressName;
    public String consignee;
    public String mobilPhone;
}
