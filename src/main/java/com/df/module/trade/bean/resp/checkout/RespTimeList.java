package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * One delivery or pickup time slot of a day: its value and key as sent back on submit, what the
 * slot shows (time, description, tips, fee), its status, whether it is
 * chosen, and the wares it cannot take.
 */
public class RespTimeList implements Serializable {

    public String key;
    public String value;
    public String displayValue;
    public List<String> timeDisplays;
    public String timeSlotDesc;
    public String tips;
    public String expenseDisplay;
    public int timeSlotStatus;
    public boolean selected;
    public List<RespShipUnavailableWare> unAvailableItems;
    public String shipTimeLabel;
    public int timeInfoType;
}
