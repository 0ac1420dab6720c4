/*
 * Holder filled from the item JSON of an H5 analytics event. Each field name is the item key it is
 * read from, so renaming a field changes which key is read.
 */
package com.df.framework.firebase.point;

import com.df.framework.other.INoConfuse;

/**
 * One ware of an H5 analytics event, by Firebase's item key names.
 */
public class FireBaseWareItem implements INoConfuse {

    public long index;
    public String item_brand;
    public String item_category;
    public String item_category2;
    public String item_category3;
    public String item_category4;
    public String item_category5;
    public String item_list_id;
    public String item_list_name;
    public String item_variant;
    /**
     * Price and discount are doubles, while index and quantity are longs, matching the numeric
     * types the JSON carries.
     */
    public double price;
    public String item_id;
    public String item_name;
    public double discount;
    public long quantity;
    public String coupon;
}
