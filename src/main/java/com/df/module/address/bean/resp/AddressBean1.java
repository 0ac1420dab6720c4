/*
 * Lowest level of the area tree, a named area with no children, exposing areaId as key and
 * areaName as label.
 */
package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import label.KeyLabel;

public class AddressBean1 implements INoConfuse, KeyLabel {

    public String areaId;
    public String areaName;
    public boolean isChoosed;

    @Override
    public Object getKey() {
        return areaId;
    }

    @Override
    public String getLabel() {
        return areaName;
    }
}
