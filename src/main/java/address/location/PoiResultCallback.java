/*
 * Adapts the HTTP layer's ApiCallback for a GooglePoiResult to a GooglePoiRepository.PoiCallback,
 * passing on only the POI list on success.
 */
package address.location;

import com.df.framework.module.bean.address.resp.GooglePoiResult;

import app.network.ApiCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Poi请求回调的结果回调
 */
public final class PoiResultCallback implements ApiCallback<GooglePoiResult> {
    public final GooglePoiRepository.PoiCallback callback;

    /**
     * 构造函数。
     */
    public PoiResultCallback(GooglePoiRepository.PoiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NotNull GooglePoiResult result) {
        if (callback != null) {
            callback.onSuccess(result.googleMapPois);
        }
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onError(@NotNull String errCode, @NotNull String errMsg) {
        // Every error is reported as REQUEST_SEARCH_FAIL with the message only; the server's error
        // code is not passed on, and a null callback discards it.
        if (callback != null) {
            callback.onFailure(errMsg, GooglePoiRepository.REQUEST_SEARCH_FAIL);
        }
    }
}
