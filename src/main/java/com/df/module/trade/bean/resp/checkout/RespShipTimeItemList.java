package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the delivery or pickup calendar: its date (yyyy-MM-dd) and the texts shown for it,
 * its delivery status, whether it is chosen, and its time slots.
 */
public class RespShipTimeItemList implements Serializable {

    public String date;
    public String dateText;
    public String dayText;
    public String monthText;
    public String todayText;
    public int dateDeliveryStatus;
    public boolean selected;
    public List<RespTimeList> timeList_;
}
