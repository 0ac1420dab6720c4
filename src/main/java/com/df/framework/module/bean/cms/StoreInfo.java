/*
 * Store entry from the main navigation, used as the target when switching stores. Identity is the
 * pair storeId and venderId: equals and hashCode use only those two, so entries that differ in any
 * other field still match in lists and sets. getMappingListMainStore picks the master entry from
 * storeMappingList, and rebuildBusinessTypes replaces businessTypes with nowScheduleStores when
 * that list is present.
 */
package com.df.framework.module.bean.cms;

import com.df.framework.module.bean.cms.resp.MainNavInfo;
import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * 主导航中门店信息，作为门店切换对象
 */
public class StoreInfo implements INoConfuse {
    public String venderId;
    public String venderLogo;
    public String venderName;
    public String storeId;
    public String storeLogo;
    /** The app scene the store is served in; an H5 page's changeScene compares against it. */
    public String scene;
    public String storeName;
    //是否是外卖
    public boolean isDelivery;
    //是否是自提
    public boolean isPickup;
    public boolean forceSelect; //定制公共弹窗时，是否不能跳过选择，只能选择，直到有个门店被选择
    public boolean isSelect; //定制公共弹窗时，是否当前被选择
    /**
     * Can be replaced wholesale by rebuildBusinessTypes.
     */
    public List<BusinessInfo> businessTypes;
    public List<CouponInfo> coupons;
    public MainNavInfo bottomMenu;
    public String url;
    public String storeAddress;
    public String distance; //距离
    public int type; //门店类型
    public String offlineStoreTypeDesc;//门店类型描述
    /**
     * 左侧入口
     */
    public List<StoreEntryInfo> leftIcon;
    /**
     * 右侧入口
     */
    public List<StoreEntryInfo> rightIcon;
    /**
     * 主页底部入口
     */
    public List<StoreEntryInfo> bottomIcon;
    /**
     * 门店切换场景信息
     */
    public StoreSceneInfo switchInfo;
    /**
     * 是否显示搜索框
     */
    public boolean isShowSearchBox;
    /**
     * 抖一抖跳转配置
     */
    public String shakeAction;
    /**
     * 没有配送服务的商家门店
     */
    public boolean noServiceStore;

    /**
     * 是否是内购门店
     */
    public boolean isSelfCounter;

    /**
     * 是否是智能门店
     */
    public boolean isSmartPurchase;

    /**
     * 是否是最近访问
     */
    public boolean isLastVisited;

    /**
     * 本地缓存渠道对应的门店id
     */
    public String localStoreId;

    /**
     * 是否营业中：1营业中 2休息中
     */
    public int storeNowAvailable;

    /**
     * 现在使用中的业务类型，可用于重置businessTypes
     */
    public List<BusinessInfo> nowScheduleStores;

    public int mappingType;
    /**
     * Searched by getMappingListMainStore for the entry flagged master.
     */
    public List<StoreMappingInfo> storeMappingList;

    /**
     * 外显门店是否开启电子围栏
     */

    public int enableFence;

    public List<BusinessInfo> mappingBusinessTypes;

    public String getStoreId() {
        return storeId;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the first entry whose master flag is set; it returns null for a null or empty list,
     * or when no entry is flagged.
     */
    public StoreMappingInfo getMappingListMainStore() {
        if (storeMappingList == null || storeMappingList.size() <= 0) {
            return null;
        }
        for (int i = 0; i < storeMappingList.size(); i++) {
            StoreMappingInfo info = storeMappingList.get(i);
            if (info.master) {
                return info;
            }
        }
        return null;
    }

    /**
     * Prints a subset of fields; scene, localStoreId, storeNowAvailable, enableFence and the
     * mapping fields are left out.
     */
    @Override
    public String toString() {
        return "StoreInfo{" +
                "venderId='" + venderId + '\'' +
                ", venderLogo='" + venderLogo + '\'' +
                ", venderName='" + venderName + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", storeName='" + storeName + '\'' +
                ", isDelivery=" + isDelivery +
                ", isPickup=" + isPickup +
                ", forceSelect=" + forceSelect +
                ", isSelect=" + isSelect +
                ", businessTypes=" + businessTypes +
                ", coupons=" + coupons +
                ", bottomMenu=" + bottomMenu +
                ", url='" + url + '\'' +
                ", storeAddress='" + storeAddress + '\'' +
                ", distance='" + distance + '\'' +
                ", type=" + type +
                ", offlineStoreTypeDesc='" + offlineStoreTypeDesc + '\'' +
                ", leftIcon=" + leftIcon +
                ", rightIcon=" + rightIcon +
                ", bottomIcon=" + bottomIcon +
                ", switchInfo=" + switchInfo +
                ", isShowSearchBox=" + isShowSearchBox +
                ", shakeAction='" + shakeAction + '\'' +
                ", noServiceStore=" + noServiceStore +
                ", isSelfCounter=" + isSelfCounter +
                ", isSmartPurchase=" + isSmartPurchase +
                ", isLastVisited=" + isLastVisited +
                '}';
    }

    /**
     * Calls equals on this object's storeId and venderId, so both must be non-null here; null ids
     * on the other object just give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StoreInfo) {
            StoreInfo storeInfo = (StoreInfo) obj;
            // Both ids must match; the same storeId under a different venderId is a different
            // store.
            return storeId.equals(storeInfo.storeId) && venderId.equals(storeInfo.venderId);
        }
        return false;
    }

    /**
     * Built from the same two ids as equals, with null treated as 0, so equal entries share a
     * hash.
     */
    @Override
    public int hashCode() {
        int result = storeId != null ? storeId.hashCode() : 0;
        result = 31 * result + (venderId != null ? venderId.hashCode() : 0);
        return result;
    }

    /**
     * 重置businessTypes
     */
    public void rebuildBusinessTypes() {
        // A null list leaves businessTypes untouched, but an empty list still replaces it, and the
        // two fields then share the same list object.
        if (nowScheduleStores != null) {
            businessTypes = nowScheduleStores;
        }
    }

    // 是否是即时门店：nowScheduleStores 有数据
    public boolean isNowScheduleStore() {
        // Unlike rebuildBusinessTypes, this requires at least one element, so an empty list counts
        // as not scheduled.
        return nowScheduleStores != null && nowScheduleStores.size() > 0;
    }
}
