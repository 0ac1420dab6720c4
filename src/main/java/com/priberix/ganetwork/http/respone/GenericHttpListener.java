/*
 * Listener that parses the whole successful body into the subclass's type argument, using Gson
 * with number adapters. No data field is unwrapped and no code is checked, so every value that
 * parses goes to onSuccess. The parent's no-arg constructor already reads the type argument from
 * getClass(); this constructor reads it again with the same result.
 */
package com.priberix.ganetwork.http.respone;

import android.text.TextUtils;

import com.priberix.ganetwork.http.Adapter.DoubleDefault0Adapter;
import com.priberix.ganetwork.http.Adapter.IntegerDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * @param <T>
 */
public abstract class GenericHttpListener<T> extends GAHttpListener<T> {


    private static final String CHARSET_UTF_8 = "UTF-8";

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
                // bytes() reads the entire body into memory and closes it.
                String strResult = new String(responseBody.bytes(), CHARSET_UTF_8);
                if (!TextUtils.isEmpty(strResult)) {
                    Gson gson = new GsonBuilder().registerTypeAdapter(double.class, new DoubleDefault0Adapter()).registerTypeAdapter(Double.class, new DoubleDefault0Adapter()).registerTypeAdapter(int.class, new IntegerDefault0Adapter()).create();

                     // A JsonSyntaxException is reported through onError.
                     T t;
                     try {
                         // Whitespace-only text or a bare JSON null parses to null, which is still
                         // passed to onSuccess.
                         t = gson.fromJson(strResult, genericityType);
                     } catch (JsonSyntaxException e) {
                         onError("-1", e.getMessage());
                         return;
                     }
                    onSuccess(t);
                } else {
                    onError("-1", "response data is empty");
                }
            } else {
                onError("-1", "response data is null");
            }
        } else {
            //返回码不是2xx，可能是服务端内部错误
            if (response != null) {
                // Closing the response also closes its unread body and releases the connection.
                response.close();
            }
            onError("-1", "bad data");
        }
    }



    /**
     * 获取范型
     */
    public GenericHttpListener() {
        // For new GenericHttpListener<User>(){...} the superclass is GenericHttpListener<User>,
        // which gives User. A class that extends such a subclass sees a non-parameterised
        // superclass and falls back to Object, so Gson builds plain maps and lists.
        Type sType = getClass().getGenericSuperclass();
        if (sType instanceof ParameterizedType) {
            genericityType = ((ParameterizedType) sType).getActualTypeArguments()[0];
        } else {
            genericityType = Object.class;
        }
    }

}
