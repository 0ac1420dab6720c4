/*
 * Implements AddressService mostly by handing each call to a singleton. AddressManager holds the
 * current address, the selected pick-up and click-and-collect stores and the last located POI.
 * GooglePoiService does place lookups, searches and location permission checks. StoreAddressDb and
 * AppStorage keep stored addresses and the selected stores, and RealTimeAddrManager takes map
 * positions. The network methods post to the address endpoints through HttpRequestManager and do
 * their work in callbacks; a successful save updates stored copies and AddressManager, then posts
 * an AddressListChangedBusEvent. The class keeps only two public flags of its own, each written by
 * its setter.
 */
package app.address;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import address.RealTimeAddrManager;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.bean.address.resp.RespAddressInfo;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.event.address.AddressListChangedBusEvent;
import com.df.module.address.bean.resp.RespAddressList;
import com.df.module.address.pages.AddressCreatePage;
import com.df.module.address.views.dialog.SelectStoreDialogFragment;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import address.picker.DeliveryWayDialog;
import address.picker.StoreSelectDialog;
import address.location.AddressLabelUtil;
import address.location.GooglePoiService;

import address.AddressManager;
import address2.AppStorage;
import address2.StoreAddressDb;

import app.UserSessionManager;
import app.callback.ResultCallback;
import app.callback2.AddressListCallback;
import app.callback2.GoogleMapPoiCallback;
import app.callback2.GoogleMapPoiListCallback;
import app.callback2.StoreInfoCallback;
import app.endpoint.ApiUrls;
import app.location.LocationManagerHelper;
import config.AppConfigHolder;
import store.StoreManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.service.AddressService;
import app.span.RoundedBackgroundSpan;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.LocaleUtils;

import store.StoreTagLoader;
import org.greenrobot.eventbus.EventBus;

public class AddressModule implements AddressService {

    @Override
    public void clearAddress() {
        AddressManager.getInstance().resetAddress();
    }

    @Override
    public void setCurrentAddress(AddrBean addrBean, int deliveryWay) {
        if (deliveryWay == -1) {
            AddressManager.getInstance().setAddrBean(addrBean);
        } else {
            AddressManager.getInstance().saveAddrBean(addrBean, deliveryWay);
        }
    }

    @Override
    public boolean isAddressInServiceArea(AddrBean addrBean) {
        return AddressLabelUtil.isSameAsDefault(addrBean);
    }

    @Override
    public void saveMapPoi(GoogleMapPoi poi) {
        AddressManager.getInstance().setLastLocateSelect(poi);
    }

    @Override
    public void showAddressDialog(final Context activity, final int type) {
        if (activity == null) return;
        if (ThreadUtils.isMainThread()) {
            new DeliveryWayDialog(activity, type).show();
        } else {
            ThreadUtils.postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    new DeliveryWayDialog(activity, type).show();
                }
            });
        }
    }

    @Override
    public void saveMapPoiToCache(GoogleMapPoi poi) {
        RealTimeAddrManager.getInstance().saveFromPoi(poi);
    }

    @Override
    public void setLocationEnabled(boolean tagStoreEnabled) {
        StoreTagLoader.getInstance().loadTagStores(tagStoreEnabled);
    }

    @Override
    public GoogleMapPoi getSelectedPoi() {
        return AddressManager.getInstance().getLastLocateSelect();
    }

    @Override
    public void saveAddress(final Context activity, String requestBody, final String orignalAddressId, final boolean isDelete, final StoreBusinessResp storeInfo, final ResultCallback<String> resultCallback) {
        HttpRequestManager.getInstance().postObject(ApiUrls.saveAddressUrl, requestBody, RespAddressInfo.class, new ApiCallback<RespAddressInfo>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CommonToast.showAlert(activity, errorMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(RespAddressInfo response) {
                // A null response, missing addressInfo or blank addressId counts as failure: a
                // fixed alert is shown and nothing is stored, replaced or posted.
                if (response == null || response.addressInfo == null || StringHelper.isBlank(response.addressInfo.addressId)) {
                    CommonToast.showAlert(activity, "保存地址失败", Toast.LENGTH_SHORT);
                    return;
                }

                // Runs before the AddrBean copies below, so both the stored JSON and the current
                // address are built from the adjusted info.
                response.addressInfo.resetAreaName();
                // Stored copies are touched only when an existing address was edited, i.e.
                // orignalAddressId is non-empty; a newly created address skips this block. Both
                // branches key on the id returned by the server.
                if (!TextUtils.isEmpty(orignalAddressId)) {
                    // Update the saved address storage
                    if (isDelete) {
                        // Delete it
                        StoreAddressDb.deleteAddress(response.addressInfo.addressId);
                    } else {
                        // The new AddrBean is serialised with Gson and written over the stored
                        // entry for that address id.
                        String newAddrBeanJson = new Gson().toJson(new AddrBean(response.addressInfo));
                        StoreAddressDb.updateAddrBeanJson(response.addressInfo.addressId, newAddrBeanJson);
                    }
                }

                // The current address is replaced only when it is the one being edited; e.g.
                // saving id "A" while "A" is selected swaps in the saved version, and storeInfo,
                // when given, is applied to StoreManager.
                if (AddressManager.getInstance().addrBean != null && TextUtils.equals(AddressManager.getInstance().addrBean.addressId, orignalAddressId)) {
                    AddressManager.getInstance().setAddrBean(new AddrBean(response.addressInfo));

                    if (storeInfo != null) {
                        StoreManager.getInstance().applyBusinessResp(storeInfo, true);
                    }
                }

                // Posted on every successful save, whether new, edited or deleted; the event
                // carries isDelete.
                EventBus.getDefault().post(new AddressListChangedBusEvent(isDelete));
                if (resultCallback != null) {
                    resultCallback.onResult(true, response.addressInfo.addressId);
                }
            }
        });
    }

    @Override
    public RoundedBackgroundSpan createAddressView(Context context, String id) {
        return AddressLabelUtil.createLabelStyle(context, id);
    }

    @Override
    public void addListener(String addressId, GoogleMapPoiCallback callback) {
        GooglePoiService.getInstance().getPlaceDetail(addressId, callback);
    }

    @Override
    public void addMapListener(String text, @NonNull GoogleMapPoiListCallback callback) {
        GooglePoiService.getInstance().textSearch(text, callback);
    }

    @Override
    public void clearSavedAddress() {
        StoreAddressDb.deleteAllStoreAddresses();
    }

    @Override
    public void showSelectStore(final FragmentActivity activity, final int type, final int deliveryWay) {
        if (activity == null) return;
        if (ThreadUtils.isMainThread()) {
            DialogFragment dialog = SelectStoreDialogFragment.FACTORY.newInstance(type, deliveryWay);
            dialog.show(activity.getSupportFragmentManager(), "SelectStore");
        } else {
            ThreadUtils.postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    DialogFragment dialog = SelectStoreDialogFragment.FACTORY.newInstance(type, deliveryWay);
                    dialog.show(activity.getSupportFragmentManager(), "SelectStore");
                }
            });
        }
    }

    @Override
    public String getStoreAddress(int deliveryWay) {
        PickUpStore gaSelectCollectStore = PickUpStore.fromJson(
                AppStorage.getStringValue(deliveryWay == 1
                        ? "click_collect_select_store"
                        : "pick_up_select_store"));
        String address = null;
        if (gaSelectCollectStore != null) {
            if (LocaleUtils.isEnglish()) {
                address = gaSelectCollectStore.addressEn;
            } else {
                address = gaSelectCollectStore.address;
            }
        }
        return TextUtils.isEmpty(address) ? "" : address;
    }

    @Override
    public AddrBean getSelectedAddress() {
        return AddressManager.getInstance().addrBean;
    }

    @Override
    public PickUpStore getSelectedStore() {
        return AddressManager.getInstance().pickUpStore;
    }

    @Override
    public void setCheckListener(boolean usePassiveProvider, @NonNull LocationManagerHelper.LocationListener2 listener) {
        GooglePoiService.getInstance().checkLocationPermission(usePassiveProvider, listener);
    }

    @Override
    public void requestNearbyPoi(double latitude, double longitude, GoogleMapPoiCallback callback) {
        GooglePoiService.getInstance().getPoiDetail(latitude, longitude, callback);
    }

    @Override
    public PickUpStore getDefaultStore() {
        return AddressManager.getInstance().clickCollectStore;
    }

    @Override
    public void showAddressList(Context context, int deliveryWay, boolean onlyShow) {
        if (context == null) return;
        new DeliveryWayDialog(context, deliveryWay, onlyShow).show();
    }

    /**
     * Delivery opens the select-address page (the user's addresses, the located position and the
     * places near it), presented from the bottom as it closes; a pick-up way lists its stores in
     * the delivery-way sheet.
     */
    @Override
    public void openAddressSelect(Context context, int deliveryWay) {
        // Only WAY_DELIVERY goes through the router; every other way reuses showAddressList with
        // onlyShow false.
        if (deliveryWay == DeliveryWayDialog.WAY_DELIVERY) {
            GANavigator.getInstance().forward("app://HomeSelectAddressPage?@animate=pushtop");
        } else {
            showAddressList(context, deliveryWay, false);
        }
    }

    @Override
    public void loadDefaultAddress() {
        HttpRequestManager.getInstance().postObject(ApiUrls.myAddressesUrl, "", RespAddressList.class, new ApiCallback<RespAddressList>() {
            @Override
            public void onLoading() {
                // do nothing
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // do nothing
            }

            @Override
            public void onSuccess(RespAddressList response) {
                if (response != null && response.addressList != null) {
                    for (RespAddress addressBean : response.addressList) {
                        if (addressBean != null) {
                            if (addressBean.isDefault == 1) {
                                AddressManager.getInstance().saveAddrBean(new AddrBean(addressBean), 1);
                                AppStorage.setBooleanValue("is_delivery_address", Boolean.TRUE);
                                if (AppConfig.isTenantMode()) {
                                    // save mobile & name
                                    AppStorage.setStringValue("recipient_name", addressBean.consigneeName);
                                    AppStorage.setStringValue("recipient_phone", addressBean.consigneeMobile);
                                }
                                break;
                            } else {
                                // For each non-default entry met before a default one, if there is
                                // still no current address and tenant mode is off, the cart page's
                                // configured location, when present, becomes a POI-based AddrBean
                                // set as current with delivery way 0. A default entry later in the
                                // list still reaches saveAddrBean.
                                if (AddressManager.getInstance().addrBean == null && !AppConfig.isTenantMode()) {
                                    AppConfigLocation storeLocation = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
                                    if (storeLocation != null) {
                                        GoogleMapPoi mapPoi = GoogleMapPoi.convertFromConfigLocation(storeLocation);
                                        AddrBean addrBean = new AddrBean(mapPoi);
                                        AddressManager.getInstance().getService().setCurrentAddress(addrBean, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestGeocode(double latitude, double longitude, @NonNull GoogleMapPoiListCallback callback) {
        GooglePoiService.getInstance().reverseGeocode(latitude, longitude, callback);
    }

    @Override
    public void requestReverseGeocode(double latitude, double longitude, @NonNull GoogleMapPoiListCallback callback) {
        // Delegates to nearbySearch, not to reverseGeocode as the method name suggests.
        GooglePoiService.getInstance().nearbySearch(latitude, longitude, callback);
    }

    @Override
    public boolean showPicker(Context context, StoreInfoCallback callback) {
        StoreSelectDialog dialog = new StoreSelectDialog(context);
        dialog.setListener(callback);
        if (!dialog.isShowing()) dialog.show();
        return true;
    }

    @Override
    public String getStoreName(int deliveryWay) {
        PickUpStore gaSelectCollectStore = PickUpStore.fromJson(
                AppStorage.getStringValue(deliveryWay == 1
                        ? "click_collect_select_store"
                        : "pick_up_select_store"));
        String storeName = null;
        if (gaSelectCollectStore != null) {
            if (LocaleUtils.isEnglish()) {
                storeName = gaSelectCollectStore.nameEn;
            } else {
                storeName = gaSelectCollectStore.name;
            }
        }
        return TextUtils.isEmpty(storeName) ? "" : storeName;
    }

    @Override
    public String getAddressText(Context context, String id) {
        return AddressLabelUtil.getLabelName(context, id);
    }

    @Override
    public void fetchAddressList(final AddressListCallback callback) {
        HttpRequestManager.getInstance().postObject(ApiUrls.myAddressesUrl, "", RespAddressList.class, new ApiCallback<RespAddressList>() {
            @Override
            public void onLoading() {
                // do nothing
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onAddressesLoaded(0, null);
                }
            }

            @Override
            public void onSuccess(RespAddressList response) {
                if (callback != null) {
                    if (response != null && response.addressList != null && response.addressList.size() > 0) {
                        callback.onAddressesLoaded(response.addressList.size(), response.addressList);
                    } else {
                        callback.onAddressesLoaded(0, null);
                    }
                }
            }
        });
    }

    @Override
    public void setAddressField(String key, String value) {
        AddressManager.getInstance().updatePreorderIds(key, value);
    }

    @Override
    public void refreshAddress() {
        AddressManager.getInstance().clearMemory();
    }

    @Override
    public void editAddress(String addressId) {
        AddressCreatePage.actionToEdit(GANavigator.getInstance(), addressId);
    }

    @Override
    public void saveAsMainAddress(String id) {
        if (!TextUtils.isEmpty(id) && getSelectedAddress() != null) {
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getUserId())) {
                StoreAddressDb.saveStoreAddress(UserSessionManager.getInstance().getUser().getUserId(), id, getSelectedAddress());
            }
        }
    }

    @Override
    public AddrBean getCachedAddress(String storeId, String addrId) {
        return StoreAddressDb.findLatestStoreAddress(storeId, addrId);
    }

    @Override
    public void moveMapTo(LatLng target) {
        RealTimeAddrManager.getInstance().savePosition(target);
    }

    @Override
    public void resetAddress() {
        AddressManager.getInstance().clearAll();
    }

    @Override
    public void clearMap() {
        RealTimeAddrManager.getInstance().requestAndSave();
    }

    @Override
    public void setFreeShippingMissing(boolean missing) {
        freeShippingMissing = missing;
    }

    @Override
    public void setStoreChanged(boolean changed) {
        storeChanged = changed;
    }

    /**
     * Public and written by setFreeShippingMissing; nothing in this class reads it.
     */
    public boolean freeShippingMissing;

    /**
     * Public and written by setStoreChanged; nothing in this class reads it.
     */
    public boolean storeChanged;
}
