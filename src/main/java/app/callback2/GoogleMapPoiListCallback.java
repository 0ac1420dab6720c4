/*
 * Delivers a nullable list of GoogleMapPoi or subtype items, or a nullable error message with an
 * integer code.
 */
package app.callback2;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface GoogleMapPoiListCallback {
    void onPoiLoaded(@Nullable List<? extends GoogleMapPoi> poiList);
    void onPoiError(@Nullable String message, int code);
}
