/*
 * Declares callback-based request operations: each generic method takes a target Class<T> and an
 * ApiCallback<T> and returns a Cancelable. Variants cover plain GET, GET with store and vender
 * IDs, POST of objects or maps with headers, and calls with retry counts and timeouts. buildParams
 * turns the two IDs into a String map.
 */
package app.net;

import app.network.ApiCallback;
import app.network.Cancelable;

import java.util.Map;

/**
 * In getWithRetry and requestWithRetry the retry count comes before the timeout, the reverse of
 * NetworkClient's order.
 */
public interface RequestApi {

    /** GET 请求（无重试/无超时） */
    <T> Cancelable getSimple(String url, Class<T> clazz, ApiCallback<T> callback);

    /** GET 带超时与重试 */
    <T> Cancelable getWithRetry(String url, Class<T> clazz, ApiCallback<T> callback, int retryCount, int timeout);

    /** POST Object */
    <T> Cancelable postObject(String url, Object body, Class<T> clazz, ApiCallback<T> callback);

    /** GET 请求（指定：StoreID & venderID） */
    <T> Cancelable getWithStore(String storeID, String venderID, String url, Class<T> clazz, ApiCallback<T> callback);

    /** POST 键值对，附带请求头 */
    <T> Cancelable postMapWithHeaders(Map<String, String> headers, String url, Object params, Class<T> clazz, ApiCallback<T> callback);

    /** POST 任意对象，需附带请求头 */
    <T> Cancelable postWithHeaders(Map<String, String> headers, String url, Object jsonBody, Class<T> clazz, ApiCallback<T> callback);

    /** 以任意字符串作为 body 的 POST */
    <T> Cancelable postWithBody(String storeID, String venderID, String url, Object bodyObj, Class<T> clazz, ApiCallback<T> callback);

    /** POST 带超时/重试 */
    <T> Cancelable requestWithRetry(String url, Object jsonBody, Class<T> clazz, ApiCallback<T> callback, int retryCount, int timeout);

    /** 辅助：构造 key-value 的请求参数map */
    Map<String, String> buildParams(String storeID, String venderID);
}
