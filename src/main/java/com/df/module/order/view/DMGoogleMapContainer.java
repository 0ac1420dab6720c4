/*
 * Hosts a Google Maps fragment with a send point, a delivery point and a weather animation on top,
 * or a fallback container when the device check reports Google services unavailable. setActivity
 * must be called before updateTrace, because the fragment is looked up and added through that
 * activity's fragment manager. updateTrace stores the trace, adds or reuses the tagged fragment
 * and requests the map. When the map is ready, the callback applies UI settings, places both
 * markers and fits the camera to them. removeMapFragment detaches the fragment again.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.order.CourierInfoWindowAdapter;

import com.df.framework.module.bean.order.OrderTraceVO;
import com.df.module.order.R;
import com.priberix.garouter.view.DMViewUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import device.DeviceSupport;

import app.text.StringHelper;

import order.binding.OrderGoogleMapContainerBinding;

/**
 * 订单地图布局
 */
public class DMGoogleMapContainer extends FrameLayout {
    public static final String TAG = "DMGoogleMapContainer";
    /**
     * Used to find an existing map fragment before adding a new one, so repeated updateTrace calls
     * reuse a single fragment.
     */
    public static final String MAP_FRAGMENT_TAG = "google_map";
    public static final CharSequence WEATHER_RAIN_CODE = "0001";
    public static final CharSequence WEATHER_SNOW_CODE = "0002";
    public static final CharSequence WEATHER_SUNNY_CODE = "0003";
    /**
     * Set from the device check in the constructor and again in setActivity; when false,
     * updateTrace does nothing.
     */
    public boolean available = false;
    public Context context;
    public AppCompatActivity activity;
    public OrderGoogleMapContainerBinding binding;

    //地图相关
    public OrderTraceVO orderTrace;
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;
    public Marker sendMarker;
    public Marker deliveryMarker;
    public LatLng sendLatLng;
    public LatLng deliveryLatLng;
    public String weatherCode;
    public CourierInfoWindowAdapter infoWindowAdapter;

    public DMGoogleMapContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_google_map_container, this, true);
        this.context = context;
        available = DeviceSupport.isGoogleServiceAvailable();
        // The two containers are mutually exclusive: mapRoot shows when services are available,
        // and mapContainer shows otherwise.
        binding.mapContainer.setVisibility(available ? GONE : VISIBLE);
        binding.mapRoot.setVisibility(!available ? GONE : VISIBLE);
    }

    /**
     * A blank code hides the animation view. Any non-blank code shows it and calls playAnimation.
     * Rain and snow both use the snow mask as background and sunny clears the background, while an
     * unrecognised code changes no assets.
     */
    private void setWeatherAnimation(String weatherCode) {
        if (!StringHelper.isBlank(weatherCode)) {
            binding.loadingAnimation.setVisibility(VISIBLE);
            if (TextUtils.equals(WEATHER_RAIN_CODE, weatherCode)) {
                binding.loadingAnimation.setImageAssetsFolder("weatheranims/rain/images");
                binding.loadingAnimation.setAnimation(R.raw.rain_weather_anim);
                binding.loadingAnimation.setBackgroundResource(R.drawable.order_ic_weather_snow_mask);
            } else if (TextUtils.equals(WEATHER_SNOW_CODE, weatherCode)) {
                binding.loadingAnimation.setImageAssetsFolder("weatheranims/snow/images");
                binding.loadingAnimation.setAnimation(R.raw.snow_weather_anim);
                binding.loadingAnimation.setBackgroundResource(R.drawable.order_ic_weather_snow_mask);
            } else if (TextUtils.equals(WEATHER_SUNNY_CODE, weatherCode)) {
                binding.loadingAnimation.setBackground(null);
                binding.loadingAnimation.setImageAssetsFolder("weatheranims/sunny/images");
                binding.loadingAnimation.setAnimation(R.raw.sunny_weather_anim);
            }
            binding.loadingAnimation.playAnimation();
        } else {
            binding.loadingAnimation.setVisibility(GONE);
        }
    }

    /**
     * Stores the trace and the weather code, then builds sendLatLng and deliveryLatLng, which the
     * map-ready callback reads for the first camera position and the markers.
     */
    public void updateTrace(OrderTraceVO orderTraceData, String weatherCode) {
        if (!available) {
            return;
        }
        orderTrace = orderTraceData;
        this.weatherCode = weatherCode;
        initMapFragment();
        setWeatherAnimation(weatherCode);
        sendLatLng = new LatLng(orderTraceData.sendLatitude, orderTraceData.sendLongitude);
        deliveryLatLng = new LatLng(orderTraceData.deliveryLatitude, orderTraceData.deliveryLongitude);
    }

    /**
     * Removes the markers of a previous trace before adding new ones, so a repeat call leaves
     * exactly two. It needs googleMap and both LatLng fields to be set. The delivery marker's info
     * window is opened after the adapter is installed, so it renders through
     * CourierInfoWindowAdapter.
     */
    public final void initMarkers() {
        if (sendMarker != null) {
            sendMarker.remove();
        }
        if (deliveryMarker != null) {
            deliveryMarker.remove();
        }
        sendMarker = googleMap.addMarker(new MarkerOptions()
                .position(sendLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.order_ic_detail_icon_location))));
        deliveryMarker = googleMap.addMarker(new MarkerOptions()
                .position(deliveryLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.order_ic_courier_pin))));
        infoWindowAdapter = new CourierInfoWindowAdapter(context, sendLatLng, deliveryLatLng);
        googleMap.setInfoWindowAdapter(infoWindowAdapter);
        deliveryMarker.showInfoWindow();
        sendMarker.setVisible(true);
        deliveryMarker.setVisible(true);
    }

    /**
     * Needs the activity from setActivity once mapFragment exists. Any exception from commit, such
     * as one thrown after the activity saved its state, is swallowed and leaves the fragment in
     * place.
     */
    public void removeMapFragment() {
        if (mapFragment == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.remove(mapFragment);
        try {
            transaction.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Re-reads service availability, so a later updateTrace follows the latest device check.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        available = DeviceSupport.isGoogleServiceAvailable();
    }

    /**
     * Reuses a fragment already registered under MAP_FRAGMENT_TAG, or else creates one and adds it
     * into google_map_view. Either way getMapAsync is requested, so each updateTrace leads to
     * another onMapReady and a fresh pair of markers.
     */
    public final void initMapFragment() {
        mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            try {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.google_map_view, mapFragment, MAP_FRAGMENT_TAG);
                transaction.commit();
            } catch (Exception e) {
                e.toString();
            }
        }
        mapFragment.getMapAsync(mapReadyCallback);
    }

    public OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Stores the map for isMapReady and fitMapBounds. The camera first centres on the send
            // point at zoom 16; fitMapBounds then replaces that view with the bounds once the map
            // has loaded.
            DMGoogleMapContainer.this.googleMap = googleMap;

            applyUiSettings();

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sendLatLng, 16));
            initMarkers();
            fitMapBounds();
        }
    };

    public boolean isMapReady() {
        return googleMap != null;
    }

    /**
     * Builds bounds around both markers, with 120dp of padding converted to pixels, and applies
     * them only in the map-loaded callback. setOnMapLoadedCallback replaces any earlier
     * registration, so only the latest bounds are applied.
     */
    public void fitMapBounds() {
        if (googleMap == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(deliveryMarker.getPosition());
        builder.include(sendMarker.getPosition());
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), DMViewUtil.dip2px(120));
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // moveCamera jumps to the bounds at once, and animateCamera then targets the same
                // update.
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(cameraUpdate);
            }
        });
    }

    /**
     * Replays the stored code only while the animation view is visible, that is, after a non-blank
     * code was applied.
     */
    public void refreshWeather() {
        if (binding.loadingAnimation.getVisibility() == VISIBLE) {
            setWeatherAnimation(weatherCode);
        }
    }

    /**
     * Leaves only panning enabled; the compass, zoom buttons, my-location button and rotation are
     * all off.
     */
    public final void applyUiSettings() {
        googleMap.getUiSettings().setScrollGesturesEnabled(true);//拖动地图
        googleMap.getUiSettings().setCompassEnabled(false);//指南针
        googleMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);//旋转手势
    }
}
