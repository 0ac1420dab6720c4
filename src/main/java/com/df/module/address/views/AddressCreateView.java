/*
 * Custom Android view for creating or editing a delivery address: consignee name, phone with area
 * code, a location picked on a map, free-text detail, a label and a default flag. The host page is
 * expected to call setBaseInfo, setAddressCreateType, initPhoneArea and bindListeners; in edit
 * mode it also calls loadAddressDetail, which fills the fields and only then attaches the text
 * watchers. The map picker writes coordinates and area names into shared fields. onSaveClick
 * validates the form, resolves a store first when the selected address has moved, and saveAddress
 * posts the form to the server. Successful results update cached lists, the selected address and
 * the store through AddressManager, StoreManager and StoreAddressDb, and EventBus events tell
 * other screens to refresh.
 */
package com.df.module.address.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import address.AddressManager;
import address2.AppStorage;
import address2.ConfirmPrefs;
import address2.StoreAddressDb;


import app.address.adapter.PhoneAreaAdapter;

import app.callback2.AddressListCallback;
import app.callback2.StoreBusinessCallback;

import com.df.framework.BasePage;
import com.df.framework.module.bean.PhoneAreaBean;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.bean.address.resp.RespAddressDetail;
import com.df.framework.module.bean.address.resp.RespAddressInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.address.AddressListChangedBusEvent;
import com.df.framework.module.event.cms.AddressSelectedEvent;
import com.df.framework.module.event.cms.AddressTipHideEvent;
import com.df.framework.network.http.ApiBaseConst;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.address.R;
import com.df.module.address.bean.req.AddressDetailParams;
import com.df.module.address.bean.req.DelAddressParams;
import com.df.module.address.bean.req.SaveAddressParams;
import com.priberix.gacommon.common.PageCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import delivery.DeliveryViewCallback;

import app.dialog3.CommonDialog;

import app.endpoint.ApiUrls;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import org.jetbrains.annotations.NotNull;

import app.UserSessionManager;

import store.StoreManager;

import app.text.GsonProvider;
import app.text.JsonUtils;
import app.text.StringHelper;

import app.ui.toast.CommonToast;

import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.PhoneNumberUtil;
import app.util.SoftInputUtils;

/**
 * 地址创建、编辑界面
 */
public class AddressCreateView extends FrameLayout {

    /**
     * Entry modes stored in addressCreateType. TYPE_EDIT turns on the local cache updates in
     * saveAddress and the keyboard or notice choice in focusAndShowKeyboard. bindListeners
     * attaches the text watchers at once only for TYPE_CREATE.
     */
    public static final int TYPE_CREATE = 1; // 入口类型-创建地址
    public static final int TYPE_EDIT = 2; // 入口类型-修改地址
    public static final String TAG = AddressCreateView.class.getSimpleName();
    // 无标签
    public final int labelNone = 0;
    // 居家标签
    public final int labelHome = 1;
    // 工作标签
    public final int labelWork = 2;
    /**
     * Custom label. saveAddress tests the literal 3 for this case, so the value must stay 3.
     * Choosing it shows labelEditLayout and makes workLabel the alias.
     */
    public final int labelOther = 3;
    /**
     * When true, a successful save continues into locateAddress to resolve a store and select the
     * saved address. When false, the save posts a list-changed event and the page goes back
     * instead.
     */
    public boolean isForwardAfterSave;
    /**
     * Set by setBaseInfo. When true, onStoreResolved also calls checkWareValidAndOperate on
     * DeliveryAddressManager.
     */
    public boolean returnResult;
    public boolean isDefault;
    /**
     * Coordinates of the location currently on the form. Both at 0 means nothing has been picked,
     * and validateInput then refuses to save. loadAddressDetail sets them to -1 when the server
     * marks the address as needing an update.
     */
    public double longitude;
    public double latitude;
    public String provinceName;
    public String cityName;
    public String districtName;
    /**
     * Set when the loaded address must be completed. saveAddress then sends "1" as the
     * needs-completion parameter, and an empty string otherwise.
     */
    public boolean needPerfectTip;
    public String addressId;
    /**
     * Place name from the map picker. It is shown in addressText and sent to the server with the
     * other location data.
     */
    public String snippet;
    public BasePage page;
    /**
     * Store found by loadStoreByLocation. After an edit succeeds, saveAddress(true) applies it
     * through StoreManager. It is reset to null before each lookup.
     */
    public StoreBusinessResp store;
    public View networkErrorView;
    public View contentView;
    public EditText consigneeEdit;
    public AppCompatTextView phoneAreaCodeText;
    public Spinner areaSpinner;
    public EditText telEdit;
    public View addressLayout;
    public TextView addressText;
    public EditText detailEdit;
    public Button button;
    public ToggleButton defaultSwitch;
    public CardView homeBg;
    public CardView workBg;
    public CardView otherBg;
    public ImageView homeIcon;
    public ImageView workIcon;
    public ImageView otherIcon;
    public View labelEditLayout;
    public EditText labelEdit;
    public TextView labelCharacterTip;
    public TextView tipLeft;
    public TextView tipRight;
    /**
     * Built once by showPhonePopup and reused afterwards. The touch, focus and text listeners on
     * telEdit dismiss it.
     */
    public PopupWindow phonePopup;
    public Context context;
    /**
     * Parsed from a JSON string resource in initPhoneArea. selectPhoneAreaCode and the spinner
     * listener read it, so initPhoneArea must run before setPhoneInfo.
     */
    public List<PhoneAreaBean> phoneAreaList;
    /**
     * Holds one of the label constants. setAddressLabel keeps it in step with the highlighted
     * card.
     */
    public int addressLabelType = labelNone;
    /**
     * Counts spinner selection callbacks. The first callback, delivered when the spinner is set
     * up, is skipped so it does not overwrite the area code text.
     */
    public int spinnerSelectCount = 0; //修复spinner重复加载的问题
    public String detailAddress;
    public String consigneeName;
    public String consigneePhone;
    /**
     * Set to true by any text change in a watched field and by each accepted map result.
     */
    public boolean addressChanged = false;
    public int addressCreateType = TYPE_CREATE;
    /**
     * 用户选择的标签
     */
    public String addressAlias = "";
    /**
     * Text of the custom label. It is kept when another label is chosen, so tapping the custom
     * card again restores what was typed. saveAddress sends it as the alias while the custom label
     * is selected.
     */
    public String workLabel = "";
    /**
     * 邮政编码
     */
    public String postalCode = "";
    /**
     * Created on first use by showLoadingDialog and shared by every network call in this view.
     */
    public LoadingDialog loadingDialog;
    /**
     * Host callback. onShow and onClose bracket the map picker, and onEnableChange receives the
     * save-enabled state computed by updateSaveButtonState.
     */
    public DeliveryViewCallback enableListener;
    /**
     * Coordinates as loaded from the server, which isLocationChanged compares with latitude and
     * longitude. They stay 0 in create mode because only loadAddressDetail sets them.
     */
    public double originLatitude;
    public double originLongitude;

    /**
     * Every constructor ends in initView, so all child views are looked up as soon as the view is
     * built.
     */
    public AddressCreateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AddressCreateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressCreateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Only the basic CJK Unified Ideographs block, U+4E00 to U+9FFF, counts as Chinese here. Other
     * scripts, punctuation and extension blocks take the one-unit branch of getTextLength.
     */
    public static boolean isChineseChar(char c) {
        return c >= '\u4e00' && c <= '\u9fff';
    }

    /**
     * Weighted length used for the custom-label limit: each Chinese character counts 2 and every
     * other char counts 1. For example, "家abc" gives 2+1+1+1 = 5, and an empty string gives 0.
     */
    public static int getTextLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isChineseChar(text.charAt(i))) {
                length += 2;
            }
            else {
                length += 1;
            }
        }
        return length;
    }

    /**
     * Returns how many leading characters to keep so the weighted length reaches maxLength. It
     * adds 2 or 1 per char and stops at the first char where the total is at least maxLength,
     * counting up to and including that char. With a maximum of 20, 22 ASCII letters stop at i=19
     * (index 20), and 11 Chinese characters stop at i=9 (index 10).
     */
    public static int getTruncateIndex(String text, int maxLength) {
        int length = 0;
        int index = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isChineseChar(text.charAt(i))) {
                length += 2;
            }
            else {
                length += 1;
            }
            if (length >= maxLength) {
                index = i + 1;
                break;
            }
        }
        // When the limit is reached only at the last character, one character is dropped. For
        // example, 19 ASCII letters plus one Chinese character total 21 and stop at i=19 with
        // index 20, which equals the length, so the result is 19. A non-empty text that never
        // reaches maxLength returns 0, and an empty text returns -1.
        if (index >= text.length()) {
            index--;
        }
        return index;
    }

    /**
     * Reloads the address list from the server and stores the count and the list JSON in
     * AppStorage; it runs after a delete so the cache matches. A null or empty list resets the
     * count to 0 and the JSON to an empty string.
     */
    private void getMyAddressNum() {
        //获取新的当前地址数量
        AddressManager.getInstance().getService().fetchAddressList(new AddressListCallback() {
            @Override
            public void onAddressesLoaded(int count, @NotNull ArrayList<RespAddress> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    AppStorage.setIntValue("key_user_delivery_address_count", count);
                    String json = new Gson().toJson(addresses); // 返回的是一个地址数组
                    AppStorage.setStringValue("key_user_delivery_address", json);
                }
                else {
                    AppStorage.setIntValue("key_user_delivery_address_count", 0);
                    AppStorage.setStringValue("key_user_delivery_address", "");
                }
            }
        });
    }

    /**
     * Tapping a preset card selects that label, with its localized string as the alias.
     */
    public final void onHomeClick(View v) {
        setAddressLabel(labelHome, context.getString(R.string.address_label_home));
    }

    public final void onWorkClick(View v) {
        setAddressLabel(labelWork, context.getString(R.string.address_label_work));
    }

    /**
     * Passes workLabel, so the custom card reappears with its earlier text, or empty if nothing
     * was typed.
     */
    public final void onOtherClick(View v) {
        setAddressLabel(labelOther, workLabel);
    }

    /**
     * Resolves the store for new coordinates before saving an edit of the selected address. store
     * is cleared first so an earlier result is never applied. If a store is found, the address is
     * saved with isSaveToCache true; otherwise the save stops with a toast.
     */
    public final void loadStoreByLocation(double latitude, double longitude) {
        store = null;
        showLoading();
        StoreManager.getInstance().setLoading(false);
        StoreManager.getInstance()
                .loadStoreBusiness(false, false, latitude, longitude, new StoreBusinessCallback() {
                    @Override
                    public void onStoreBusinessLoaded(@Nullable StoreBusinessResp store) {
                        dismissLoadingDialog();
                        if (null != store) {
                            AddressCreateView.this.store = store;
                            saveAddress(true);
                        } else {
                            CommonToast.showAlert(context,
                                    context.getString(R.string.address_update_no_store),
                                    0);
                        }
                    }

                    @Override
                    public void onError(@Nullable String errorCode, @Nullable String errorMessage) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(context, errorMessage, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * The address currently selected in AddressManager cannot be deleted and only gets a toast.
     * Any other id goes through a confirm dialog before requestDeleteAddress.
     */
    public void onDeleteClick() {
        if (AddressManager.getInstance().addrBean != null && TextUtils.equals(
                AddressManager.getInstance().addrBean.addressId, addressId)) {
            CommonToast.showAlert(context, context.getString(R.string.address_manage_delete_disavailable),
                    0);
        }
        else {
            showDeleteConfirm(context.getString(R.string.address_manage_delete),
                    context.getString(R.string.cancel),
                    context.getString(R.string.common_confirm2),
                    addressId);
        }
    }

    /**
     * After validation there are two paths. If the edited address is the selected one and its
     * location moved, a store lookup runs first and the save follows only when a store exists.
     * Every other case saves at once with isSaveToCache false.
     */
    public void onSaveClick() {
        if (validateInput()) {
            if (AddressManager.getInstance().addrBean != null && !TextUtils.isEmpty(
                    AddressManager.getInstance().addrBean.addressId) &&
                    TextUtils.equals(
                            AddressManager.getInstance().addrBean.addressId, addressId) &&
                    isLocationChanged()) {
                loadStoreByLocation(latitude, longitude);
            }
            else {
                saveAddress(false);
            }
        }
    }

    /**
     * Applies the map picker's result, an AddrBean serialized as JSON under the key
     * addrBeanJsonStr. A null map, JSON that does not parse, or an empty address leaves the form
     * unchanged.
     */
    public final void onSelectAreaResult(Map<String, String> result) {
        new StringBuilder().append("onSelectAreaResult:").append(result);

        //处理返回数据
        if (result != null) {
            String addressJsonStr = result.get("addrBeanJsonStr");
            AddrBean addrBean = JsonUtils.fromJson(addressJsonStr, AddrBean.class);
            if (addrBean != null && !TextUtils.isEmpty(addrBean.address)) {
                cityName = addrBean.cityName;
                provinceName = addrBean.provinceName;
                districtName = addrBean.districtName;
                snippet = addrBean.snippet;
                postalCode = addrBean.getPostalCodeCompat();

                new StringBuilder().append("preLat:").append(latitude)
                        .append(", preLng:").append(longitude);
                // Only the working coordinates change here. originLatitude and originLongitude
                // keep the loaded values, so isLocationChanged can detect the move later.
                latitude = addrBean.latitude;
                longitude = addrBean.longitude;
                new StringBuilder().append("nextLat:").append(latitude)
                        .append(", nextpreLng:").append(longitude);

                // The address line joins the snippet and the postal code with a space; snippet "A"
                // and code "123" show as "A 123". An empty postal code leaves a trailing space.
                addressText.setText(snippet + " " + postalCode);

                addressChanged = true;
                // The map's address is one of the fields the save button waits for.
                updateSaveButtonState();
            }
        }
    }

    /**
     * Opens the map page through the host page's router. enableListener gets onShow before the
     * page opens and onClose when the result comes back.
     */
    public final void openMapPicker() {

        if (enableListener != null) {
            enableListener.onShow();
        }

        //传递坐标信息；如果当前无位置信息；则打开使用默认逻辑
        String url;
        // Starting coordinates and the city are passed only when both coordinates are positive. A
        // 0 (nothing picked), the -1 reset from loadAddressDetail, or any negative value opens the
        // map at its default start.
        if (latitude > 0 && longitude > 0) {
            url = "app://HomeMapPage?mEnterType=3&initLat=" + latitude + "&initLng=" + longitude
                    + "&mCityName=" + cityName;
        }
        else {
            url = "app://HomeMapPage?mEnterType=3";
        }

        page.forward(url, new PageCallback() {

            @Override
            public void callback(Map<String, String> result) {

                if (enableListener != null) {
                    enableListener.onClose();
                }

                onSelectAreaResult(result);
            }
        });
    }

    /**
     * Error path of locateAddress. The error code is accepted, but only the message is shown.
     */
    public final void showErrorToast(int errCode, String errorInfo) {
        dismissLoadingDialog();
        CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
    }

    /**
     * Last step of a save with isForwardAfterSave. If a store serves the saved location, the
     * confirm time is stamped, the address becomes the selected one (saveAddrBean flag 1), the
     * page goes back and AddressSelectedEvent is posted. With no store only a toast appears and
     * the page stays.
     */
    public final void onStoreResolved(@Nullable StoreBusinessResp store, RespAddress address) {
        dismissLoadingDialog();

        if (null != store) {
            AddrBean addrBeanToSave = new AddrBean(address);
            //记录本次确认时间
            ConfirmPrefs.getInstance().setConfirmTime(System.currentTimeMillis());
            AddressManager.getInstance().saveAddrBean(addrBeanToSave, 1);

            //forward back
            page.backward();

            AppStorage.setBooleanValue("is_delivery_address", true);

            if (returnResult) {
                DeliveryAddressManager.getInstance().checkWareValidAndOperate();

            }

            EventBus.getDefault().post(new AddressSelectedEvent(address));
        }
        else {
            CommonToast.showAlert(context, context.getString(R.string.current_address_has_no_store), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Edit-mode loader. It posts the id to the detail endpoint and shows the content view on
     * success or the network error view on failure.
     */
    public void loadAddressDetail(String addressId) {
        AddressDetailParams params = new AddressDetailParams(addressId);

        HttpRequestManager.getInstance()
                .postObject(ApiUrls.addressDetailUrl, params.toJsonString(), RespAddressDetail.class,
                        new ApiCallback<RespAddressDetail>() {
                            @Override
                            public void onSuccess(RespAddressDetail po) {
                                dismissLoadingDialog();
                                showContentView();
                                // A null address still shows the content view and binds the
                                // watchers, leaving the form empty.
                                RespAddress address = po.address;
                                if (address != null) {
                                    consigneeName = address.consigneeName;
                                    consigneePhone = address.consigneeMobile;
                                    addressAlias = address.addressAlias;
                                    cityName = address.cityName;
                                    provinceName = address.provinceName;
                                    districtName = address.districtName;
                                    postalCode = address.getPostalCodeCompat();
                                    consigneeEdit.setText(consigneeName);
                                    // Moves the cursor to the end of the prefilled name.
                                    consigneeEdit.setSelection(consigneeEdit.getEditableText().toString().length());

                                    setPhoneInfo(consigneePhone);

                                    selectAddressLabel(address.addressAlias);
                                    // The server sends the default flag as 1 for true; any other
                                    // value means false.
                                    isDefault = address.isDefault == 1;
                                    setDefaultToggle(isDefault);
                                    TAG.toString();
                                    new StringBuilder().append("sendGetAddressDetailReq RespAddress: ").append(address.toString());

                                    // When the server flags the address as outdated, all location
                                    // data is dropped. Coordinates and origins become -1, and the
                                    // area names, snippet, detail and postal code become empty, so
                                    // the user must pick a location again. needPerfectTip then
                                    // marks the next save as completing the address.
                                    if (address.needUpdate) {
                                        latitude = -1;
                                        longitude = -1;
                                        originLatitude = -1;
                                        originLongitude = -1;
                                        snippet = "";
                                        detailAddress = "";
                                        districtName = "";
                                        provinceName = "";
                                        cityName = "";
                                        postalCode = "";
                                        CommonToast.showAlert(context,
                                                context.getString(R.string.address_create_perfect_tip),
                                                1);
                                        needPerfectTip = true;
                                    }
                                    else {
                                        // Otherwise the working and origin coordinates both take
                                        // the stored values, so isLocationChanged stays false
                                        // until the map picker returns a different point.
                                        longitude = address.longitude;
                                        latitude = address.latitude;
                                        originLatitude = address.latitude;
                                        originLongitude = address.longitude;
                                        snippet = address.communityName;
                                        detailAddress = address.consigneeAddress;
                                        cityName = address.cityName;
                                        provinceName = address.provinceName;
                                        districtName = address.districtName;
                                        postalCode = address.getPostalCodeCompat();
                                        addressText.setText(snippet + " " + postalCode);
                                        detailEdit.setText(detailAddress);
                                    }

                                }


                                // Watchers are attached only after the fields are filled, so the
                                // setText calls above do not mark the form as changed or run the
                                // label truncation.
                                bindTextWatchers();
                            }

                            @Override
                            public void onError(String errorCode, String errorInfo) {
                                dismissLoadingDialog();
                                showNetworkErrorView();
                            }

                            @Override
                            public void onLoading() {
                                showLoading();
                            }
                        });
    }

    /**
     * Sends the form to the save endpoint. The name, phone and detail come from validateInput,
     * which must run first; the alias and default flag are read here. isSaveToCache is true only
     * on the path through loadStoreByLocation. In edit mode it then makes the saved address the
     * selected one and applies the store found before.
     */
    public final void saveAddress(boolean isSaveToCache) {
        // With the custom label (3), the typed workLabel wins. Other labels keep the alias set by
        // setAddressLabel.
        addressAlias = addressLabelType == 3 ? workLabel : addressAlias;
        isDefault = defaultSwitch.getToggleStatus();
        new StringBuilder()
                .append("mAddressName: ").append(consigneeName)
                .append(" mAddressPhone: ").append(consigneePhone)
                .append("  mDetailAddress: ").append(detailAddress)
                .append(" mIsDefault: ").append(isDefault)
                .append(" mAddressId: ").append(addressId)
                .append(" mProvinceName:").append(provinceName)
                .append(" mDistrictName:").append(districtName)
                .append(" mCityName:").append(cityName)
                .append("mAddressAlias：").append(addressAlias)
                .append("postalCode：").append(postalCode);
        ApiParam params;

        // 地址名称，地址电话，地址信息，是否默认地址，地址唯一标记，填写地址，地址经度，地址纬度
        // 地址别名，是否需要完善地址(1：是)
        params = new SaveAddressParams(consigneeName, consigneePhone, detailAddress,
                isDefault, addressId, snippet, longitude, latitude, addressAlias, needPerfectTip ? "1" : "",
                provinceName, cityName, districtName, postalCode);
        HttpRequestManager.getInstance()
                .postObject(ApiUrls.saveAddressUrl, params.toJsonString(), RespAddressInfo.class,
                        new ApiCallback<RespAddressInfo>() {
                            @Override
                            public void onSuccess(RespAddressInfo po) {
                                dismissLoadingDialog();
                                //保存到缓存
                                if (po != null) {
                                    @Nullable RespAddress address = po.addressInfo;
                                    if (address != null) {
                                        //重置地址名称
                                        address.resetAreaName();
                                        //刷新地址列表
                                        AddressManager.getInstance().getService().fetchAddressList(new AddressListCallback() {
                                            @Override
                                            public void onAddressesLoaded(int count, @NotNull ArrayList<RespAddress> addresses) {
                                                if (addresses != null && addresses.size() > 0) {
                                                    AppStorage.setIntValue("key_user_delivery_address_count", count);
                                                    String json = new Gson().toJson(addresses); // 返回的是一个地址数组
                                                    AppStorage.setStringValue("key_user_delivery_address", json);
                                                }
                                            }
                                        });

                                        //如果是编辑的时候，需要同步更新缓存中的数据；并移除上次保存的缓存
                                        if (addressCreateType == TYPE_EDIT) {
                                            //判断本次修改位置是否变化，变化则删除本地保存的该地址
                                            if (!TextUtils.isEmpty(addressId)) {
                                                // If the location moved, the local copy stored under
                                                // this id is deleted. Otherwise it is rewritten with
                                                // the new data as AddrBean JSON.
                                                if (isLocationChanged()) {

                                                    StoreAddressDb.deleteAddress(po.addressInfo.addressId);
                                                }
                                                else {
                                                    //更新本地缓存
                                                    StoreAddressDb.updateAddrBeanJson(po.addressInfo.addressId,
                                                            new Gson().toJson(new AddrBean(po.addressInfo)));
                                                }
                                            }
                                            // Only the store-lookup path sets isSaveToCache. That
                                            // path replaces the selected AddrBean and applies the
                                            // store resolved just before.
                                            if (isSaveToCache) {
                                                AddressManager.getInstance().setAddrBean(new AddrBean(po.addressInfo));
                                                if (null != store) {
                                                    StoreManager.getInstance().applyBusinessResp(store, true);
                                                }
                                            }
                                        }

                                        // Posted after every successful save that returns an
                                        // address.
                                        EventBus.getDefault().post(new AddressTipHideEvent());
                                        // Either go on to store resolution and selection, or
                                        // announce the list change and leave the page.
                                        if (isForwardAfterSave) {
                                            locateAddress(po.addressInfo);
                                        }
                                        else {
                                            //发通知给使用页面刷新地址列表
                                            EventBus.getDefault().post(new AddressListChangedBusEvent(false));
                                            page.backward();
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorInfo) {
                                dismissLoadingDialog();
                                CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onLoading() {
                                showLoading();
                            }
                        });
    }

    /**
     * Two-button dialog: the left button only closes it, and the right button starts the delete
     * and then closes it. The listener captures the addressId parameter, not the field.
     */
    public final void showDeleteConfirm(String title, String leftBtn, String rightBtn, String addressId) {

        final CommonDialog dialog = new CommonDialog(context);

        dialog.setMessage(title);
        dialog.setTitleColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setButtonColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setLeftButton(leftBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton(rightBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDeleteAddress(addressId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The error view and the content view are shown one at a time; loadAddressDetail switches
     * between them.
     */
    public final void showContentView() {
        networkErrorView.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
    }

    public final void showNetworkErrorView() {
        networkErrorView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
    }

    /**
     * Create mode always opens the keyboard on the name field. In edit mode the keyboard opens
     * when both coordinates are nonzero. Otherwise, if a snippet exists, the location notice
     * appears after 500 ms; with neither, only the focus moves.
     */
    public final void focusAndShowKeyboard() {
        consigneeEdit.requestFocus();
        if (addressCreateType == TYPE_CREATE) {
            SoftInputUtils.showSoftInput(context, consigneeEdit);
        }
        else {
            //默认显示,修改地址时
            if (latitude != 0 && longitude != 0) {
                SoftInputUtils.showSoftInput(context, consigneeEdit);
            }
            else {
                // 如果已经有地址信息了，则显示地址提示浮层
                if (!TextUtils.isEmpty(snippet)) {
                    showFloatingNotice(500);
                }
            }
        }
    }

    public void showLoading() {
        showLoadingDialog(true);
    }

    /**
     * Shows the shared loading dialog at most once. It returns without showing when
     * DensityUtils.isNetworkAvailable is false, creates the dialog on first use, and ignores calls
     * while the dialog is showing. cancelable decides whether the user can cancel it;
     * locateAddress passes false.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
        new StringBuilder().append("showLoadingDialog ").append(getClass().getSimpleName());
    }

    /**
     * Offers the signed-in user's own phone under the phone field. Without user info nothing is
     * shown.
     */
    public final void showPhonePopup(View v) {
        UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
        if (userInfoPo == null) {
            return;
        }
        // The popup is built only once, so its phone text comes from the user info present on the
        // first call.
        if (phonePopup == null) {
            View contentView = View.inflate(context, R.layout.creat_new_address_phone_popup, null);
            TextView phoneTv = contentView.findViewById(R.id.new_phone_popup);
            phoneTv.setText(userInfoPo.phone);
            phoneTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fills the area code and number from the suggestion. Once watchers are bound,
                    // the resulting text change in telEdit closes the popup.
                    setPhoneInfo(userInfoPo.phone);
                }
            });
            // focusable is false, so focus and the keyboard stay with telEdit while the popup
            // shows.
            phonePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            phonePopup.setTouchable(true);
            phonePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_phone_poup_textview_border));
        }
        phonePopup.showAsDropDown(v);
    }

    /**
     * After delay ms, shows a full-screen dialog whose card carries the current snippet over the
     * address row. The Handler is bound to the calling thread's looper, so callers must be on a
     * thread that has one, as the main thread does.
     */
    public final void showFloatingNotice(int delay) {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(context, R.style.Floating_Fullscreen);
                dialog.setContentView(R.layout.floating_window_layout);

                RelativeLayout root = dialog.findViewById(R.id.notice_root_layout);
                RelativeLayout layout = dialog.findViewById(R.id.address_info_layout);
                TextView tv = dialog.findViewById(R.id.address_notice_content);

                tv.setText(snippet);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                int[] location = new int[2];
                addressLayout.getLocationOnScreen(location);
                // The card's top margin is the row's screen y minus the status bar height, and its
                // height equals the row's height, so it sits over the address row.
                lp.topMargin = location[1] - DensityUtils.getStatusBarHeight(context);
                lp.height = addressLayout.getHeight();
                layout.setLayoutParams(lp);

                // Tapping outside the card only closes the notice. Tapping the card closes it and
                // opens the map picker.
                root.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        openMapPicker();
                    }
                });
                dialog.show();
            }
        }, delay);
    }

    /**
     * Selects a label and repaints the three cards. The chosen card gets the main color with a
     * white icon, the others are white with main-color icons, and labelNone leaves all three
     * white. Only the custom label shows its text field, refilled with the text and its weighted
     * length.
     */
    public final void setAddressLabel(int labelType, String text) {
        addressLabelType = labelType;
        addressChanged = addressAlias.equals(text);
        addressAlias = text;
        if (labelType == labelHome) {

            labelEditLayout.setVisibility(GONE);
            homeBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_app_main));
            workBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            otherBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            homeIcon.getDrawable().setTint(context.getColor(R.color.color_white));
            workIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            otherIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));

        }
        else if (labelType == labelWork) {
            labelEditLayout.setVisibility(GONE);
            homeBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            workBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_app_main));
            otherBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            homeIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            workIcon.getDrawable().setTint(context.getColor(R.color.color_white));
            otherIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));

        }
        else if (labelType == labelOther) {
            labelEditLayout.setVisibility(VISIBLE);
            homeBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            workBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            otherBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_app_main));
            homeIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            workIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            otherIcon.getDrawable().setTint(context.getColor(R.color.color_white));

            //获取修改后标签
            workLabel = text;
            //修改labelEdit的值
            labelEdit.setText(text);
            //设置自定义标签长度提示
            int length = getTextLength(text);
            // The tip shows the weighted length, so "家ab" shows 4.
            labelCharacterTip.setText(
                    String.format(context.getString(R.string.address_label_character), "" + length));
        }
        else {
            labelEditLayout.setVisibility(GONE);
            homeBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            workBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            otherBg.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            homeIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            workIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));
            otherIcon.getDrawable().setTint(context.getColor(R.color.color_app_main));

        }
    }

    /**
     * Turns a stored alias into a label card. Null or empty selects no label. The Chinese and
     * English words for home, and for work or company, map to the preset cards with localized
     * aliases. Any other text becomes the custom label with that text.
     */
    public final void selectAddressLabel(String label) {

        addressAlias = label == null ? "" : label;
        if (TextUtils.isEmpty(label)) {
            setAddressLabel(labelNone, "");
        }
        else {
            if ("住宅地址".equals(label) || "Home".equals(label) || "家".equals(label)) {
                setAddressLabel(labelHome, context.getString(R.string.address_label_home));
            }
            else if (
                    "工作地址".equals(label) || "Work".equals(label) || "公司".equals(label) || "Company".equals(label)) {
                setAddressLabel(labelWork, context.getString( R.string.address_label_work));
            }
            else {
                setAddressLabel(labelOther, label);
            }
        }

    }

    /**
     * Shows the stored default flag; saveAddress reads it back through getToggleStatus.
     */
    public final void setDefaultToggle(boolean checked) {
        if (checked) {
            defaultSwitch.setToggleOn(true);
        }
        else {
            defaultSwitch.setToggleOff(true);
        }
    }

    /**
     * 校验输入框合法性
     *
     * @return true:校验成功; false:校验失败
     */
    public final boolean validateInput() {
        consigneeName = consigneeEdit.getText().toString().trim();
        //拼合区号和手机号
        consigneePhone = getPhoneNumFormat();
        detailAddress = detailEdit.getText().toString().trim();

        if (StringHelper.isBlank(consigneeName)) {
            CommonToast.showAlert(context,
                    context.getString(R.string.address_create_name_tip), 0);
            return false;
        }

        // The validator gets the area code without its plus sign, so "+86" becomes "86".
        String areaCode = this.phoneAreaCodeText.getText().toString()
                .replace("+", "");
        String mobile = telEdit.getText().toString().trim();
        String  phoneTip = PhoneNumberUtil.Companion.validatePhone(context, areaCode, mobile);
        if (!StringHelper.isBlank(phoneTip)) {
            CommonToast.showAlert(context,
                    phoneTip, 0);
            return false;
        }
        if (StringHelper.isBlank(addressText.getText()
                .toString())) {
            CommonToast.showAlert(context,
                    context.getString(R.string.address_create_address_tip), 0);
            return false;
        }
        if (StringHelper.isBlank(detailAddress)) {
            CommonToast.showAlert(context,
                    context.getString(R.string.address_create_address_info_tip), 0);
            return false;
        }

        // 如果没有输入地址信息，则无法保存
        if (latitude == 0 && longitude == 0) {
            showFloatingNotice(0);
            return false;
        }

        return true;
    }

    /**
     * 获取当前手机号（区号+手机号）
     *
     * @return 区号+手机号的字符串
     */
    public String getPhoneNumFormat() {
        // Joins the area code and the trimmed number with PhoneNumberUtil.joinAreaCode. If either
        // view is missing, the result is an empty string.
        if (phoneAreaCodeText != null && telEdit != null) {
            return PhoneNumberUtil.Companion.joinAreaCode(phoneAreaCodeText.getText().toString(), telEdit.getText().toString().trim(), true);
        }
        return "";
    }

    /**
     * Attaches one watcher per editable field, each telling its field apart by view id. Each call
     * adds another set of listeners. Create mode binds them in bindListeners; edit mode binds them
     * once loadAddressDetail has filled the fields.
     */
    public final void bindTextWatchers() {

        consigneeEdit.addTextChangedListener(new AddressTextWatcher(R.id.address_consignee_et));

        telEdit.addTextChangedListener(new AddressTextWatcher(R.id.address_tel_et));

        detailEdit.addTextChangedListener(new AddressTextWatcher(R.id.address_detail_et));
        labelEdit.addTextChangedListener(new AddressTextWatcher(R.id.address_label_et));
    }

    /**
     * On success it shows a toast, posts AddressListChangedBusEvent(true), removes the local copy
     * of the address, refreshes the cached count and goes back. On failure only a toast is shown
     * and the page stays.
     */
    public final void requestDeleteAddress(String addressId) {
        DelAddressParams params = new DelAddressParams(addressId);

        HttpRequestManager.getInstance()
                .postObject(ApiUrls.deleteAddressUrl, params.toJsonString(), BasePo.class,
                        new ApiCallback<BasePo>() {
                            @Override
                            public void onSuccess(BasePo po) {
                                dismissLoadingDialog();
                                CommonToast.showSuccess(context,
                                        context.getString(R.string.address_manage_delete_success),
                                        0);
                                EventBus.getDefault()
                                        .post(new AddressListChangedBusEvent(true));
                                StoreAddressDb.deleteAddress(addressId); //删除保存的收货地址

                                //更新缓存地址数量
                                getMyAddressNum();

                                page.backward();
                            }

                            @Override
                            public void onError(String errorCode, String errorInfo) {
                                dismissLoadingDialog();
                                CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onLoading() {
                                showLoading();
                            }
                        });
    }

    /**
     * Callable from network callback threads. Off the main thread, the dismissal is posted to this
     * view's message queue; any exception is caught and printed.
     */
    public void dismissLoadingDialog() {

        new StringBuilder().append("dismissLoadingDialog ").append(getClass().getSimpleName());


        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
            else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
        catch (Exception e) {
            new StringBuilder().append("forward error : ").append(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Decides whether saving should be allowed: name, phone, detail and address line must all be
     * non-blank. The result goes only to enableListener, so without a listener nothing happens.
     * The locals shadow fields of the same names, which keep the values validateInput last set.
     */
    public final void updateSaveButtonState() {

        String consigneeName = consigneeEdit.getText().toString().trim();
        String consigneePhone = telEdit.getText().toString().trim();
        String detailAddress = detailEdit.getText().toString().trim();
        String address = addressText.getText().toString().trim();

        boolean enabled = !StringHelper.isBlank(consigneeName)
                && !StringHelper.isBlank(consigneePhone)
                && !StringHelper.isBlank(detailAddress)
                && !StringHelper.isBlank(address);

        if (enableListener != null) {
            enableListener.onEnableChange(enabled);
        }

    }

    /**
     * 选择器中的区号
     */
    public final void selectPhoneAreaCode(String phoneAreaCode) {
        // Moves the transparent spinner to the entry whose country code equals the given code.
        // With several matches the last one wins; with none the first entry is selected.
        // phoneAreaList must already be loaded by initPhoneArea.
        int selectIndex = 0;
        for (int i = 0; i < phoneAreaList.size(); i++) {
            PhoneAreaBean item = phoneAreaList.get(i);
            if (item != null && phoneAreaCode.equals(item.getCountryTelCode())) {
                selectIndex = i;
            }
        }
        areaSpinner.setSelection(selectIndex);
    }

    /**
     * Resolves the store for a saved address behind a loader the user cannot cancel. The result
     * goes to onStoreResolved, or the error to showErrorToast. A null address returns at once.
     */
    public final void locateAddress(RespAddress addr) {
        if (addr == null) return;
        final RespAddress address = addr;
        showLoadingDialog(false);
        StoreManager.getInstance()
                .loadStoreBusiness(false, true, address.latitude, address.longitude,
                        new StoreBusinessCallback() {
                            @Override
                            public void onStoreBusinessLoaded(@Nullable StoreBusinessResp store) {
                                onStoreResolved(store, address);
                            }

                            @Override
                            public void onError(@Nullable String errorCode,
                                                @Nullable String errorMessage) {
                                showErrorToast(StringHelper.parseIntOrNegative(errorCode), errorMessage);
                            }
                        });
    }

    public void setOnEnableListener(DeliveryViewCallback listener) {
        this.enableListener = listener;
    }

    /**
     * Must be set before bindListeners, which reads this mode.
     */
    public void setAddressCreateType(int type) {
        addressCreateType = type;
    }

    /**
     * Must be called before any save or delete: page is used for navigation, and aId is the
     * address being edited or deleted.
     */
    public void setBaseInfo(BasePage basePage, boolean isForwardResult, String aId) {
        page = basePage;
        returnResult = isForwardResult;
        addressId = aId;
    }

    /**
     * Splits a stored phone into area code and number. Each part is applied only when non-empty,
     * so a phone without a recognizable code keeps the current area code. A found code also moves
     * the spinner.
     */
    public void setPhoneInfo(String phone) {
        PhoneNumberUtil.Companion companion = PhoneNumberUtil.Companion;
        String areaCode = companion.extractAreaCode(phone, true);
        if (phoneAreaCodeText != null && !TextUtils.isEmpty(areaCode)) {
            phoneAreaCodeText.setText(areaCode);
            //根据区号选择选择器
            selectPhoneAreaCode(areaCode);
        }
        String telNo = companion.extractPhoneNumber(phone);
        if (telEdit != null && !TextUtils.isEmpty(telNo)) {
            telEdit.setText(telNo);
        }
    }

    public void setTopTips(String leftTip, String rightTip) {
        tipLeft.setText(leftTip);
        tipRight.setText(rightTip);
    }

    /**
     * Sets the default area code text and loads the area list from a JSON string resource, using a
     * separate one in the dev environment. It then wires up the spinner whose selection writes the
     * chosen code into phoneAreaCodeText.
     */
    public void initPhoneArea() {
        PhoneNumberUtil.Companion companion = PhoneNumberUtil.Companion;
        String defaultAreaCode = companion.withPlusPrefix(companion.defaultAreaCode());
        phoneAreaCodeText.setText(defaultAreaCode);
        PhoneAreaAdapter phoneAreaAdapter = new PhoneAreaAdapter(context);
        Type type = new TypeToken<List<PhoneAreaBean>>() {
        }.getType();
        if (ApiBaseConst.isDevEnv()) {
            phoneAreaList = GsonProvider.getGson().fromJson(
                    context.getString(R.string.phone_area_json_dev), type);
        }
        else {
            phoneAreaList = GsonProvider.getGson().fromJson(
                    context.getString(R.string.phone_area_json), type);
        }

        phoneAreaAdapter.setAreas(phoneAreaList);
        areaSpinner.setAdapter(phoneAreaAdapter);
        areaSpinner.setClickable(true);
        areaSpinner.setVisibility(VISIBLE);
        //隐藏spinner
        areaSpinner.setAlpha(0.0f);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PhoneAreaBean bean = phoneAreaList.get(position);
                // The first selection callback is skipped because spinnerSelectCount is 0. Later
                // callbacks copy the picked country code into the text.
                if (bean != null && spinnerSelectCount != 0) {
                    phoneAreaCodeText.setText(phoneAreaList.get(position).getCountryTelCode());
                }
                spinnerSelectCount++;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        selectPhoneAreaCode(defaultAreaCode);
    }

    /**
     * Wires the touch, focus and click listeners, resizes the hints, and attaches the text
     * watchers in create mode. It reads addressCreateType, so setAddressCreateType must come
     * first.
     */
    @SuppressLint("ClickableViewAccessibility") public void bindListeners() {
        telEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each press toggles the popup: a showing popup is closed, and otherwise it opens
                // only when the field is empty. Returning false lets the EditText still handle the
                // touch for focus and cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (phonePopup != null && phonePopup.isShowing()) {
                        phonePopup.dismiss();
                    }
                    else {
                        if (telEdit.getText() == null || telEdit.getText().length() == 0) {
                            showPhonePopup(v);
                        }
                    }
                }
                return false;
            }
        });

        telEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the phone suggestion.
                if (!hasFocus) {
                    if (phonePopup != null && phonePopup.isShowing()) {
                        phonePopup.dismiss();
                    }
                }
            }
        });
        // The hints of all four fields are set to 14 dip; the true flag selects dip units.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);

        SpannableString telHint = new SpannableString(telEdit.getHint());
        telHint.setSpan(ass, 0, telHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        telEdit.setHint(new SpannedString(telHint));

        SpannableString consigneeHint = new SpannableString(consigneeEdit.getHint());
        consigneeHint.setSpan(ass, 0, consigneeHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        consigneeEdit.setHint(new SpannedString(consigneeHint));

        SpannableString detailHint = new SpannableString(detailEdit.getHint());
        detailHint.setSpan(ass, 0, detailHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailEdit.setHint(new SpannedString(detailHint));

        SpannableString addressHint = new SpannableString(addressText.getHint());
        addressHint.setSpan(ass, 0, addressHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressText.setHint(new SpannedString(addressHint));

        if (addressCreateType == TYPE_CREATE) {
            //激活保存按钮
            bindTextWatchers();
        }

        addressLayout.setOnClickListener(this::onAddressClick);
        homeBg.setOnClickListener(this::onHomeClick);
        workBg.setOnClickListener(this::onWorkClick);
        otherBg.setOnClickListener(this::onOtherClick);
    }

    public final void onAddressClick(View view) {
        openMapPicker();
    }

    /**
     * 判断定位是否变化
     */
    public final boolean isLocationChanged() {
        return originLatitude != 0 &&
                originLongitude != 0 &&
                (originLatitude != latitude || originLongitude != longitude);
    }

    /**
     * Inflates the layout into this FrameLayout, looks up each child view and starts with no label
     * selected.
     */
    public final void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.address_create_view, this);
        networkErrorView = rootView.findViewById(R.id.network_error_view);
        contentView = rootView.findViewById(R.id.content_view);
        consigneeEdit = rootView.findViewById(R.id.address_consignee_et);
        phoneAreaCodeText = rootView.findViewById(R.id.tv_phone_area_code);
        areaSpinner = rootView.findViewById(R.id.area_spinner);
        telEdit = rootView.findViewById(R.id.address_tel_et);
        addressLayout = rootView.findViewById(R.id.address_layout);
        addressText = rootView.findViewById(R.id.address_tv);
        detailEdit = rootView.findViewById(R.id.address_detail_et);
        defaultSwitch = rootView.findViewById(R.id.switch_bt);

        homeBg = rootView.findViewById(R.id.address_home_bg);
        workBg = rootView.findViewById(R.id.address_work_bg);
        otherBg = rootView.findViewById(R.id.address_other_bg);

        homeIcon = rootView.findViewById(R.id.address_home_ic);
        workIcon = rootView.findViewById(R.id.address_work_ic);
        otherIcon = rootView.findViewById(R.id.address_other_ic);

        labelEditLayout = rootView.findViewById(R.id.address_label_et_layout);
        labelEdit = rootView.findViewById(R.id.address_label_et);
        labelCharacterTip = rootView.findViewById(R.id.address_label_character_tip);
        tipLeft = rootView.findViewById(R.id.address_tip_left);
        tipRight = rootView.findViewById(R.id.address_tip_right);

        setAddressLabel(labelNone, "");
    }

    /**
     * Watcher shared by the four fields, told apart by the view id given at construction. Every
     * change marks the form as changed, the phone field also closes the suggestion popup, and the
     * label field enforces the length limit. Each change ends with updateSaveButtonState.
     */
    public class AddressTextWatcher implements TextWatcher {
        public int viewId;

        public AddressTextWatcher(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            TAG.toString();
            addressChanged = true;
            if (viewId == R.id.address_tel_et && phonePopup != null && phonePopup.isShowing()) {
                phonePopup.dismiss();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewId == R.id.address_label_et) {
                String labelText = s.toString();
                int inputLen = getTextLength(labelText);
                // Labels over a weighted length of 20 are cut with getTruncateIndex and written
                // back, and setText runs this watcher again with the shorter text. For example, 11
                // Chinese characters weigh 22, are cut to 10 weighing 20, and the tip then shows
                // 20.
                if (inputLen > 20) {
                    int index = getTruncateIndex(labelText, 20);
                    workLabel = labelText.subSequence(0, index).toString();
                    labelEdit.setText(workLabel);
                    // Puts the cursor at the end of the shortened text.
                    labelEdit.setSelection(workLabel.length());
                }
                else {
                    workLabel = labelText;
                }
                //设置自定义标签长度提示
                int length = getTextLength(workLabel);
                labelCharacterTip.setText(
                        String.format(context.getString(R.string.address_label_character), "" + length));
            }
            updateSaveButtonState();
        }
    }
}
