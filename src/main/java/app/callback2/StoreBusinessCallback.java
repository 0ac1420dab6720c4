package app.callback2;

import com.df.framework.module.bean.cms.StoreBusinessResp;

/**
 * Delivers a StoreBusinessResp on success, or a string code and message on error.
 */
public interface StoreBusinessCallback {
    void onStoreBusinessLoaded(StoreBusinessResp data);
    void onError(String code, String message);
}
