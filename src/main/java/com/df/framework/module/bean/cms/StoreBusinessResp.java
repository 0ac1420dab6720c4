package com.df.framework.module.bean.cms;

import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Response of the store business request: the online stores serving the current address.
 */
public class StoreBusinessResp extends BasePo {
    public OnlineStores online;

    /**
     * Drops the empty entries of the online store list that the server may send, so that the
     * list holds stores only.
     */
    public void rebuildOnlineData() {
        if (online == null || online.storeList == null) {
            return;
        }
        List<StoreInfo> stores = new ArrayList<>(online.storeList);
        Iterator<StoreInfo> iterator = stores.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        online.storeList = stores;
    }

    /**
     * The online stores; the selected one has isSelect set.
     */
    public static class OnlineStores implements INoConfuse, Serializable {
        public List<StoreInfo> storeList;
    }
}
