/*
 * Single-method contract for requests that can be stopped through cancel.
 */
package app.network;

/**
 * 可取消的请求接口
 */
public interface Cancelable {
    void cancel();
}
