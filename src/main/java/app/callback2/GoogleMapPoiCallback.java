/*
 * Delivers one nullable GoogleMapPoi on success, or a nullable message and an integer code on
 * error.
 */
package app.callback2;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;

import org.jetbrains.annotations.Nullable;

public interface GoogleMapPoiCallback {
    void onLocationLoaded(@Nullable GoogleMapPoi poiInfo);
    void onLocationError(@Nullable String message, int code);
}
