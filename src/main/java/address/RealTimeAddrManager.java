/*
 * Stores the device's latest position in two places: as latitude and longitude strings in
 * AppPrefs, and as a timestamped GalleonAddr JSON under a GAStorage key. Positions arrive either
 * from a POI or from a location request through GooglePoiRepository, and both routes end in
 * savePosition.
 */
package address;

import com.df.framework.module.bean.address.GalleonAddr;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.priberix.gastorage.GAStorage;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import address2.AppPrefs;

import address.location.GooglePoiRepository;

import app.location.LocationManagerHelper;

public class RealTimeAddrManager {
    public static RealTimeAddrManager instance;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls build only one.
     */
    public synchronized static RealTimeAddrManager getInstance() {
        if (instance == null)
            instance = new RealTimeAddrManager();
        return instance;
    }

    public static final String realTimeAddrKey = "RealTimeAddrJsonStr";

    /**
     * 从 POI（兴趣点）对象保存实时位置经纬度到本地配置与 GA 集合。
     */
    public void saveFromPoi(final GoogleMapPoi googleMapPointInfo) {
        // A null POI is ignored and nothing is written.
        if (googleMapPointInfo != null) {
            LatLng latLng = new LatLng(googleMapPointInfo.latitude, googleMapPointInfo.longitude);
            savePosition(latLng);
        }
    }

    /**
     * 保存传入的经纬度到本地配置，并记录序列化后的 GA 地址数据以便后续使用。
     */
    public void savePosition(final LatLng latLng) {
        // A null position leaves both stores untouched.
        if (latLng != null) {
            AppPrefs.setDmLocationLatitude(String.valueOf(latLng.latitude));
            AppPrefs.setDmLocationLongitude(String.valueOf(latLng.longitude));
            Gson gson = new Gson();
            // The JSON carries the save time in milliseconds alongside the coordinates, so readers
            // can tell how old the position is.
            GalleonAddr galleonAddr = new GalleonAddr(latLng.latitude, latLng.longitude, System.currentTimeMillis());
            GAStorage.getInstance().set("address.realTimePosition", gson.toJson(galleonAddr));
        }
    }

    /**
     * 请求当前实时位置并保存到本地存储。
     * 通过 GooglePoiRepository 获取定位，成功后保存经度、纬度和定位时间。
     */
    public void requestAndSave() {
        GooglePoiRepository googlePoiRepository = GooglePoiRepository.INSTANCE;
        googlePoiRepository.checkLocationPermission(false, new LocationManagerHelper.LocationListener2() {
            @Override
            public void onSuccess(LatLng latLng) {
                savePosition(latLng);
            }

            @Override
            public void onFailure(String errorType, int errorCode) {

            }
        });
    }
}
