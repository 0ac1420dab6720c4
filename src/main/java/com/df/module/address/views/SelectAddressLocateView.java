/*
 * Finds places near the device and lists them for choosing. Both public locate methods run
 * requestLocation, which checks location permission through GooglePoiService and, on a fix, passes
 * the coordinates to requestPoiSearch for reverse geocoding. Results fill the LocatePoiAdapter and
 * go to the OnLocationGetStoreListener, and tapping a row reports that POI. The withLoading flag
 * decides whether the top page's loading dialog is shown and is passed on as isRefresh.
 * setOnLocationGetStoreListener must be called before either locate method, since the listener is
 * used directly.
 */
package com.df.module.address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.module.address.R;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.maps.model.LatLng;

import address.AddressManager;

import app.address.adapter.LocatePoiAdapter;
import app.callback2.GoogleMapPoiListCallback;
import app.location.LocationManagerHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;

import address.binding.SelectAddressLocateBinding;
import address.location.GooglePoiService;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SelectAddressLocateView extends RelativeLayout {
    private final static String TAG = SelectAddressLocateView.class.getSimpleName();

    private Context context;
    private BasePage page;
    private SelectAddressLocateBinding binding;
    private LocatePoiAdapter adapter;
    private OnLocationGetStoreListener listener;
    /**
     * Set true after a location failure, a geocoding error or an empty result, and false after a
     * non-empty result.
     */
    private boolean noResults;
    public boolean pending;

    public SelectAddressLocateView(Context context) {
        super(context);
        initView(context);
    }

    public SelectAddressLocateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // Supplies the page for the loading dialog. If the lookup or cast throws, page stays null
        // and show and hide do nothing.
        try {
            page = (BasePage) GANavigator.getInstance().getTopPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_address_locate_view, this, true);
        binding.locateLv.setUseInScrollView(true);
        adapter = new LocatePoiAdapter(getContext().getApplicationContext(), false);
        binding.locateLv.setAdapter(adapter);
        binding.locateLv.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选择定位的poi
        GoogleMapPoi poi = (GoogleMapPoi) adapter.getItem(position);
        if (listener != null) {
            listener.onPoiSelected(poi);
        }
    }

    /**
     * Searches without the loading dialog, and the listener receives false as isRefresh.
     */
    public void refreshLocation() {
        requestLocation(false);
    }

    public void locateWithLoading() {
        requestLocation(true);
    }


    /**
     * 获取gps后调用
     */
    private void requestPoiSearch(double latitude, double longitude, boolean withLoading) {
        GooglePoiService.getInstance().reverseGeocode(latitude, longitude, new GoogleMapPoiListCallback() {
            @Override
            public void onPoiLoaded(@Nullable List<? extends GoogleMapPoi> result) {
                if (withLoading) {
                    hideLoading();
                }
                // A null or empty result only sets noResults, and no listener method is called in
                // that case.
                if (result != null && result.size() > 0) {
                    // 有结果
                    listener.onPoiResult(withLoading, (List) result);
                    GoogleMapPoi poi = result.get(0);
                    // The first result is stored in AddressManager as the last located selection.
                    AddressManager.getInstance().setLastLocateSelect(poi);

                    adapter.setPois((List) result);
                    noResults = false;
                } else {
                    noResults = true;
                }
            }

            @Override
            public void onPoiError(String errorMsg, int errorCode) {
                if (withLoading) {
                    hideLoading();
                }
                // The error text appears only on tablets, but the listener is notified on every
                // device.
                if (DensityUtils.isTablet(getContext())) {
                    CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
                listener.onSearchFinished(withLoading);
                noResults = true;
            }

        });
    }

    private void requestLocation(boolean withLoading) {
        if (withLoading) {
            showLoading();
        }
        // Called in both modes, before the permission check, with the same flag.
        listener.onLoadingChanged(withLoading);
        GooglePoiService.getInstance().checkLocationPermission(true, new LocationManagerHelper.LocationListener2() {
            @Override
            public void onSuccess(LatLng lastLocation) {
                // The search keeps the same withLoading flag, so the dialog shown earlier is
                // hidden in its callbacks.
                requestPoiSearch(lastLocation.latitude,lastLocation.longitude,withLoading);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                // Mirrors the geocoding error path: mark no results, hide the dialog, show a
                // tablet-only message, then notify.
                noResults = true;
                if (withLoading) {
                    hideLoading();
                }
                if (DensityUtils.isTablet(getContext())) {
                    CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
                listener.onSearchFinished(withLoading);
            }
        });
    }

    private void showLoading(){
        if (page != null) {
            // 开启loading动画
            page.showLoadingDialog();
        }
    }

    private void hideLoading() {
        if (page != null) {
            // 关闭loading动画
            page.dismissLoadingDialog();
        }
    }

    public interface OnLocationGetStoreListener {
        void onPoiSelected(GoogleMapPoi poi);
        void onPoiResult(boolean isRefresh, List<GoogleMapPoi> storeList);
        void onSearchFinished(boolean isRefresh);
        void onLoadingChanged(boolean isRefresh);
    }

    public void setOnLocationGetStoreListener(OnLocationGetStoreListener listener) {
        this.listener = listener;
    }

    public boolean isNoResults(){
        return noResults;
    }

    /**
     * Writes the on-screen x and y of spaceLl into location[0] and location[1], so the array needs
     * at least two slots.
     */
    public void getTitleLocationOnScreen(int[] location) {
        binding.spaceLl.getLocationOnScreen(location);
    }
}
