/*
 * Listener that skips JSON parsing and passes a whole successful body to onSuccess as a UTF-8
 * string. A transport failure, a non-2xx status or a null body reports "-1" with a fixed message.
 */
package com.priberix.ganetwork.http.respone;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 *   返回原始数据
 */
public abstract class GARawHttpListener extends GAHttpListener {

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        //网络请求失败 返回请求失败回调，可能网络超时或者网络断开
        onError("-1", e.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

        if (response != null && response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // Because the parent is used raw, onSuccess takes Object and receives this String.
                // Unlike the parent, an empty body still counts as success.
                String strResult = new String(responseBody.bytes(), "UTF-8");
                onSuccess(strResult);
            } else {
                onError("-1", "Network Error...");
            }
        } else {
            //返回码不是2xx，可能是服务端内部错误
            if (response != null) {
                response.close();
            }
            onError("-1", "Network Error...");
        }
    }



}
