package app.callback2;

import com.df.framework.module.bean.cms.StoreInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Delivers one StoreInfo result, which may be null.
 */
public interface StoreInfoCallback {
    void onStoreInfoLoaded(@Nullable StoreInfo info);
}
