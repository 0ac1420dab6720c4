/*
 * Raw-byte response listener: shouldIntercept takes a cache flag, onData gets bytes and headers,
 * onError a code.
 */
package app.network;

import java.util.Map;

public interface RawResponseListener {
    boolean shouldIntercept(boolean useCache);
    void onData(byte[] data, Map<String, String> headers);
    void onError(String code);
}
