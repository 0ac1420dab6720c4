/*
 * Represents one cart entry with its wares and promotions, and builds the update requests the cart
 * service takes. itemType chooses the path. Type 2 sends its wares under the first promotion's id.
 * Other types send only the first ware, and type 3 is invalid. Every builder takes the store id
 * from the first ware and records the old count in beforeCount. Outside type 2, it also appends
 * the sub-items of a combo ware.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.module.bean.trade.RecartSkuTypeEnum;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.ReqWare;
import com.df.framework.other.INoConfuse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: RespCartItem
 * @Package com.df.framework.module.bean.trade.cart.resp
 */
public class RespCartItem implements INoConfuse {
    /**
     * isSelected accepts only types 1 and 2. Type 2 reads promotion ids, and type 3 marks invalid
     * wares.
     */
    public int itemType;
    public String itemTiming;
    public List<RespCartWare> wareList;
    public List<RespCartPromotion> promotionList;
    //临时成员变量，禁止赋值
    public boolean isEditSelected;//编辑模式下勾选状态
    //为预售商品提供，<skuId, count>
    public List<RespSukCount> bestOfferWareCountList;

    /**
     * True only for types 1 and 2 with a non-null ware list in which every ware is non-null and
     * has a non-zero checked value. An empty list passes, because the loop finds nothing to
     * reject.
     */
    public boolean isSelected() {
        if (itemType != 1 && itemType != 2) {
            return false;
        }
        if (wareList == null) {
            return false;
        }
        for (RespCartWare ware : wareList) {
            if (null == ware || ware.checked == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean hasWareValid(){
        // itemType 3 为失效商品
        if(itemType != 3 && wareList != null && wareList.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * 设置编辑模式下的商品选中状态
     *
     * @param checked
     */
    public void setEditSelectRecursively(boolean checked) {
        // Sets only this entry's flag. The recursion lives in the group and store classes that
        // call this.
        isEditSelected = checked;
    }

    /**
     * 封装更新商品的请求对象
     * @param checked
     * @return
     */
    public ReqStore buildReqWithChecked(int checked) {
        // With a null or empty ware list, erpStoreId and wares are left unassigned. Otherwise each
        // request ware gets the given checked value and beforeCount equal to its current count, so
        // only the selection changes. For example, a type 2 entry with three wares yields three
        // requests sharing the first ware's store id.
        ReqStore req = new ReqStore();
        List<ReqWare> listWare = new ArrayList<>();
        if (wareList != null && wareList.size() > 0) {
            String storeId = wareList.get(0).storeId;
            // Reads promotionList.get(0), so type 2 needs at least one promotion.
            if (itemType == 2) {
                for (int i = 0; i < wareList.size(); i++) {
                    RespCartWare ware = wareList.get(i);
                    ReqWare item = new ReqWare(
                            ware.skuId, storeId, ware.count, checked
                            , ware.getSkuType(), ware.comboUUID);
                    item.proId = promotionList.get(0).promotionId;
                    item.beforeCount = ware.count;
                    listWare.add(item);
                }
            } else if(itemType != 3){
                RespCartWare ware = wareList.get(0);
                ReqWare item = new ReqWare(
                        ware.skuId, ware.storeId, ware.count, checked,
                        ware.getSkuType(), ware.comboUUID);
                item.beforeCount = ware.count;
                listWare.add(item);
            }
            if (itemType != 2) {
                buildComboWareInfo(listWare, wareList.get(0), wareList.get(0).count);
            }
            req.erpStoreId = storeId;
            req.wares = listWare;
        }
        return req;
    }

    /**
     * 组合品此商品加购数据
     * @param listWare
     * @param ware
     * @param count
     */
    private void buildComboWareInfo(List<ReqWare> listWare, RespCartWare ware, int count) {
        // Does nothing unless the ware is a combo and listWare already holds the main ware, whose
        // checked value each sub-item copies. Each sub-item gets its own count, the parent's store
        // id, the combo-item sku type and beforeCount 0.
        if (ware != null && listWare != null && !listWare.isEmpty() && ware.isCombo()) {
            List<RespCartWare.ComboSunItemResponse> sunComboList = ware.comboSunItemResponseList;
            if (sunComboList != null && !sunComboList.isEmpty()) {
                for (int i = 0; i < ware.comboSunItemResponseList.size(); i++) {
                    RespCartWare.ComboSunItemResponse item = ware.comboSunItemResponseList.get(i);
                    int number = item.count;
                    ReqWare sunware = new ReqWare(item.skuId, ware.storeId, number, listWare.get(0).checked
                            , RecartSkuTypeEnum.COMBO_ITEM_SKU.getType(), item.comboUUID);
                    sunware.beforeCount = 0;
                    listWare.add(sunware);
                }
            }
        }
    }

    /**
     * 封装删除商品的请求对象
     * @param skuId
     * @param comboUUId
     * @return
     */
    public ReqStore buildReqWithDelete(String skuId, String comboUUId) {
        // Type 2 takes one away from a single ware: the first with this sku that is either not a
        // combo or a combo whose UUID equals comboUUId, which must then be non-null. A count of 3
        // becomes a request for 2, with beforeCount 3 and checked 1. If nothing matches, wares
        // stays empty. Other types, type 3 included, send the first ware with count 0.
        ReqStore req = new ReqStore();
        List<ReqWare> listWare = new ArrayList<>();
        if (wareList != null && wareList.size() > 0) {
            String storeId = wareList.get(0).storeId;
            if (itemType == 2) {
                for (int i = 0; i < wareList.size(); i++) {
                    RespCartWare ware = wareList.get(i);
                    if (ware.skuId.equals(skuId)) {
                        if (ware.comboFlag == 0 || (ware.comboFlag == 1 && comboUUId.equals(ware.comboUUID))) {
                            ReqWare item = new ReqWare(ware.skuId, storeId, ware.count - 1, 1, ware.getSkuType(), ware.comboUUID);
                            item.proId = promotionList.get(0).promotionId;
                            item.beforeCount = ware.count;
                            listWare.add(item);
                            break;
                        }
                    }
                }
            } else {
                RespCartWare ware = wareList.get(0);
                ReqWare item = new ReqWare(ware.skuId, ware.storeId, 0, ware.checked, ware.getSkuType(), ware.comboUUID);
                item.beforeCount = ware.count;
                listWare.add(item);
            }
            if (itemType != 2) {
                buildComboWareInfo(listWare, wareList.get(0), 0);
            }
            req.erpStoreId = storeId;
            req.wares = listWare;
        }
        return req;
    }

    /**
     * 封装删除商品的请求对象
     * @return
     */
    public List<ReqWare> buildReqWithDeleteAll() {
        // Same shape as buildReqWithDelete, but it returns the bare list, which is empty when
        // there are no wares. Type 2 sends every ware with count 0.
        List<ReqWare> listWare = new ArrayList<>();
        if (wareList != null && wareList.size() > 0) {
            String storeId = wareList.get(0).storeId;
            if (itemType == 2) {
                for (int i = 0; i < wareList.size(); i++) {
                    RespCartWare ware = wareList.get(i);
                    ReqWare item = new ReqWare(ware.skuId, storeId, 0, 1, ware.getSkuType(), ware.comboUUID);
                    item.proId = promotionList.get(0).promotionId;
                    item.beforeCount = ware.count;
                    listWare.add(item);
                }
            } else {
                RespCartWare ware = wareList.get(0);
                ReqWare item = new ReqWare(ware.skuId, ware.storeId, 0, ware.checked, ware.getSkuType(), ware.comboUUID);
                item.beforeCount = ware.count;
                listWare.add(item);
            }
            if (itemType != 2) {
                buildComboWareInfo(listWare, wareList.get(0), 0);
            }
        }
        return listWare;
    }

    /**
     * 封装更新商品数目的请求对象
     * @param skuId
     * @param beforeCount 用于前后数量判断
     * @param now
     * @return
     */
    public ReqStore buildReqWithEditCount(String skuId, int beforeCount, int now) {
        // beforeCount comes from the caller, and now becomes the new count. Type 2 edits only the
        // first ware whose sku matches, with checked forced to 1 and no combo UUID check.
        ReqStore req = new ReqStore();
        List<ReqWare> listWare = new ArrayList<>();
        if (wareList != null && wareList.size() > 0) {
            String storeId = wareList.get(0).storeId;
            if (itemType == 2) {
                for (int i = 0; i < wareList.size(); i++) {
                    RespCartWare ware = wareList.get(i);
                    if (ware.skuId.equals(skuId)) {
                        ReqWare item = new ReqWare(ware.skuId, storeId, now, 1, ware.getSkuType(), ware.comboUUID);
                        item.proId = promotionList.get(0).promotionId;
                        item.beforeCount = beforeCount;
                        listWare.add(item);
                        break;
                    }
                }
            } else {
                RespCartWare ware = wareList.get(0);
                ReqWare item = new ReqWare(ware.skuId, ware.storeId, now, ware.checked, ware.getSkuType(), ware.comboUUID);
                item.beforeCount = beforeCount;
                listWare.add(item);
            }
            if (itemType != 2) {
                buildComboWareInfo(listWare, wareList.get(0), now);
            }
            req.erpStoreId = storeId;
            req.wares = listWare;
        }
        return req;
    }

    /**
     * Returns an empty string rather than null when there are no wares. Otherwise it returns the
     * first ware's store id, the same one the builders use.
     */
    public String getStoreId(){
        if(wareList==null || wareList.isEmpty())
            return "";
        else
            return wareList.get(0).storeId;
    }
}
