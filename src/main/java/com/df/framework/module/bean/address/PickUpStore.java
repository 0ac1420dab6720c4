/*
 * Describes a store the user can pick up from, with location, opening hours and linked preorder
 * ids, and converts to and from JSON with Gson. fromJson turns a parse failure into a null result
 * instead of an exception, and toJsonString writes the object's public fields, including the local
 * isChoosed flag.
 */
package com.df.framework.module.bean.address;

import com.df.framework.other.INoConfuse;
import com.google.gson.Gson;

public class PickUpStore implements INoConfuse {

    public long id;
    public String venderId;
    public String storeId;
    public String name;
    public String address;
    public String nameEn;
    public String addressEn;
    public double lat;
    public double lng;
    public long enableFence;
    public long availableCapacity;
    public String openingTime;
    public String closingTime;
    public boolean isChoosed;
    public int storeNowAvailable; // 1营业中 2 休息中
    public String preorderVenderId; // 代客下单虚拟商家id
    public String preorderStoreId; // 代客下单虚拟门店id
    public String erpStoreId;



    /**
     * Any exception, such as malformed JSON, is printed and swallowed, so callers must check for
     * null; a null input also yields null from Gson.
     */
    public static PickUpStore fromJson(String jsonStr) {
        PickUpStore pickUpStore = null;
        try {
            Gson gson = new Gson();
            pickUpStore = gson.fromJson(jsonStr, PickUpStore.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pickUpStore;
    }

    /**
     * A new Gson with default settings is used, so null fields are left out of the output.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
