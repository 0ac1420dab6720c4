/*
 * Pickup details: start and end day, store name and address, several tip texts, and a minimum
 * price kept as text rather than a number.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;

public class RespPickupExpense implements INoConfuse {
    public int pickUpStartDay;
    public int pickUpEndDay;
    public String pickUpStoreName;
    public String pickUpStoreAddress;
    public String description;
    public String pickUpTip;
    public String onlyDeliveryTip;
    public String minPrice;
    public String minPriceTip;
}
