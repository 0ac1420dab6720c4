/*
 * Request callback interface reporting loading, success with data, or failure with a code and
 * message.
 */
package app.network;

/**
 * 统一网络层回调
 */
public interface ApiCallback<T> {
    void onLoading();
    void onSuccess(T data);
    void onError(String code, String message);
}
