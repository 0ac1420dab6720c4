/*
 * Turns an OkHttp response into exactly one success-or-error result for a subclass. A transport
 * failure, an unsuccessful status or a missing body goes straight to onError. A successful body is
 * parsed as a JSON object. onResponse then applies its side fields (action, gatewayCache,
 * act.storage) before looking at any code, so these run even for error responses. It picks code,
 * message and typed data from code/result/msg/data or from errcode/errmsg, and posts a
 * RequestMonitorEvent. dispatchResult then sends code "0000" to onSuccess and anything else to
 * onError. The class held in dataType drives every Gson parse.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.FrameworkConfig;
import com.df.framework.R;
import com.df.framework.module.event.app.RequestMonitorEvent;
import com.df.framework.module.event.mine.GatewayActionEvent;
import com.df.framework.network.http.BasePo;
import com.priberix.ganetwork.http.Adapter.DoubleDefault0Adapter;
import com.priberix.ganetwork.http.Adapter.IntegerDefault0Adapter;
import com.priberix.ganetwork.http.respone.GAHttpListener;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

import address2.AppStorage;
import org.greenrobot.eventbus.EventBus;

/**
 * 通用单泛型JSON响应处理回调
 * T: 接口响应对象
 */
public abstract class JsonResponseListener<T> extends GAHttpListener<T> {
    public static final String TAG = "VolleyRequest";
    public static final String NET_ERROR_MESSAGE = "網絡開小差了，請稍後重試";
    public static final String PARSE_ERROR_MESSAGE = "解析數據出錯，檢查數據結構";
    /**
     * Used by the catch only when a code or message could not be read before the failure.
     */
    public static final String PARSE_ERROR_CODE = "-2000";

    /**
     * Every Gson parse in onResponse targets this class, whether it reads the whole body or only
     * the data object.
     */
    public Class<T> dataType;

    public JsonResponseListener(Class<T> clazz) {
        this.dataType = clazz;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        // With no current activity, the fixed text is used so the error still carries a message;
        // the code is "-1" either way.
        Context activity = FrameworkConfig.getInstance().getFragmentActivity();
        onError("-1", activity != null ? activity.getString(R.string.no_net_tip) : NET_ERROR_MESSAGE);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (response.isSuccessful() && response.body() != null) {
            String respCode = null;
            String respMsg = null;
            // Tells the catch whether a callback may already have run, so that a response never
            // produces two callbacks.
            boolean dispatched = false;
            try {
                // OkHttp's string() reads the whole body and closes it, so the body is consumed
                // once here.
                String json = response.body().string();
                // A body that is not a JSON object makes getAsJsonObject throw, and the catch then
                // reports PARSE_ERROR_CODE with the parse_error text.
                JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
                JsonElement codeElement = jo.get("code");
                JsonElement resultElement = jo.get("result");
                // With this fallback, {"code":"0000","msg":"ok"} is handled exactly like a result
                // of "ok".
                if (resultElement == null || resultElement.isJsonNull()) {
                    // 使用msg字段
                    resultElement = jo.get("msg");
                }

                // 处理前端网关动作信息
                postGatewayAction(jo.get("action"));
                // 处理前端网关缓存信息
                handleGatewayCache(jo.get("gatewayCache"));

                // 保存存储
                saveStorage(jo.get("act"));

                // The adapters are registered for double, Double and int only; boxed Integer
                // fields keep Gson's own handling.
                GsonBuilder gsonBuilder = new GsonBuilder()
                        .registerTypeAdapter(Double.TYPE, new DoubleDefault0Adapter())
                        .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                        .registerTypeAdapter(Integer.TYPE, new IntegerDefault0Adapter());
                Gson gson = gsonBuilder.create();
                T data = null;
                // code与result字段均存在
                if (codeElement != null && !codeElement.isJsonNull() && resultElement != null && !resultElement.isJsonNull()) {
                    respCode = codeElement.getAsString();
                    respMsg = resultElement.getAsString();
                    JsonElement dataElement = jo.get("data");
                    // 解析data字段，仅为对象时单独解析
                    if (dataElement != null && !dataElement.isJsonNull()) {
                        // An array or primitive data value cannot itself become the target object,
                        // so the whole body is parsed into dataType instead.
                        if (dataElement.isJsonArray()) {
                            data = gson.fromJson(json, dataType);
                        } else if (dataElement.isJsonObject()) {
                            data = gson.fromJson(dataElement.getAsJsonObject().toString(), dataType);
                        } else {
                            data = gson.fromJson(json, dataType);
                        }
                    } else {
                        // With no data field, dataType is filled from the top-level fields of the
                        // body.
                        data = gson.fromJson(jo.toString(), dataType);
                    }
                } else {
                    // 缺少code或result字段
                    if (codeElement != null && !codeElement.isJsonNull()) {
                        respCode = codeElement.getAsString();
                        data = gson.fromJson(jo.toString(), dataType);
                    } else {
                        // The errcode/errmsg pair leaves data null, so an errcode of "0000" would
                        // give onSuccess(null), while any other or missing errcode reaches
                        // onError.
                        codeElement = jo.get("errcode");
                        resultElement = jo.get("errmsg");
                        if (codeElement != null || resultElement != null) {
                            if (codeElement != null) {
                                respCode = codeElement.getAsString();
                            }
                            respMsg = resultElement != null ? resultElement.getAsString() : null;
                        } else {
                            // A body with none of code, errcode or errmsg counts as success; for
                            // example {"id":1} parses straight into dataType.
                            respCode = "0000";
                            data = gson.fromJson(jo.toString(), dataType);
                        }
                    }
                }

                // This runs before either callback. Only code "0011" posts the two-argument event
                // carrying the message; every other code, including null, posts
                // RequestMonitorEvent(1).
                if ("0011".equals(respCode)) {
                    EventBus.getDefault().post(new RequestMonitorEvent(2, respMsg));
                } else {
                    EventBus.getDefault().post(new RequestMonitorEvent(1));
                }
                JsonElement displayCodeElement = jo.get("displayCode");
                // Called inside the try, so an exception from onSuccess or onError is caught below
                // and only logged.
                dispatched = true;
                dispatchResult(respCode, displayCodeElement, respMsg, data);
            } catch (Exception e) {
                e.printStackTrace();
                if (dispatched) {
                    return;
                }
                // If a code and message were read before a later step failed, for example Gson
                // rejecting data, the server's own pair is reported; otherwise the parse-error
                // pair is used.
                if (respCode == null || respMsg == null) {
                    Context activity = FrameworkConfig.getInstance().getFragmentActivity();
                    respMsg = activity != null ? activity.getString(R.string.parse_error) : PARSE_ERROR_MESSAGE;
                    respCode = PARSE_ERROR_CODE;
                }
                onError(respCode, respMsg);
            }
        } else {
            // Other responses skip JSON handling and report code() as the code and message() as the
            // message.
            if (response.body() != null) {
                // The body is never read on this path, so closing it releases the connection back
                // to OkHttp.
                response.body().close();
            }
            onError(String.valueOf(response.code()), response.message());
        }
    }

    /**
     * Serializes act.storage back to JSON text for GAStorage.actionJson. A non-object act or a
     * missing storage is skipped, and exceptions are only printed, never passed to onError.
     */
    public final void saveStorage(JsonElement jsonElement) {
        try {
            if (jsonElement != null && jsonElement.isJsonObject() && jsonElement.getAsJsonObject() != null) {
                JsonElement storage = jsonElement.getAsJsonObject().get("storage");
                if (storage != null) {
                    String actionString = new Gson().toJson(storage);
                    if (!TextUtils.isEmpty(actionString)) {
                        GAStorage.getInstance().actionJson(actionString);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送前端网关编码
     * @param actionElement 前端网关编码对象
     */
    public final void postGatewayAction(JsonElement actionElement) {
        // An object value makes getAsString throw here; from onResponse that reaches the catch
        // before dispatch, so it is reported as PARSE_ERROR_CODE.
        if (actionElement != null && !actionElement.isJsonNull()) {
            String action = actionElement.getAsString();
            if (!TextUtils.isEmpty(action)) {
                EventBus.getDefault().post(new GatewayActionEvent(action));
            }
        }
    }

    /**
     * 处理前端网关缓存
     * @param gatewayCacheElement 前端网关缓存串
     */
    public final void handleGatewayCache(JsonElement gatewayCacheElement) {
        // Follows the same string rules as postGatewayAction; a non-empty value is handed to
        // AppStorage.setGatewayCache.
        if (gatewayCacheElement != null && !gatewayCacheElement.isJsonNull()) {
            String gatewayCache = gatewayCacheElement.getAsString();
            if (!TextUtils.isEmpty(gatewayCache)) {
                AppStorage.setGatewayCache(gatewayCache);
            }
        }
    }

    public final void dispatchResult(String respCode, JsonElement displayElement, String respMsg, T data) {
        // On success, a BasePo result receives the code and server message; other data types are
        // passed on unchanged.
        if ("0000".equals(respCode)) {
            if (data instanceof BasePo) {
                BasePo basePo = (BasePo) data;
                basePo.code = respCode;
                basePo.result = respMsg;
            }
            onSuccess(data);
        } else {
            // Example: code "1001" with displayCode "E7" reaches onError as "1001||E7"; an empty
            // or null displayCode leaves the code as it is.
            if (displayElement != null && !displayElement.isJsonNull()) {
                String displayCode = displayElement.getAsString();
                if (!TextUtils.isEmpty(displayCode)) {
                    respCode = respCode + "||" + displayCode;
                }
            }
            onError(respCode, respMsg);
        }
    }

}
