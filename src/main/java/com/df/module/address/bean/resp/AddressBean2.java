/*
 * Middle level of the area tree. areaList holds the AddressBean1 children, and key, label and
 * isChoosed work as in AddressBean1.
 */
package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import label.KeyLabel;

import java.util.ArrayList;

public class AddressBean2 implements INoConfuse, KeyLabel {

    public String areaId;
    public String areaName;
    public boolean isChoosed;
    public ArrayList<AddressBean1> areaList;

    @Override
    public Object getKey() {
        return areaId;
    }

    @Override
    public String getLabel() {
        return areaName;
    }

    /**
     * A nested interface with the same two methods; the class itself implements KeyLabel, not this
     * interface.
     */
    public interface Labeled {
        Object getKey();

        String getLabel();
    }
}
