package app.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.google.android.gms.maps.model.LatLng;

import app.callback.ResultCallback;
import app.callback2.AddressListCallback;
import app.callback2.GoogleMapPoiCallback;
import app.callback2.GoogleMapPoiListCallback;
import app.callback2.StoreInfoCallback;
import app.location.LocationManagerHelper;
import app.span.RoundedBackgroundSpan;

/**
 * What the address module offers the rest of the app: the current address and stores, address
 * lists, place search and the address and store pickers. Installed on AddressManager.
 */
public interface AddressService {

    void clearAddress();

    void setCurrentAddress(AddrBean addrBean, int deliveryWay);

    boolean isAddressInServiceArea(AddrBean addrBean);

    void saveMapPoi(GoogleMapPoi poi);

    void showAddressDialog(Context activity, int type);

    void saveMapPoiToCache(GoogleMapPoi poi);

    void setLocationEnabled(boolean tagStoreEnabled);

    GoogleMapPoi getSelectedPoi();

    void saveAddress(Context activity, String requestBody, String orignalAddressId, boolean isDelete, StoreBusinessResp storeInfo, ResultCallback<String> resultCallback);

    RoundedBackgroundSpan createAddressView(Context context, String id);

    void addListener(String addressId, GoogleMapPoiCallback callback);

    void addMapListener(String text, @NonNull GoogleMapPoiListCallback callback);

    void clearSavedAddress();

    void showSelectStore(FragmentActivity activity, int type, int deliveryWay);

    String getStoreAddress(int deliveryWay);

    AddrBean getSelectedAddress();

    PickUpStore getSelectedStore();

    void setCheckListener(boolean usePassiveProvider, @NonNull LocationManagerHelper.LocationListener2 listener);

    void requestNearbyPoi(double latitude, double longitude, GoogleMapPoiCallback callback);

    PickUpStore getDefaultStore();

    void showAddressList(Context context, int deliveryWay, boolean onlyShow);

    /** The home's address choice for the delivery way: the select-address page for delivery. */
    void openAddressSelect(Context context, int deliveryWay);

    void loadDefaultAddress();

    void requestGeocode(double latitude, double longitude, @NonNull GoogleMapPoiListCallback callback);

    void requestReverseGeocode(double latitude, double longitude, @NonNull GoogleMapPoiListCallback callback);

    boolean showPicker(Context context, StoreInfoCallback callback);

    String getStoreName(int deliveryWay);

    String getAddressText(Context context, String id);

    void fetchAddressList(AddressListCallback callback);

    void setAddressField(String key, String value);

    void refreshAddress();

    void editAddress(String addressId);

    void saveAsMainAddress(String id);

    AddrBean getCachedAddress(String storeId, String addrId);

    void moveMapTo(LatLng target);

    void resetAddress();

    void clearMap();

    /** Tells whether the current store's free-shipping (delivery expense) info is missing from the cart data. */
    void setFreeShippingMissing(boolean missing);

    /** Marks that the store group changed, so address and store data are taken as stale. */
    void setStoreChanged(boolean changed);
}
