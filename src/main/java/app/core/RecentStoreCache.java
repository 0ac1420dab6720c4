package app.core;

import android.util.LruCache;

import com.df.framework.module.bean.cms.StoreInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecentStoreCache {
    /**
     * Capacity is 5 entries, because each entry counts as size 1. Entries are keyed by storeId, so
     * each id holds at most one entry.
     */
    public LruCache<String, StoreInfo> cache = new LruCache<>(5);

    public static class RecentStoreCacheHolder {
        public static RecentStoreCache instance = new RecentStoreCache();
        public static RecentStoreCache getInstance() {
            return instance;
        }
    }

    public static RecentStoreCache getInstance() {
        return RecentStoreCacheHolder.getInstance();
    }

    public RecentStoreCache() {
        // Runs on the first getInstance and loads the persisted list.
        List<StoreInfo> recentStoreList = StoreBusinessStorage.getInstance().getRecentVisits();
        if (recentStoreList != null) {
            for(int i = recentStoreList.size() - 1; i >= 0; i--) {
                StoreInfo store = recentStoreList.get(i);
                // Each put marks its entry as most recently used; the stored list is newest first,
                // so it is put in reverse and its first entry becomes the most recent. A null
                // storeId makes LruCache throw.
                cache.put(store.storeId, store);
            }
        }
    }

    public StoreInfo getMostRecent() {
        List<StoreInfo> recentStoreList=  getAll();
        // Returns null when the cache is empty.
        return recentStoreList.isEmpty()?null:recentStoreList.get(0);
    }

    public List<StoreInfo> getAll() {
        List<StoreInfo> recentStoreList= new ArrayList();
        // The snapshot runs from least to most recently used; insert at the front so the newest comes first.
        for (Map.Entry<String, StoreInfo> entry : cache.snapshot().entrySet()) {
            recentStoreList.add(0, entry.getValue());
        }
        return  recentStoreList;
    }

    public boolean hasRecentStores() {
        List<StoreInfo> recentStoreList=  getAll();
        return  recentStoreList.size()>0;
    }

    public void add(StoreInfo storeInfo) {
        // Re-adding a known storeId replaces its entry and makes it the most recent. Nothing is
        // persisted until save is called.
        if (storeInfo != null) {cache.put(storeInfo.storeId, storeInfo);}
    }

    public void save() {
        // Stores newest first, the order that getAll returns.
        StoreBusinessStorage.getInstance().saveRecentVisits(getAll());
    }
}
