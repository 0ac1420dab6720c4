/*
 * Interceptor that adds every entry of a header map to each outgoing request.
 */
package com.priberix.ganetwork.http.interceptor;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GAHeaderIntercepter implements Interceptor {

    private HashMap<String, String> mHeaders;

    /**
     * Only a reference to the map is kept, so later changes to the caller's map affect later
     * requests.
     */
    public GAHeaderIntercepter(HashMap<String, String> headers) {
        mHeaders = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (mHeaders != null && !mHeaders.isEmpty()) {
            for(String key : mHeaders.keySet()) {
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with two values.
                builder.addHeader(key, mHeaders.get(key));
            }
        }
        return chain.proceed(builder.build());
    }
}
