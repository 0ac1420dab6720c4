/*
 * Collects the stores of one range, as set by rangeFlag, together with group totals. Edit-mode
 * setting and queries are forwarded to each store in turn.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * @Title: RespCartStoreGroup
 * @Package com.df.framework.module.bean.trade.cart.resp
 */
public class RespCartStoreGroup implements INoConfuse {
    public String rangeTitle;
    public String rangeTip;
    // 1:本地自营 2:非本地自营
    public int rangeFlag;

    //此组的焦点店铺id
    public String focusStoreId;

    //ios用到
    public long discountPrice;

    //ios用到
    public long discountAmount;

    //店铺选中的商品数量
    public int checkedSum;
    public List<RespCartStore> storeList;

    /**
     * 封装Api接口需要的参数
     * @param isChecked
     */
    public void setEditSelectRecursively(boolean isChecked) {
        // Forwards to each store, which in turn touches only its type -1 and 2 groups.
        if (storeList != null && storeList.size() > 0) {
            for (RespCartStore item : storeList) {
                item.setEditSelectRecursively(isChecked);
            }
        }
    }

    /**
     * Stops at the first store that reports a selected entry. A null or empty list gives false.
     */
    public boolean isAnyEditWareSelected() {
        if (storeList != null && storeList.size() > 0) {
            for (RespCartStore item : storeList) {
                if (item.isAnyEditWareSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first store that is not fully selected. A null or empty list gives true,
     * matching the rule in the store and group classes.
     */
    public boolean isAllEditWareSelected() {
        if (storeList != null && storeList.size() > 0) {
            for (RespCartStore item : storeList) {
                if (!item.isAllEditWareSelected()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }


}
