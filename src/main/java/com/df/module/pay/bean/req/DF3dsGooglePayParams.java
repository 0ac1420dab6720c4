package com.df.module.pay.bean.req;


/**
 * Asks the card gateway to authorize a trade paid with Google Pay, with the wallet's payment token.
 */
public class DF3dsGooglePayParams extends DF3dsPayParams {
    public String paymentToken;

    public DF3dsGooglePayParams(String tradeNo, String paymentToken) {
        super(tradeNo);
        this.paymentToken = paymentToken;
    }
}
