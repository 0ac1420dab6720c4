/*
 * Describes one store in the cart: wares in item groups, counts, prices, coupons, delivery and
 * pickup data, and checkout figures. The edit-mode methods reach only groups of type 2 or -1.
 * Other group types are skipped both when the flag is set and when it is read.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.trade.RespBaseCheckInfoVOS;
import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * @Title: RespCartStore
 * @Package com.df.framework.module.bean.trade.cart.resp
 */
public class RespCartStore implements INoConfuse {
    //店铺id
    public String storeId;
    public String venderId;
    public String storeName;
    public String storeAddress;
    public String enjoyPromotionDetail;
    // 1：立减
    public String pickupMinPriceFlag;

    public long discountPrice;

    public long originPrice;

    public String uuid;

    public int pickupFlag;

    public int deliveryFlag;

    //店铺选中的商品数量
    public int checkedCount;

    public int checkedCountWithoutGift;

    //店铺选中的商品数量,去掉赠品
    public int checkedCountWithoutGiftNew;

    public long discountAmount;

    //可选产品数量
    public int optionalCount;

    public String tradeUrl;

    public boolean tradeUrlNeedPushFlow;

    public int selectedGiftNotFullFlag;

    //店铺选择的优惠券条目
    public List<RespCartCoupon> checkedCouponList;

    public List<RespCartItemGroup> itemGroupList;

    public List<RespSukCount> totalWareCountRelationList;

    public RespPickupExpense pickupExpenseResponse;

    public RespCartDeliveryExpense deliveryExpense;

    public AddrBean addrBean;

    public RespCartStoreInfo storeInfo;

    /**
     * 判断普通店铺
     * @return
     */
    public boolean isCommonStore() {
        // A missing storeInfo counts as a common store, as does mappingType 0.
        return storeInfo == null || storeInfo.mappingType == 0;
    }

    /**
     *
     * 封装Api接口需要的参数
     * @param isChecked
     */
    public void setEditSelectRecursively(boolean isChecked) {
        // Only groups of type -1 or 2 get the flag. isAnyEditWareSelected and
        // isAllEditWareSelected use the same filter, so setting and reading stay consistent.
        if (itemGroupList != null && itemGroupList.size() > 0) {
            for (RespCartItemGroup item : itemGroupList) {
                if (item.itemGroupType != 2
                        && item.itemGroupType != -1) {
                    continue;
                }
                item.setEditSelectRecursively(isChecked);
            }
        }
    }

    /**
     * True if any group holds a valid ware. A null list gives false.
     */
    public boolean hasWareValid(){
        if(itemGroupList != null){
            for(int i=0; i<itemGroupList.size(); i++){
                if(itemGroupList.get(i).hasWareValid()){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAnyEditWareSelected() {
        // False for a null list, or when no group of type -1 or 2 has a selected entry.
        if (itemGroupList == null) {
            return false;
        }
        for (RespCartItemGroup item : itemGroupList) {
            if (item.itemGroupType == 2 || item.itemGroupType == -1) {
                if (item.isAnyEditWareSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAllEditWareSelected() {
        // True for a null list. A group of any other type never makes this false.
        if (itemGroupList == null) {
            return true;
        }
        for (RespCartItemGroup item : itemGroupList) {
            if (item.itemGroupType == 2 || item.itemGroupType == -1) {
                if (!item.isAllEditWareSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return 店铺内的商品是否全选中
     */
    public boolean isAllWareSelected() {
        // With zero optional wares this returns false, so an empty store never shows as fully
        // selected. Otherwise it compares checkedCountWithoutGift to optionalCount: 3 of 3 gives
        // true, 2 of 3 gives false.
        if (optionalCount == 0) {
            return false;
        }
        return checkedCountWithoutGift == optionalCount;
    }

    public boolean pickUpAndOnlyDelivery(){
        // True only when there is exactly one group and its type is -1.
        return itemGroupList != null && itemGroupList.size() == 1 && itemGroupList.get(0).itemGroupType == -1;
    }

    /**
     * 物流工厂信息
     */
    public RespBaseCheckInfoVOS checkInfoVO;
    /**
      * 预计配送时间
     */
    public String deliveryDateDesc;
    /**
      * 配送费
     */
    public String shopCartDeliveryTip;

    /**
     * 业务类型
     */
    public int performanceType;
    public String performanceTypeStr;
}
