/*
 * Groups cart entries of one group type under a display name. It folds the entries' edit-mode
 * flags and validity into answers for the store above.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * @Title: RespCartItemGroup
 * @Package com.df.framework.module.bean.trade.cart.resp
 */
public class RespCartItemGroup implements INoConfuse {
    //-1:支持暂无活动的正常购买；0：多件降；1：满额降；2：团agentype 7,8；3：撮合团agentype 9
    public int itemGroupType;
    //分类显示名称
    public String itemGroupName;
    public List<RespCartItem> itemList;

    /**
     * A null or empty list counts as all selected, so an empty group never blocks the store's
     * all-selected check.
     */
    public boolean isAllEditWareSelected() {
        if (itemList != null && itemList.size() > 0) {
            for (RespCartItem item : itemList) {
                if (!item.isEditSelected) {
                    return false;
                }
            }
            //所有item 的isEditSelected都为true
            return true;
        }
        return true;
    }

    /**
     * A null or empty list gives false. Otherwise it is true as soon as one entry is
     * edit-selected.
     */
    public boolean isAnyEditWareSelected() {
        if (itemList != null && itemList.size() > 0) {
            for (RespCartItem item : itemList) {
                if (item.isEditSelected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passes the flag to every entry. A null or empty list changes nothing.
     */
    public void setEditSelectRecursively(boolean checked) {
        if (itemList != null && itemList.size() > 0) {
            for (RespCartItem item : itemList) {
                item.setEditSelectRecursively(checked);
            }
        }
    }

    /**
     * True as soon as one entry has a non-empty ware list and a type other than 3.
     */
    public boolean hasWareValid(){
        if (itemList == null) {
            return false;
        }
        for(int i=0; i<itemList.size(); i++){
            if(itemList.get(i).hasWareValid()){
                return true;
            }
        }
        return false;
    }
}
