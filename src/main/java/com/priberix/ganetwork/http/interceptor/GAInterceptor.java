/*
 * Interceptor that adds each entry of the headers map to the outgoing request and passes the
 * rebuilt request down the chain.
 */
package com.priberix.ganetwork.http.interceptor;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class GAInterceptor implements Interceptor {

    private HashMap<String, String> headers;

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // While the map is null, its starting value, or empty, the rebuilt request goes on
        // unchanged.
        if (headers != null && !headers.isEmpty()) {
            for(String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }

        return chain.proceed(builder.build());
    }
}
