/*
 * Top level of a three-level area tree, holding AddressBean2 entries in areaList, each of which
 * holds AddressBean1 entries; key and label come from areaId and areaName.
 */
package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import label.KeyLabel;

import java.util.ArrayList;

public class AddressBean3 implements INoConfuse, KeyLabel {

    public String areaId;
    public String areaName;
    public boolean isChoosed;
    public ArrayList<AddressBean2> areaList;

    @Override
    public Object getKey() {
        return areaId;
    }

    @Override
    public String getLabel() {
        return areaName;
    }
}
