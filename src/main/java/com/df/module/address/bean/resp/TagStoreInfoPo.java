package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The tags of the asked stores, and the free-shipping progress of click and collect.
 */
public class TagStoreInfoPo implements INoConfuse {
    public List<TagStoreInfo> storeList;
    public ClickCollectProgress clickCollectProgress;

    /**
     * How much more buys free click-and-collect shipping.
     */
    public static class ClickCollectProgress implements INoConfuse {
        public String freeDeliveryAmount;
        public String freeDeliveryAmountDesc;
    }
}
