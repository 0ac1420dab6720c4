// Stand-in for Alipay mPaaS RPC (not served by any registry): makes RPC service clients.
package com.alipay.android.phone.mrpc.core;

/**
 * Makes a client for an RPC service interface.
 */
public interface RpcFactory {

    <T> T create(Class<T> service, RpcConfig config);
}
