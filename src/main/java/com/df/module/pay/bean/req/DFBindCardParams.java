package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Binds a card with the card gateway of the pay way (801 Mastercard gateway, 901 CyberSource);
 * sessionId is the gateway's card-form session, where there is one.
 */
public class DFBindCardParams extends ApiParam {
    public int payWay;
    public String sessionId;

    public DFBindCardParams(int payWay) {
        this.payWay = payWay;
    }

    public DFBindCardParams(int payWay, String sessionId) {
        this.payWay = payWay;
        this.sessionId = sessionId;
    }
}
