package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

/**
 * The shipment module of the checkout: delivery or pickup (the checked one is in use) and the
 * ship time.
 */
public class RespShipment implements INoConfuse {
    public RespPickup delivery;
    public RespPickup pickup;
    public RespShipTime shipTime;
}
