/*
 * Shows the pickup part of checkout: the store, an editable consignee name and phone with area
 * code, the pickup time, and a Google map with the origin and the package stations. setData fills
 * all of it from a RespPickup. It also reattaches text watchers that pass edits to the
 * PickupListener, picks the time label, decides whether the change-time button shows, works out
 * the origin coordinates and starts loading the map fragment. The fragment later calls onMapReady,
 * which draws markers and fits the camera using the pickup and origin that setData stored before
 * it requested the map. Choosing an area code sets skipNextUpdate, so the next setData call is
 * skipped, and createInfoWindow replaces the selected marker later, once a logo loads.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.df.framework.module.bean.address.req.ReqCurrentConsignVO;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.views.homepage.CircleImageView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespAddress;
import com.df.module.trade.bean.resp.checkout.RespPackageStationVO;
import com.df.module.trade.bean.resp.checkout.RespPickup;
import com.df.module.trade.bean.resp.checkout.RespShipTime;
import com.df.module.trade.bean.resp.checkout.RespTimeList;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import address2.AppPrefs;

import trade.databinding.OrderConfirmListItemLayout2Binding;

import app.util.DensityUtils;
import app.util.GeoDistance;
import app.util.MapRouteHelper;
import app.util.PhoneNumberUtil;
import app.util.ClickUtils;

import address.AddressManager;

import device.DeviceSupport;

import image.ImageLoader;

import app.text.StringHelper;

import analytics.Analytics;

import app.callback2.GoogleMapPoiCallback;

import app.ui.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckoutPickupView extends LinearLayout implements OnMapReadyCallback {
    public static final String TAG = "CheckoutPickupView";
    public static final String GOOGLE_MAP_FRAGMENT_TAG = "order_confirm_google_map";

    /**
     * Callbacks for consignee edits: onNameChanged gets each new name text, onPhoneSelected gets
     * the area code and number joined by one space, and onChangeTime fires after a change-time tap
     * that is not rejected by the fast-click check.
     */
    public interface PickupListener {
        void onNameChanged(String name);
        void onPhoneSelected(String phone);
        void onChangeTime();
    }

    public Context context;
    public LayoutInflater inflater;
    public PickupListener listener;
    public RespPickup pickup;
    public int stationCount;
    /**
     * Set by onPhoneAreaResult. The next setData call clears it and returns before touching any
     * view, so refreshPhone does not reset the area code that was just chosen.
     */
    public boolean skipNextUpdate;
    public OrderConfirmListItemLayout2Binding binding;
    /**
     * Kept so setData can remove the watcher it added last time before adding a new one; otherwise
     * every setData would stack another watcher, and each keystroke would notify the listener once
     * per earlier call.
     */
    private TextWatcher nameWatcher;
    private TextWatcher phoneWatcher;

    public View panelView;
    public TextView storeNameView;
    public TextView storeAddressView;
    public EditText consigneeNameEdit;
    public EditText phoneEdit;
    public TextView areaCodeView;
    public TextView editPickupButton;
    public TextView consigneeView;
    public TextView phoneNumberView;
    public TextView editConsigneeButton;
    public LinearLayout editPanel;
    public LinearLayout summaryPanel;
    public View changeTimeRow;
    public TextView timeView;
    public TextView changeTimeButton;
    public LinearLayout mapContainer;
    public TextView areaErrorView;
    public TextView mapErrorView;
    public View mapClickArea;

    public FrameLayout mapFrame;
    public SupportMapFragment mapFragment;
    public GoogleMap map;
    /**
     * Marker of the last checked station drawn by refreshMarkers, later swapped by
     * updateSelectedMarker; null until one of them sets it.
     */
    public Marker selectedMarker;
    /**
     * Origin used for the origin marker, the bounds, the route and the distance text. setData
     * fills it from the device location and then from the consignee; when neither parses, it keeps
     * its previous value, which is 0 on the first call.
     */
    public double latitude = 0;
    public double longitude = 0;

    public CheckoutPickupView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutPickupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The context must be an AppCompatActivity, because the map fragment is looked up and added
     * through its support fragment manager.
     */
    private void initViews(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout2_2, this, true);

        panelView = binding.pickupPanel;
        storeNameView = binding.storeName;
        storeAddressView = binding.storeAddress;
        consigneeNameEdit = binding.consigneeNameEdit;
        phoneEdit = binding.phoneEdit;
        areaCodeView = binding.areaCode;
        editPickupButton = binding.editPickupButton;
        consigneeView = binding.consignee;
        phoneNumberView = binding.phoneNumber;
        editConsigneeButton = binding.editConsigneeButton;
        editPanel = binding.editPanel;
        summaryPanel = binding.summaryPanel;
        changeTimeRow = binding.changeTimeRow;
        timeView = binding.pickupTime;
        changeTimeButton = binding.changeTimeButton;
        mapContainer = binding.mapContainer;
        areaErrorView = binding.areaError;
        mapErrorView = binding.mapError;
        mapClickArea = binding.mapClickArea;
        mapFrame = binding.mapFrame;

        // Reuses a map fragment already added under GOOGLE_MAP_FRAGMENT_TAG, so loadMapFragment
        // adds a new one only when none is found.
        mapFragment = (SupportMapFragment) ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag(GOOGLE_MAP_FRAGMENT_TAG);
    }

    public void setData(String time, String areaCode, RespPickup data, RespShipTime shipTime,
                        ReqCurrentConsignVO reqCurrentConsignVO, RespAddress respAddress,
                        PickupListener listener) {
        if (skipNextUpdate) {
            skipNextUpdate = false;
            return;
        }
        // data must be non-null: its fields are read right away, and the map click handler and
        // refreshMarkers read pickup later.
        this.pickup = data;
        stationCount = data.packageStationCount;
        this.listener = listener;

        storeNameView.setText(data.storeName);
        storeAddressView.setText(data.storeAddress);
        areaCodeView.setOnClickListener(this::onPhoneAreaClick);
        refreshPhone(data.phone);
        setTextOrEmpty(consigneeNameEdit, data.consigneeName);
        consigneeView.setText(data.consigneeName);
        phoneNumberView.setText(data.phone);
        // Each setData shows the summary and hides the edit panel, so an edit in progress is
        // closed when new data arrives.
        editPanel.setVisibility(GONE);
        summaryPanel.setVisibility(VISIBLE);

        consigneeNameEdit.removeTextChangedListener(nameWatcher);
        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CheckoutPickupView.this.listener != null) {
                    CheckoutPickupView.this.listener.onNameChanged(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        consigneeNameEdit.addTextChangedListener(nameWatcher);

        phoneEdit.removeTextChangedListener(phoneWatcher);
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the current area code text, a space, then the typed number on every
                // change; for example "+44" and "123" give "+44 123".
                notifyPhoneChanged(areaCodeView.getText() + " " + s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        phoneEdit.addTextChangedListener(phoneWatcher);

        editPickupButton.setOnClickListener(this::showEditPanel);
        editConsigneeButton.setOnClickListener(this::showSummaryPanel);

        // Time label priority: the time argument when it is not blank, then the ship time's
        // invalid-slot tip, then a prompt when the current item has no slots, else the first
        // slot's label. With a blank time and no shipTime, the label keeps its previous text.
        if (!StringHelper.isBlank(time)) {
            timeView.setText(time);
        } else if (shipTime != null) {
            if (!StringHelper.isBlank(shipTime.currentShipTimeItemInvalidTips)) {
                timeView.setText(shipTime.currentShipTimeItemInvalidTips);
            } else if (shipTime.currentShipTimeItem == null || shipTime.currentShipTimeItem.isEmpty()
                    || shipTime.currentShipTimeItem.get(0).timeList_ == null || shipTime.currentShipTimeItem.get(0).timeList_.isEmpty()) {
                timeView.setText(getContext().getString(R.string.please_select_pickup_time));
            } else {
                // The first item has at least one slot in timeList_ here.
                String currentTime = shipTime.currentShipTimeItem.get(0).timeList_.get(0).shipTimeLabel;
                timeView.setText(currentTime);
            }
        }

        // The change-time button shows only when canOpenDetail is set and there is a real choice:
        // more than one ship-time item, or a single item with more than one slot. For example, one
        // item with slots [A, B] shows it, and one item with [A] hides it.
        if (shipTime != null && shipTime.shipTimeItemList != null && !shipTime.shipTimeItemList.isEmpty() && shipTime.canOpenDetail) {
            if (shipTime.shipTimeItemList.size() > 1) {
                showChangeTimeButton();
            } else if (shipTime.shipTimeItemList.size() == 1) {
                List<RespTimeList> timeList = shipTime.shipTimeItemList.get(0).timeList_;
                if (timeList != null && timeList.size() > 1) {
                    showChangeTimeButton();
                } else {
                    changeTimeButton.setVisibility(View.GONE);
                }
            } else {
                changeTimeButton.setVisibility(View.GONE);
            }
        } else {
            changeTimeButton.setVisibility(View.GONE);
        }

        // Device location first, then the consignee location replaces it when present. A failed
        // parse of either source stops that source and keeps whatever was assigned before it.
        try {
            latitude = Double.parseDouble(AppPrefs.getDmLocationLatitude());
            longitude = Double.parseDouble(AppPrefs.getDmLocationLongitude());
            new StringBuilder().append("location: (").append(latitude).append(",").append(longitude).append(")");
        } catch (Exception e) {
            new StringBuilder().append("Exception").append(e.getMessage());
        }
        try {
            if (reqCurrentConsignVO != null) {
                latitude = Double.parseDouble(reqCurrentConsignVO.latitude);
                longitude = Double.parseDouble(reqCurrentConsignVO.longitude);
                new StringBuilder().append("origin: (").append(latitude).append(",").append(longitude).append(")");
            }
        } catch (Exception e) {
            new StringBuilder().append("Exception").append(e.getMessage());
        }

        // The map starts hidden here; when Google Maps is unavailable, loadMapFragment shows
        // mapErrorView instead.
        mapContainer.setVisibility(GONE);
        loadMapFragment();
        // Opens a walking route from the origin to the first package station. Both points are
        // turned into POIs by two nested requestNearbyPoi calls, station first, and the route URL
        // is forwarded only after both succeed; either failure shows its message as an alert.
        mapClickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (!DeviceSupport.isGoogleMapAvailable()) {
                    return;
                }
                Analytics.trackEvent("", "click_map", "点击地图");
                // Does nothing without a package station; the route always targets the first one in
                // the list.
                if (pickup.packageStationList == null || pickup.packageStationList.isEmpty()) {
                    return;
                }
                RespPackageStationVO station = pickup.packageStationList.get(0);
                final double stationLat = station.latitude;
                final double stationLng = station.longitude;
                // Captures the origin at tap time, so a later setData that changes latitude and
                // longitude does not alter a request already in flight.
                final GoogleMapPoi origin = new GoogleMapPoi(latitude, longitude);
                new StringBuilder().append("MapUrl  origin: ").append(origin.toString());
                AddressManager.getInstance().getService().requestNearbyPoi(stationLat, stationLng, new GoogleMapPoiCallback() {
                    @Override
                    public void onLocationLoaded(GoogleMapPoi locationPoi) {
                        AddressManager.getInstance().getService().requestNearbyPoi(origin.latitude, origin.longitude, new GoogleMapPoiCallback() {
                            @Override
                            public void onLocationLoaded(GoogleMapPoi originPoi) {
                                String url = MapRouteHelper.buildRouteUrl(originPoi, locationPoi, "walking");
                                new StringBuilder().append("CheckoutPickupView MapUrl2 = ").append(url);
                                GANavigator.getInstance().forward(url);
                            }

                            @Override
                            public void onLocationError(String msg, int code) {
                                CommonToast.showAlert(context, msg, 0);
                            }
                        });
                    }

                    @Override
                    public void onLocationError(String msg, int code) {
                        CommonToast.showAlert(context, msg, 0);
                    }
                });
            }
        });
    }

    public final void showEditPanel(View v) {
        editPanel.setVisibility(VISIBLE);
        summaryPanel.setVisibility(GONE);
    }

    /**
     * Closing the editor copies the edited name and the area code plus number into the summary
     * views. The text watchers already told the listener about these edits, so nothing is sent
     * here.
     */
    public final void showSummaryPanel(View v) {
        editPanel.setVisibility(GONE);
        summaryPanel.setVisibility(VISIBLE);
        consigneeView.setText(consigneeNameEdit.getText().toString());
        String phone = areaCodeView.getText().toString() + " " + phoneEdit.getText().toString();
        phoneNumberView.setText(phone);
    }

    public final void onChangeTimeClick(View view) {
        if (ClickUtils.isFastClick(500L)) {
            return;
        }
        Analytics.trackEvent("", "click_change_pick_up_time", "点击切换时间按钮");
        if (listener != null) {
            listener.onChangeTime();
        }
    }

    /**
     * The click handler is set again on every call; setOnClickListener replaces the previous one,
     * so repeated calls do not add handlers.
     */
    public final void showChangeTimeButton() {
        changeTimeButton.setVisibility(VISIBLE);
        changeTimeButton.setOnClickListener(this::onChangeTimeClick);
    }

    /**
     * Without Google Maps it only shows mapErrorView. Otherwise it adds a new SupportMapFragment
     * into R.id.order_confirm_google_view when none was found, and in both cases asks for the map,
     * which arrives later in onMapReady. A failed commit is swallowed, and getMapAsync is still
     * called.
     */
    public final void loadMapFragment() {
        if (!DeviceSupport.isGoogleMapAvailable()) {
            mapErrorView.setVisibility(VISIBLE);
            return;
        }
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.order_confirm_google_view, mapFragment, GOOGLE_MAP_FRAGMENT_TAG);
            try {
                transaction.commit();
            } catch (Exception e) {
                e.toString();
            }
        }
        mapFragment.getMapAsync(this);
    }

    /**
     * Removes the fragment held in mapFragment when Google Maps is available; an exception from
     * the commit is ignored.
     */
    public void removeMapFragment() {
        if (!DeviceSupport.isGoogleMapAvailable()) return;
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.remove(mapFragment);
        try {
            transaction.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Sets the default area code first; setPhoneInfo then overwrites it only when an area code can
     * be extracted from phone, so a number without one keeps the default.
     */
    public final void refreshPhone(String phone) {
        areaCodeView.setText(PhoneNumberUtil.Companion.withPlusPrefix(PhoneNumberUtil.Companion.defaultAreaCode()));
        setPhoneInfo(phone);
    }

    /**
     * Splits phone into area code and number. The number field is set to an empty string when no
     * number is extracted, so digits from earlier data do not remain.
     */
    private void setPhoneInfo(String phone) {
        String areaCode = PhoneNumberUtil.Companion.extractAreaCode(phone, true);
        if (areaCodeView != null && !TextUtils.isEmpty(areaCode)) {
            areaCodeView.setText(areaCode);
        }
        String phoneStr = PhoneNumberUtil.Companion.extractPhoneNumber(phone);
        if (phoneEdit != null) {
            if (!TextUtils.isEmpty(phoneStr)) {
                phoneEdit.setText(phoneStr);
            } else {
                phoneEdit.setText("");
            }
        }
    }

    /**
     * Null or blank text clears the view instead of leaving its old content.
     */
    public final void setTextOrEmpty(TextView view, String text) {
        if (view != null) {
            if (!StringHelper.isBlank(text)) {
                view.setText(text);
            } else {
                view.setText("");
            }
        }
    }

    public final void notifyPhoneChanged(String phone) {
        if (listener != null) {
            listener.onPhoneSelected(phone);
        }
    }

    /**
     * Opens the area code picker page; the map it returns is handled by onPhoneAreaResult.
     */
    public final void onPhoneAreaClick(View v) {
        GANavigator.getInstance().forward("app://PhoneAreaPage", map -> onPhoneAreaResult(map));
    }

    /**
     * skipNextUpdate is set before notifying, so a setData call that follows the listener callback
     * does not reset the chosen area code. The listener receives the new code together with the
     * number already typed.
     */
    public final void onPhoneAreaResult(Map map) {
        skipNextUpdate = true;
        areaCodeView.setText((CharSequence) map.get("key_result_aread_code"));
        notifyPhoneChanged(areaCodeView.getText() + " " + phoneEdit.getText().toString());
    }

    /**
     * Stores the map and draws the markers. refreshMarkers relies on pickup, which setData assigns
     * before loadMapFragment requests the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        new StringBuilder().append("onMapReady googleMap:").append(googleMap);
        map = googleMap;
        refreshMarkers();
    }

    /**
     * Redraws from scratch: it clears the map, adds the origin marker and one marker per station,
     * keeps the last checked station's marker as selectedMarker, and then fits the camera.
     */
    public void refreshMarkers() {
        map.clear();
        addOriginMarker(map);
        if (pickup.packageStationList != null && pickup.packageStationList.size() > 0) {
            for (int i = 0; i < pickup.packageStationList.size(); i++) {
                RespPackageStationVO station = pickup.packageStationList.get(i);
                MarkerOptions options = buildMarkerOptions(station);
                Marker marker = map.addMarker(options);
                if (station.checked) {
                    selectedMarker = marker;
                }
            }
        }
        fitMapBounds(map, pickup.packageStationList);
    }

    /**
     * Every station gets the same small drawable as its icon; a checked station's view-based icon
     * comes later from updateSelectedMarker.
     */
    public final MarkerOptions buildMarkerOptions(RespPackageStationVO station) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(station.latitude, station.longitude));
        options.draggable(false);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.checkout_pickup_map_to_tiny);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return options;
    }

    /**
     * The origin marker uses the default icon at the current latitude and longitude.
     */
    public final void addOriginMarker(GoogleMap gMap) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(latitude, longitude));
        options.draggable(false);
        gMap.addMarker(options);
    }

    /**
     * phase ends as the last point added, or as the origin when there are no stations. If that
     * point lies north of the origin, the camera gets bounds padding of (22 + 76) / 2 = 49 dp and
     * then scrolls up by 22 + 2 = 24 dp; otherwise the padding is 22 + 2 = 24 dp and the scroll is
     * 22 - 2 = 20 dp. Both moves wait for onMapLoaded, and each call replaces any earlier loaded
     * callback.
     */
    public final void fitMapBounds(GoogleMap gMap, List<RespPackageStationVO> stations) {
        // The bounds cover the origin, the first two stations and any checked station after them.
        List<LatLng> points = new ArrayList<>();
        LatLng first = new LatLng(latitude, longitude);
        LatLng phase = new LatLng(latitude, longitude);
        points.add(first);
        if (stations != null && stations.size() > 0) {
            for (int i = 0; i < stations.size(); i++) {
                RespPackageStationVO station = stations.get(i);
                if (i < 2) {
                    phase = new LatLng(station.latitude, station.longitude);
                    points.add(phase);
                } else if (station.checked) {
                    phase = new LatLng(station.latitude, station.longitude);
                    points.add(phase);
                }
            }
        }
        LatLngBounds bounds = buildBounds(points);
        int contentHeight = DensityUtils.dp2px(getContext(), 22);
        int checkHeight = DensityUtils.dp2px(getContext(), 76);
        final int offset = DensityUtils.dp2px(getContext(), 2);
        // Example: an origin at latitude 10 with the last added station at 10.5 takes the first
        // branch; a station at 9.5, or no stations at all, takes the second.
        if (phase.latitude > first.latitude) {
            gMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (contentHeight + checkHeight) / 2));
                    gMap.moveCamera(CameraUpdateFactory.scrollBy(0, -(contentHeight + offset)));
                }
            });
        } else {
            gMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, contentHeight + offset));
                    gMap.moveCamera(CameraUpdateFactory.scrollBy(0, -(contentHeight - offset)));
                }
            });
        }
    }

    /**
     * fitMapBounds always puts the origin first, so the builder is never empty when build() runs
     * for it.
     */
    public final LatLngBounds buildBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        return builder.build();
    }

    /**
     * Replaces the selected marker with one whose icon is markerView rendered to a bitmap. The old
     * marker is removed even when map is null, and in that case no new marker is added.
     */
    public final void updateSelectedMarker(RespPackageStationVO station, View markerView) {
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(station.latitude, station.longitude));
        options.draggable(false);
        options.icon(createMarkerIcon(context, markerView));
        if (map != null) {
            selectedMarker = map.addMarker(options);
        }
    }

    /**
     * markerView must not already have a parent, or addView throws. The descriptor is made from a
     * copy, so the captured bitmap is recycled right after.
     */
    public BitmapDescriptor createMarkerIcon(Context context, View markerView) {
        FrameLayout layout = new FrameLayout(context);
        layout.addView(markerView);
        layout.setDrawingCacheEnabled(true);
        Bitmap bitmap = captureViewBitmap(layout);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        bitmap.recycle();
        return descriptor;
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its own wanted size, lays it out at that
     * size and copies the drawing cache. The old cache is destroyed first so a stale image is not
     * reused. Any throwable, or a missing cache, returns null.
     */
    public Bitmap captureViewBitmap(View view) {
        try {
            disableHorizontalScroll(view);
            view.destroyDrawingCache();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap drawing = view.getDrawingCache();
            if (drawing != null) {
                return drawing.copy(Bitmap.Config.ARGB_8888, false);
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Walks the whole view tree and turns off horizontal scrolling on each TextView before the
     * view is measured and captured.
     */
    public final void disableHorizontalScroll(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableHorizontalScroll(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }

    /**
     * Returns a view with the distance title at once and starts loading the station logo at 16 dp
     * square. On success, a new copy of the view with the logo and a 4 dp top margin becomes the
     * selected marker through updateSelectedMarker. A failed, null or recycled load changes
     * nothing.
     */
    public final View createInfoWindow(RespPackageStationVO station) {
        final RespPackageStationVO stationRef = station;
        View view = inflater.inflate(R.layout.checkout_marker_info_window, null);
        ((TextView) view.findViewById(R.id.title)).setText(getDistanceText(stationRef));
        view.findViewById(R.id.content).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv_bg)).setImageResource(R.drawable.checkout_pickup_map_to_mid);
        view.findViewById(R.id.ll_pop).setVisibility(View.VISIBLE);
        int contentSize = DensityUtils.dp2px(getContext(), 16);
        ImageLoader.ImageLoadCallback<Bitmap> callback = new ImageLoader.ImageLoadCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                // Inflated again rather than reusing the returned view, so createMarkerIcon
                // receives a view that has no parent.
                View view = inflater.inflate(R.layout.checkout_marker_info_window, null);
                ((TextView) view.findViewById(R.id.title)).setText(getDistanceText(stationRef));
                view.findViewById(R.id.content).setVisibility(View.GONE);
                ((ImageView) view.findViewById(R.id.iv_bg)).setImageResource(R.drawable.checkout_pickup_map_to_mid);
                view.findViewById(R.id.ll_pop).setVisibility(View.VISIBLE);
                CircleImageView image = (CircleImageView) view.findViewById(R.id.niv_content);
                image.setImageBitmap(bitmap);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
                params.width = contentSize;
                params.height = contentSize;
                int margin = DensityUtils.dp2px(getContext(), 4);
                params.topMargin = margin;
                image.setLayoutParams(params);
                updateSelectedMarker(stationRef, view);
            }

            @Override
            public void onFailure() {
            }
        };
        ImageLoader.getInstance().loadWithSize(station.stationStoreLogo, contentSize, contentSize, callback);
        return view;
    }

    /**
     * Prefers the station's own distance text. Otherwise it puts the distance_receiving string
     * before the formatted distance from the current origin to the station.
     */
    public final String getDistanceText(RespPackageStationVO station) {
        if (!StringHelper.isBlank(station.distanceContent)) {
            return station.distanceContent;
        } else {
            return context.getString(R.string.distance_receiving) + GeoDistance.formatDistance(new LatLng(latitude, longitude), new LatLng(station.latitude, station.longitude));
        }
    }
}
