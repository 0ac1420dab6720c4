package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * The shipment time module of the checkout: every day that can be chosen, the day now chosen (or
 * the tip why it no longer holds), the default ship type, and whether the calendar may be opened.
 */
public class RespShipTime implements Serializable {

    public List<RespShipTimeItemList> shipTimeItemList;
    public List<RespShipTimeItemList> currentShipTimeItem;
    public String currentShipTimeItemInvalidTips;
    public int defaultShipType;
    public boolean canOpenDetail;
}
