package com.df.module.pay.payway.googlepay.wallet;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * What the cashier's pay answer (additionalInfo) tells Google Pay: the merchant's id at the card
 * gateway and the name the payment sheet shows.
 */
public class GooglePayInfo implements INoConfuse, Serializable {
    public String gatewayMerchantId;
    public String merchantName;
}
