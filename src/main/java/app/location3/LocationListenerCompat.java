package app.location3;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 扩展 {@link LocationListener} 的定位回调接口。
 */
public interface LocationListenerCompat extends LocationListener {
    /**
     * 该回调在Location Provider的定位状态发生变化时调用。
     *
     * @param provider 定位类型
     * @param status 定位状态
     * @param extras 状态相关信息，由Provider决定字段
     */
    @Override
    void onStatusChanged(@NonNull String provider, int status, @Nullable Bundle extras);

    /**
     * 当此定位方式有效时该回调被调用。
     *
     * @param provider 定位类型
     */
    @Override
    void onProviderEnabled(@NonNull String provider);

    /**
     * 当此定位方式无效时该回调被调用。
     *
     * @param provider 定位类型
     */
    @Override
    void onProviderDisabled(@NonNull String provider);

    /**
     * 定位结果回调方法。
     *
     * @param locations 定位结果列表
     *
     */
    @Override
    void  onLocationChanged(@NonNull List<Location> locations);

    /**
     * Redeclared here without a body, so every implementation has to supply it.
     * LocationListeners.dispatchFlushComplete is a no-op it can delegate to.
     */
    @Override
    void onFlushComplete(int requestCode);
}
