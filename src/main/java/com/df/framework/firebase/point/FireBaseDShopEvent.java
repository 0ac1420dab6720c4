package com.df.framework.firebase.point;

import com.df.framework.other.INoConfuse;

import java.util.ArrayList;

/**
 * An analytics event posted from an H5 page (the JSON of its parameters, by Firebase's key names).
 */
public class FireBaseDShopEvent implements INoConfuse {

    public String screen_category;
    public String screen_name;
    public String banner;
    public String vendor_id;
    public String store_id;
    public String error_message;
    public String button_text;
    public String order_id;
    public String order_status;

    /* refund */
    public ArrayList<FireBaseWareItem> items;
    public double value;
    public String affiliation;
    public String tax;
    public String shipping;
    public String transaction_id;
}
