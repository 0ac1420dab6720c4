/*
 * Interceptor that sends a request again while the response is not 2xx, up to maxRetry extra
 * attempts, and returns the last response.
 */
package com.priberix.ganetwork.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GARetryIntercepter implements Interceptor {
    //设置最大重试次数
    private int maxRetry;

    //设置当前重试次数，默认为0
    private int retryNum = 0;

    public GARetryIntercepter(int maxRetry){
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request=chain.request();
        int retryNum = 0;
        Response response=chain.proceed(request);
        // With maxRetry 2 and every response failing, proceed runs three times and the third
        // failure is returned.
        while(!response.isSuccessful()&&retryNum<maxRetry){
            retryNum++;
            // Closing each discarded response releases its connection before the next attempt.
            response.close();
            response=chain.proceed(request);
        }
        return response;
    }
}
