/*
 * Turns cart screen state into ReqStore request lists for cart edits: adding a single SKU or
 * combo, changing counts, checking items or stores, and deleting. Most builders make one ReqWare
 * and wrap it into a one-store list through wrapStoreList. The store-level builders walk a
 * RespCartStore's item groups and collect the wares that the per-item builders on RespCartItem
 * produce. Some builders return null for null or empty input while others return an empty list, so
 * callers must handle both.
 */
package app.util;

import com.df.framework.module.bean.trade.RecartSkuTypeEnum;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.ReqWare;
import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartItemGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.ware.OmsSapGroupItemVO;

import app.model2.OrderDetail;
import app.model2.StockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CartRequestBuilder {

    /**
     * Collects the wares of edit-selected items in groups of type 2 or -1; cartStore must not be
     * null. It returns null only when itemGroupList is null. If no group matches, the store comes
     * back with neither id nor wares, and buildDeleteAllRequest filters it out.
     */
    public static ReqStore buildDeleteAllStore(RespCartStore cartStore) {
        ReqStore store = new ReqStore();
        if (null == cartStore.itemGroupList)
            return null;
        List<ReqWare> wares = new ArrayList();
        for (RespCartItemGroup group : cartStore.itemGroupList) {

            if (group.itemGroupType == 2 || group.itemGroupType == -1) {
                if (null != group.itemList) {
                    for (int j = 0; j < group.itemList.size(); j++) {
                        RespCartItem item = group.itemList.get(j);
                        if (null == item || !item.isEditSelected)
                            continue;
                        List<ReqWare> waresTmp = item.buildReqWithDeleteAll();
                        if (null != waresTmp && waresTmp.size() > 0) {
                            wares.addAll(waresTmp);
                        }
                    }
                }
                // Both fields are rewritten with the same values for each matching group; wares is
                // the one list filled across all groups.
                store.erpStoreId = cartStore.storeId;
                store.wares = wares;
            }
        }
        return store;
    }

    /**
     * Always returns a one-element list; wares is stored as given.
     */
    public static List<ReqStore> wrapStoreList(String storeId, List<ReqWare> wares) {
        ReqStore store = new ReqStore();
        store.erpStoreId = storeId;
        store.wares = wares;
        List<ReqStore> stores = new ArrayList();
        stores.add(store);
        return stores;
    }

    /**
     * Does nothing if either argument is null; otherwise giftProId comes from parentId and
     * tradeProId from orderId.
     */
    public static void applyGiftInfo(OrderDetail orderDetail, ReqWare ware) {
        if (null == ware || null == orderDetail) {
            return;
        }
        ware.giftProId = orderDetail.parentId;
        ware.tradeProId = orderDetail.orderId;
    }

    public static List<ReqStore> buildSingleWareRequest(String skuId, String storeId, OrderDetail orderDetail) {
        // One unit with beforeCount 0, as a fresh addition.
        ReqWare ware = new ReqWare(storeId, skuId, 1, 1);
        ware.beforeCount = 0;
        applyGiftInfo(orderDetail, ware);
        List<ReqWare> wares = new ArrayList();
        wares.add(ware);
        return wrapStoreList(skuId, wares);
    }

    /**
     * The first ware is the combo SKU itself, with count 1 and any gift info. Then one
     * COMBO_ITEM_SKU ware follows per member, using the member's selected count and paired with
     * the combo skuId, so two members give three wares. groupMember must not be null.
     */
    public static List<ReqStore> buildComboRequest(String skuId, String storeId, List<OmsSapGroupItemVO> groupMember, OrderDetail orderDetail) {
        List<ReqWare> wares = new ArrayList();
        ReqWare skuWare = new ReqWare(storeId, skuId, 1, 1, RecartSkuTypeEnum.COMBO_SKU.getType(), "");
        skuWare.beforeCount = 0;
        applyGiftInfo(orderDetail, skuWare);
        wares.add(skuWare);

        for (OmsSapGroupItemVO member : groupMember) {
            ReqWare itemWare = new ReqWare(member.getSkuId(), skuId, member.getSelectedCount(), 1, RecartSkuTypeEnum.COMBO_ITEM_SKU.getType(), "");
            itemWare.beforeCount = 0;
            wares.add(itemWare);
        }
        return wrapStoreList(skuId, wares);
    }

    public static List<ReqStore> buildCheckedItemRequest(RespCartItem respCartItem, boolean checked) {
        List<ReqStore> stores = new ArrayList<>();
        if (null != respCartItem) {
            stores.add(respCartItem.buildReqWithChecked(checked ? 1 : 0));
        }
        return stores;
    }

    public static List<ReqStore> buildCountChangeRequest(String storeId, String skuId, int beforeCount, int count, OrderDetail orderDetail) {
        ReqWare ware = new ReqWare(skuId, storeId, count, 1);
        // beforeCount carries the previous quantity beside the new count, for example 2 before and
        // 5 now.
        ware.beforeCount = beforeCount;
        applyGiftInfo(orderDetail, ware);
        List<ReqWare> wares = new ArrayList<>();
        wares.add(ware);
        return wrapStoreList(storeId, wares);
    }

    /**
     * Returns null for null or empty input. Null entries are skipped, so a list holding only nulls
     * yields a store with an empty wares list.
     */
    public static List<ReqStore> buildStockListRequest(String storeId, List<StockInfo> stockInfos) {
        if (null != stockInfos && stockInfos.size() != 0) {
            List<ReqWare> wares = new ArrayList<>();
            for (StockInfo stockInfo : stockInfos) {
                if (null != stockInfo) {
                    // maxQty becomes the count, minQty becomes beforeCount, endTime becomes
                    // giftProId and startTime becomes tradeProId.
                    ReqWare ware = new ReqWare(stockInfo.skuCode, storeId, stockInfo.maxQty, 1);
                    ware.beforeCount = stockInfo.minQty;
                    ware.giftProId = stockInfo.endTime;
                    ware.tradeProId = stockInfo.startTime;
                    wares.add(ware);
                }
            }
            return wrapStoreList(storeId, wares);
        }
        return null;
    }

    /**
     * Same mapping as buildStockListRequest, applied to the map's values; keys are ignored and
     * ware order follows the map's iteration order.
     */
    public static List<ReqStore> buildStockMapRequest(String storeId, Map<String, StockInfo> stockInfoMap) {
        if (null != stockInfoMap && stockInfoMap.size() != 0) {
            List<ReqWare> wares = new ArrayList<>();
            for (Map.Entry<String, StockInfo> entry : stockInfoMap.entrySet()) {
                StockInfo stockInfo = entry.getValue();
                if (null != stockInfo) {
                    ReqWare ware = new ReqWare(stockInfo.skuCode, storeId, stockInfo.maxQty, 1);
                    ware.beforeCount = stockInfo.minQty;
                    ware.giftProId = stockInfo.endTime;
                    ware.tradeProId = stockInfo.startTime;
                    wares.add(ware);
                }
            }
            return wrapStoreList(storeId, wares);
        }
        return null;
    }

    public static List<ReqStore> buildEditCountRequest(RespCartItem respCartItem, String storeId, int beforeCount, int count) {
        List<ReqStore> stores = new ArrayList<>();
        if (null != respCartItem) {
            stores.add(respCartItem.buildReqWithEditCount(storeId, beforeCount, count));
        }
        return stores;
    }

    /**
     * Returns null when the group or its storeList is null; otherwise a list, possibly empty,
     * holding only stores with at least one ware.
     */
    public static List<ReqStore> buildDeleteAllRequest(RespCartStoreGroup storeGroup) {
        List<ReqStore> stores = new ArrayList<>();
        if (null != storeGroup && null != storeGroup.storeList) {
            for (int i = 0; i < storeGroup.storeList.size(); i++) {
                RespCartStore cartStore = storeGroup.storeList.get(i);
                if (null != cartStore) {
                    ReqStore store = buildDeleteAllStore(cartStore);
                    if (null != store && null != store.wares && store.wares.size() > 0) {
                        stores.add(store);
                    }
                }
            }
            return stores;
        }
        return null;
    }

    public static List<ReqStore> buildDeleteRequest(RespCartItem respCartItem, String storeId, String skuId) {
        List<ReqStore> stores = new ArrayList();
        if (null != respCartItem) {
            stores.add(respCartItem.buildReqWithDelete(storeId, skuId));
        }
        return stores;
    }

    /**
     * Returns an empty list for a null store, otherwise at most one store from appendCheckedStore.
     */
    public static List<ReqStore> buildCheckedStoreRequest(RespCartStore store, boolean checked) {

        List<ReqStore> result = new ArrayList<>();
        if (null != store) {
            appendCheckedStore(store, checked, result);
        }
        return result;
    }

    public static void appendCheckedStore(RespCartStore cartStoreItem, boolean checked, List<ReqStore> result) {
        //从商品列表中 找到 商品节点，并设置为指定的选择状态
        if (null != cartStoreItem.itemGroupList) {
            List<ReqStore> tmpCheckedList = new ArrayList<>();
            for (RespCartItemGroup group : cartStoreItem.itemGroupList) {
                // Only groups of type 2 take part, whereas deletion also covers type -1.
                if (group.itemGroupType == 2) {
                    if (null != group.itemList) {
                        for (RespCartItem item : group.itemList) {
                            if (item != null) {
                                tmpCheckedList.add(item.buildReqWithChecked(checked ? 1 : 0));
                            }
                        }
                    }
                }
            }
            // Merges the wares of each per-item request into one ReqStore under the cart store's
            // id. Nothing is appended when no item was found, but a store with empty wares is
            // still appended if the items yielded no wares.
            if (tmpCheckedList.size() > 0) {
                ReqStore store = new ReqStore();
                store.erpStoreId = cartStoreItem.storeId;
                List<ReqWare> wares = new ArrayList();
                for (ReqStore req : tmpCheckedList) {
                    if (null != req.wares && req.wares.size() > 0) {
                        wares.addAll(req.wares);
                    }
                }
                store.wares = wares;
                result.add(store);
            }

        }
    }

}
