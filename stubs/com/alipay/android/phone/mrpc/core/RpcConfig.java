// Stand-in for Alipay mPaaS RPC (not served by any registry): settings of an RPC service.
package com.alipay.android.phone.mrpc.core;

/**
 * Settings of an RPC service: the app key it calls with.
 */
public class RpcConfig {

    private String mAppKey;

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }
}
