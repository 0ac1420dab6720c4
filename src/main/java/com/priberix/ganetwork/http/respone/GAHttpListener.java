/*
 * OkHttp Callback that reads a successful body as UTF-8 text and reports it through onSuccess(T)
 * or onError(code, message). The constructor fixes the parser. With a Class, mCls is set and
 * parseResponse converts the data field using Gson with number adapters. With no argument, mCls
 * stays null and parseResponseObject converts data to the subclass's type argument. Both parsers
 * treat only code "0000" as success. Transport failures, non-2xx statuses and empty bodies all
 * report code "-1".
 */
package com.priberix.ganetwork.http.respone;

import android.text.TextUtils;

import com.priberix.gadns.model.HttpModel;
import com.priberix.ganetwork.GAHttpClient;
import com.priberix.ganetwork.http.Adapter.DoubleDefault0Adapter;
import com.priberix.ganetwork.http.Adapter.IntegerDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public abstract class GAHttpListener<T> implements Callback {

    private static final String CHARSET_UTF_8 = "UTF-8";

    /**
     * 开始请求
     */
    public abstract void onLoading();


    /**
     * 请求成功
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败
     *
     * @param code
     * @param message
     */
    public abstract void onError(String code, String message);

    /**
     * Plain Gson without the number adapters; only parseResponseObject uses it.
     */
    Gson mGson = new Gson();

    /**
     * genericityType stays null here, so responses are read as cls by parseResponse.
     */
    public GAHttpListener(Class<T> cls) {
        this.mCls = cls;
    }

    // 需要解析的目标类
    private Class<T> mCls;

    public GAHttpListener() {
        mCls = null;
        // For an anonymous new GAHttpListener<User>(){...}, the superclass is parameterised and
        // yields User; a class whose superclass is not parameterised gets Object.
        Type sType = getClass().getGenericSuperclass();
        if (sType instanceof ParameterizedType) {
            genericityType = ((ParameterizedType) sType).getActualTypeArguments()[0];
        } else {
            genericityType = Object.class;
        }

    }

    protected Type genericityType;

    /**
     * e.getMessage() can be null, so onError may receive a null message.
     */
    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        //网络请求失败 返回请求失败回调，可能网络超时或者网络断开
        onError("-1", e.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        String strResult = null;

        if (response != null && response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // bytes() loads the whole body into memory and closes it; on every other branch
                // strResult stays null and is logged as null.
                strResult = new String(responseBody.bytes(), CHARSET_UTF_8);

                if (!TextUtils.isEmpty(strResult)) {
                    if (mCls != null) {
                        parseResponse(strResult);
                    } else {
                        parseResponseObject(strResult);
                    }
                } else {
                    onError("-1", "response data is empty");
                }

            } else {
                onError("-1", "response data is null");
            }
        } else {
            //返回码不是2xx，可能是服务端内部错误
            if (response != null && response.body() != null) {
                response.body().close();
            }
            onError("-1", "bad data");
        }
        // Runs once the callbacks return, for every response, including those that ended in
        // onError.
        GAHttpClient.log(call.request(), strResult);
    }

    private void parseResponse(String strResult) {
        //data数据格式例子
        //{"code":"0000","result":"成功","data":{"userId":"123456"}}

        JsonParser parser = new JsonParser();
        JsonElement dataElement;
        try {
            // Invalid JSON here, or data that cannot convert to mCls in parseResponseData, throws
            // JsonSyntaxException, which is reported as "Json Syntax Error".
            dataElement = parser.parse(strResult);
            // A top-level JSON array or primitive is reported as malformed.
            if (dataElement.isJsonObject()) {

                JsonObject object = dataElement.getAsJsonObject();
                String code = parseResponseCode(object);
                String result = parseResponseResult(object);
                T t = parseResponseData(object);
                // Only code "0000" with non-null data counts as success.
                if (TextUtils.isEmpty(code) || t == null) {
                    // Missing data is checked before the code. So {"code":"1001","msg":"denied"}
                    // reports "-1" with the raw text, while the same body plus "data":{} reports
                    // "1001" and "denied".
                    onError("-1", "Malformed Data:" + strResult);
                    return;
                }
                if (!code.equals("0000")) {
                    // result falls back to msg and then message; if none is present, the message
                    // is empty.
                    onError(code, result == null ? "" : result);
                    return;
                }

                HttpModel kh = new HttpModel(code, result, null, null, t);
                onSuccess((T) kh.getData());
            } else {
                onError("-1", "Malformed Data:" + strResult);
            }
        } catch (JsonSyntaxException e) {
            //数据解析异常
            onError("-1", "Json Syntax Error");
        }
    }

    private String parseResponseCode(JsonObject object) {
        if (object.has("code") && object.get("code").isJsonPrimitive()) {
            // getAsString also turns numbers into text, so a numeric 200 reads as "200"; a JSON
            // null or an object gives null.
            return object.get("code").getAsString();
        } else {
            return null;
        }

    }

    private String parseResponseResult(JsonObject object) {
        if (object.has("result") && object.get("result").isJsonPrimitive()) {
            return object.get("result").getAsString();
        } else if (object.has("msg") && object.get("msg").isJsonPrimitive()) {
            return object.get("msg").getAsString();
        } else if (object.has("message") && object.get("message").isJsonPrimitive()) {
            return object.get("message").getAsString();
        } else {
            return null;
        }

    }

    private T parseResponseData(JsonObject object) {
        // A new Gson is built on every call. DoubleDefault0Adapter covers double and Double, and
        // IntegerDefault0Adapter covers only int, so Integer fields use Gson's default handling.
        Gson gson = new GsonBuilder().registerTypeAdapter(double.class, new DoubleDefault0Adapter()).registerTypeAdapter(Double.class, new DoubleDefault0Adapter()).registerTypeAdapter(int.class, new IntegerDefault0Adapter()).create();

        if (object.has("data")) {
            // A JSON null data field deserialises to null, which parseResponse treats the same as
            // a missing field.
            return gson.fromJson(object.get("data"), mCls);
        } else {
            return null;
        }

    }

    /**
     * 解析API返回的是 Object 类型时用，例如返回的是字符串或布尔
     *
     * @param json
     */
    private void parseResponseObject(String json) {
        //data数据格式例子
        //{"code":"0000","result":"成功","data":"字符串或布尔"}
        try {
            // Whitespace-only text passes the empty check but parses to null, which leads to this
            // branch.
            HttpModel kh = mGson.fromJson(json, HttpModel.class);
            if (kh == null) {
                onError("-1", "Malformed Data:" + json);
                return;
            }
            // Unlike parseResponse, this path passes on the server's code even when it is null,
            // together with the first non-empty message field.
            if (kh.getCode() == null || !kh.getCode().equals("0000")) {
                String msg = "";
                if (!TextUtils.isEmpty(kh.getResult())) {
                    msg = kh.getResult();
                } else if (!TextUtils.isEmpty(kh.getMsg())) {
                    msg = kh.getMsg();
                } else if (!TextUtils.isEmpty(kh.getMessage())) {
                    msg = kh.getMessage();
                }
                onError(kh.getCode(), msg);
                return;
            }

            // Data is serialised back to JSON and read as genericityType. If data is absent,
            // toJson gives "null" and onSuccess receives null.
            T t = mGson.fromJson(mGson.toJson(kh.getData()), genericityType);
            onSuccess(t);

        } catch (JsonSyntaxException e) {
            onError("-1", "Json Syntax Error");
        }
    }


}
