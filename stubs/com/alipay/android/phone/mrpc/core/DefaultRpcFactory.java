// Stand-in for Alipay mPaaS RPC (not served by any registry): service clients whose gateway cannot be
// reached from this build, so every call fails as a call to an unreachable gateway does.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

/**
 * Makes RPC clients. The mPaaS gateway is unreachable here, so every method of a client throws
 * {@link IllegalStateException} ("gateway unreachable"), as a failed network call would.
 */
public class DefaultRpcFactory implements RpcFactory {

    private final Context mContext;

    public DefaultRpcFactory(Context context) {
        mContext = context;
    }

    @Override
    public <T> T create(Class<T> service, RpcConfig config) {
        Object client = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new IllegalStateException("mPaaS gateway unreachable: " + service.getSimpleName()
                            + "." + method.getName());
                });
        return service.cast(client);
    }
}
