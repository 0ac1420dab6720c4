/*
 * Lets the user pick an address in three ways: from the area under the map's camera center, from a
 * keyword text search, or from a saved history list. Each pick becomes mAddrBean, and findFinished
 * then acts on it according to mEnterType. It either loads store business data and saves the
 * address, runs a server range check before returning it as JSON, or returns the JSON at once.
 * onPageInit wires the buttons and sizes the result panel, and onPageDidForwardToMe creates the
 * map fragment and the three lists. onMapReady arrives later, and only then is mMap set and the
 * first locate run.
 */
package com.df.module.address.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.AddrHistory;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.views.CustomActionBar;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;
import com.df.module.address.bean.req.CheckoutAddrValidParam;
import com.df.module.address.bean.resp.CheckoutAddValidBean;
import com.df.framework.views.GradientButton;
import com.df.module.address.views.SearchAddressHistoryView;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import app.address.adapter.LocatePoiAdapter;
import app.address3.AddressHistoryAdapter;
import app.address3.SearchAddressAdapter;
import app.callback2.GoogleMapPoiCallback;
import app.callback2.GoogleMapPoiListCallback;
import app.callback2.StoreBusinessCallback;
import device.DeviceSupport;
import app.endpoint.ApiUrls;
import app.location.LocationManagerHelper;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import store.StoreManager;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.PermissionHelper;

import address.AddrHistoryStore;
import address.location.GooglePoiService;
import address.AddressManager;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the camera idle and move listeners so that moving the map toggles the nearby-search
 * button and result panel. Also implements the map-ready callback so it receives the GoogleMap
 * asynchronously.
 */
public class HomeMapPage extends BasePage
        implements GoogleMap.OnCameraIdleListener, OnMapReadyCallback, GoogleMap.OnCameraMoveListener {

    private static final String TAG = "HomeMapPage";
    /**
     * The same tag is used to add the map fragment and to look it up in onPageInit, so a fragment
     * still held by the fragment manager is reused instead of a second one being added.
     */
    private static final String HOME_MAP_PAGE = "HOME_MAP_PAGE";
    // 地图默认缩放级别
    private static final int DEFAULT_ZOOM_LEVEL = 16;
    // 地图缩放动画持续时间(ms)
    private static final int DEFAULT_ZOOM_ANIM_DURATION = 400;
    // 关键字搜索最少限制（小于此不请求）
    private static final int REQUIRE_KEY_WORD_LENGTH = 5;

    private CustomActionBar mActionBar;

    /**
     * Null until onMapReady. autoLocateAndSearch and the nearby-search button check for null.
     * setUpMap and currentLocate do not, and they are only reached from onMapReady.
     */
    private GoogleMap mMap;
    /**
     * Found by tag in onPageInit or created in initGoogleMap, and removed again in onPageDestroy.
     */
    private SupportMapFragment mMapFragment;

    //根据地址文本关键字进行搜索
    private View mSearchBar;
    /**
     * Shown only while the keyword field is empty and there is at least one stored history entry;
     * clearing or deleting the last entry hides it.
     */
    private SearchAddressHistoryView mHistoryLayout;
    private SearchAddressAdapter mAddressAdapter;   //地址搜索适配器
    private JazzyListView mAddressLV;
    private AddressHistoryAdapter mHistoryAdapter;      //地址历史记录
    private ImageView mActionLocate;     //定位按钮
    private ImageView mLocationImage;    //地图中心固定坐标图标
    /**
     * Visible while the trimmed keyword is non-empty, replacing the history list.
     */
    private View mSearchLayout;
    /**
     * Empty view of the keyword result list. It is hidden on every text change and shown only when
     * a text search fails for the keyword still in the field.
     */
    private View mEmptyView;

    //根据关键字搜索
    private EditText mKeywordET;
    private ImageView mClearIV;

    //地图标记
    private boolean makerAdded = false;

    //定位LatLng
    private double myLat;
    private double myLng;

    //判断是否加载出谷歌地图
    private boolean mIsPlayServicesAvailable;
    /**
     * Shown in place of the locate controls when Play services are unavailable and no map is
     * created.
     */
    private TextView mMapCantShowTips;

    //显示地址周围信息
    private FrameLayout mFrameMapAddressList;
    private JazzyListView mMapAddressLV;
    private LocatePoiAdapter mMapAddressLocateAdapter;
    /**
     * Shares the nearby-result frame with mMapAddressLV; showMapSearchError and
     * showMapSearchSuccess toggle between the two.
     */
    private TextView mMapErrorTipsTV;

    //搜索当前区域地址
    private GradientButton btnConfirmSearchNearby;


    private boolean needZoomToSpecialPosition = true;
    /**
     * Chooses what a pick does. In findFinished, 0 and 1 load store business and 4 runs the range
     * check. In the list click handlers, 0 and 1 take the tapped POI as is, while any other value
     * first resolves place details through searchAreas.
     */
    private int mEnterType;

    /****************动画**********************/
    private int ANIM_DURATION = 200;
    /**
     * Set while the hide animation runs so that repeated hide requests are ignored; the delayed
     * runnable in hideTextSearchAnim clears it.
     */
    private boolean isHinding = false;
    private View mTextSearchView;
    /**
     * These four animations are built lazily on first use and then reused for every show and hide.
     */
    private AnimationSet showTextSearchAnim;
    private AnimationSet hideTextSearchAnim;
    private TranslateAnimation searchbarUpAnim;
    private TranslateAnimation searchbarDownAnim;

    /*****************接口请求相关数据************************/
    private String storeId, venderId, businessId;
    //初始经纬度
    private double initLat;
    /**
     * When both initLat and initLng are positive, currentLocate moves the camera here instead of
     * asking for a device fix.
     */
    private double initLng;
    /**
     * Current selection read by findFinished. It is replaced on every pick and starts as an empty
     * AddrBean from onPageInit, so it is never null.
     */
    private AddrBean mAddrBean;

    public HomeMapPage(Context context) {
        super(context);
    }

    /**
     * 以动画方式移动地图到指定位置
     */
    private void animateToLatLng(double lat, double lng) {
        if (!(lat > 0 && lng > 0)) {
            return;
        }
        CameraUpdate update = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(lat, lng),
                        DEFAULT_ZOOM_LEVEL, 0, 0));

        mMap.animateCamera(update, DEFAULT_ZOOM_ANIM_DURATION, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Handler for the locate button. It goes straight to a device fix and skips the
     * initLat/initLng shortcut that currentLocate uses.
     */
    public void actionLocate() {
        autoLocateAndSearch();
    }

    /**
     * 自动查找并定位地址
     */
    private void autoLocateAndSearch() {
        // Taps before onMapReady do nothing, because the map and its camera do not exist yet.
        if (mMap == null) {
            return;
        }
        // On success the camera jumps to the fix at zoom 16 without animating. On failure the
        // error tip appears in the nearby panel, which also dismisses any loading dialog.
        GooglePoiService.getInstance().checkLocationPermission(false, new LocationManagerHelper.LocationListener2() {
            @Override
            public void onSuccess(final LatLng location) {
                myLat = location.latitude;
                myLng = location.longitude;

                LatLng mLatLng = new LatLng(myLat, myLng);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
                // makerAdded limits the page to one locate marker. Later fixes move the camera but
                // leave the marker where it was first placed.
                if (!makerAdded) {
                    mMap.addMarker(new MarkerOptions().position(mLatLng).title("Marker").icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me)));
                    makerAdded = true;
                }
            }

            @Override
            public void onFailure(String msg, int type) {
                showMapSearchError(getString(R.string.home_map_error_tip));
            }
        });
    }

    /**
     * With permission already granted it goes to currentLocate, otherwise it asks quietly. Any
     * exception falls back to autoLocateAndSearch, which runs its own permission check.
     */
    private void checkLocationPermission() {
        try {
            if (PermissionHelper.isAllGranted(getContext(), PermissionHelper.getLocationPermissions())) {
                currentLocate();
            } else {
                requestLocationPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("checkLocationPermission  Exception...").append(e.getMessage());
            autoLocateAndSearch();
        }
    }

    //检测地址范围
    private void checkoutAddressValid(AddrBean addrBean) {
        // Sends the store, vender and business ids together with the picked coordinates as a JSON
        // body to the address-validity endpoint.
        CheckoutAddrValidParam param = new CheckoutAddrValidParam(storeId, venderId, businessId, addrBean.latitude, addrBean.longitude);
        HttpRequestManager.getInstance().postObject(ApiUrls.checkAddressValidUrl, param.toJsonString(), CheckoutAddValidBean.class,
                new ApiCallback<CheckoutAddValidBean>() {
                    @Override
                    public void onLoading() {
                        // The loading dialog opened here is dismissed by both onSuccess and
                        // onError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(@Nullable CheckoutAddValidBean addValidBean) {
                        dismissLoadingDialog();
                        // A null response and canUse false are treated alike: an out-of-range
                        // toast is shown and the page stays open for another pick.
                        if (addValidBean != null && addValidBean.canUse) {
                            Gson gson = new Gson();
                            String addrBeanJsonStr = gson.toJson(mAddrBean);
                            // Returns the same "addrBeanJsonStr=" plus JSON string that
                            // findFinished's default branch sends back.
                            backward("addrBeanJsonStr=" + addrBeanJsonStr);
                        } else {
                            CommonToast.showAlert(getContext(), getString(R.string.address_out_of_range), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), message, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Both initial coordinates must be greater than zero. A point such as (-33.9, 151.2) or any
     * zero value takes the device-location path instead.
     */
    private void currentLocate() {
        if (initLat > 0 && initLng > 0) {
            LatLng mLatLng = new LatLng(initLat, initLng);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
            if (!makerAdded) {
                mMap.addMarker(new MarkerOptions().position(mLatLng).title("Marker").icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me)));
                makerAdded = true;
            }
        } else {
            autoLocateAndSearch();
        }
    }

    private void hideTextSearchAnim() {
        // Returning while isHinding is set stops a second hide from restarting the animation
        // halfway through.
        if (mTextSearchView.getVisibility() != View.VISIBLE || isHinding) {
            return;
        }

        if (hideTextSearchAnim == null) {
            hideTextSearchAnim = new AnimationSet(true);
            // Slides the panel down by one full parent height while fading from 1 to 0, the
            // reverse of showTextSearchAnim.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                    0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            hideTextSearchAnim.addAnimation(animation);
            hideTextSearchAnim.addAnimation(alphaAnimation);

            hideTextSearchAnim.setDuration(ANIM_DURATION);
            hideTextSearchAnim.setFillAfter(true);
        }
        if (searchbarDownAnim == null) {
            // Moves the search bar from 10dp above back to its resting place, undoing
            // searchbarUpAnim.
            searchbarDownAnim = new TranslateAnimation(0,
                    0, -DensityUtils.dip2px(getContext(), 10), 0);
            searchbarDownAnim.setDuration(ANIM_DURATION);
            searchbarDownAnim.setFillAfter(true);
        }
        isHinding = true;

        mTextSearchView.clearAnimation();
        mTextSearchView.startAnimation(hideTextSearchAnim);
        mSearchBar.clearAnimation();
        mSearchBar.startAnimation(searchbarDownAnim);

        // The panel stays VISIBLE until this runnable fires after ANIM_DURATION, so
        // showTextSearchView returns early during the hide. Only then is the view set to GONE, the
        // menu title hidden and isHinding cleared.
        mTextSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextSearchView.clearAnimation();
                mTextSearchView.setVisibility(View.GONE);
                mActionBar.setMenuTitleVisible(false);
                isHinding = false;
            }
        }, ANIM_DURATION);

    }

    private void initGoogleMap() {
        // Without Play services no fragment is created, onMapReady never fires and mMap stays
        // null. onPageDestroy checks the same flag before touching the fragment.
        mIsPlayServicesAvailable = DeviceSupport.isPlayServicesAvailable();
        new StringBuilder().append("mIsPlayServicesAvailable = ").append(mIsPlayServicesAvailable);
        if (!mIsPlayServicesAvailable) {
            mLocationImage.setVisibility(View.GONE);
            mActionLocate.setVisibility(View.GONE);
            mMapCantShowTips.setVisibility(View.VISIBLE);
            return;
        }

        //创建谷歌地图
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment.newInstance();
            FragmentTransaction fragmentTransaction = baseActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.google_map_holder, mMapFragment, HOME_MAP_PAGE);
            try {
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.toString();
            }

        }

        // The map arrives later through onMapReady on this page.
        mMapFragment.getMapAsync(HomeMapPage.this);
    }

    private void initHistoryLayout() {
        mHistoryAdapter = new AddressHistoryAdapter(getContext());

        final SwipeMenuListView listView = mHistoryLayout.getHistoryListView();
        listView.setAdapter(mHistoryAdapter);

        // Clears both the stored history and the adapter before hiding the list.
        mHistoryLayout.setOnClearClickedListener(v -> {
            AddrHistoryStore.deleteAll();
            mHistoryAdapter.setHistories(null);
            //隐藏历史记录
            mHistoryLayout.setVisibility(View.GONE);
        });

        // Marks the entry as recently used and completes the pick directly from the stored entry,
        // with no place-detail lookup and no mEnterType check before findFinished.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            AddrHistory addrHistory = (AddrHistory) mHistoryAdapter.getItem(position);
            if (addrHistory != null) {
                AddrHistoryStore.updateModifiedDate(addrHistory);
                mAddrBean = new AddrBean(addrHistory);
                findFinished();
            }
        });

        // 设置滑动删除
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem feedbackItem = new SwipeMenuItem(getContext());
                // Builds one orange gradient delete button, 120dp wide, revealed by swiping a
                // history row.
                feedbackItem.setBackground(new GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        new int[]{0xFFFF8A00, 0xFFFF680A}));
                feedbackItem.setWidth((int) DensityUtils.dp2px(getContext(), 120));
                feedbackItem.setTitle(getString(R.string.common_delete));
                feedbackItem.setTitleSize(18);
                feedbackItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(feedbackItem);
            }
        };
        listView.setMenuCreator(creator);

        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item created above, so it is the only case handled. The
                // last deletion also hides the list.
                switch (index) {
                    case 0: {   //删除
                        AddrHistory addrHistory = (AddrHistory) mHistoryAdapter.getItem(position);
                        AddrHistoryStore.delete(addrHistory);
                        mHistoryAdapter.remove(addrHistory);
                        //地图记录已被删除空时，隐藏视图
                        if (mHistoryAdapter.getCount() == 0) {
                            mHistoryLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                return true;
            }
        });

        listView.setSwipeDirection(1);

        // Initial visibility follows the stored entries; a null or empty result hides the list.
        List<AddrHistory> addrHistories = AddrHistoryStore.loadAll();
        mHistoryAdapter.setHistories(addrHistories);
        if (addrHistories == null || addrHistories.isEmpty()) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initKeywordET() {
        mKeywordET.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Opens the text search panel on touch-down and returns false, so the EditText still
        // handles the touch itself for focus and cursor.
        mKeywordET.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showTextSearchView();
            }
            return false;
        });

        mKeywordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text drives the layout. Non-empty text shows the result list and
                // searches, though searchPoi skips keywords shorter than five characters. Empty
                // text clears results and brings back the history list.
                final String keyword = s.toString().trim();
                mEmptyView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(keyword)) {
                    mSearchLayout.setVisibility(View.VISIBLE);
                    //隐藏历史记录
                    mHistoryLayout.setVisibility(View.GONE);
                    searchPoi(keyword, false);
                } else {
                    mAddressAdapter.setResults(keyword, null);
                    //隐藏地址搜索，恢复历史记录显示
                    mSearchLayout.setVisibility(View.GONE);
                    mHistoryLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The search key sends the untrimmed text with force set, so the length minimum is
        // skipped. Returning true consumes the action.
        mKeywordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mKeywordET.getText().toString();
                searchPoi(content, true);
                return true;
            }
            return false;
        });
    }

    private void initMapSearchView() {
        // The adapter takes the application context rather than the page context.
        mMapAddressLocateAdapter = new LocatePoiAdapter(getContext().getApplicationContext(), true);
        mMapAddressLV.setAdapter(mMapAddressLocateAdapter);
        mMapAddressLV.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                GoogleMapPoi item = (GoogleMapPoi) mMapAddressLocateAdapter.getItem(position);
                // The values 0 and 1 finish with the tapped nearby POI as is. Other values resolve
                // place details first, with save set to false.
                if (mEnterType == 0 || mEnterType == 1)
                {
                    mAddrBean = new AddrBean(item);
                    findFinished();
                }
                else
                {
                    searchAreas(item, false);
                }
            }
        });
    }

    private void initTextSearchLayout() {
        mAddressAdapter = new SearchAddressAdapter(getContext());
        mAddressLV.setAdapter(mAddressAdapter);
        // The empty view is attached to the list but hidden at once; only a failed search for the
        // current keyword shows it.
        mAddressLV.setEmptyView(mEmptyView);
        mEmptyView.setVisibility(View.GONE);
        mAddressLV.setOnItemClickListener((parent, view, position, id) -> {
            GoogleMapPoi poi = (GoogleMapPoi) mAddressAdapter.getItem(position);
            if (mEnterType == 0 || mEnterType == 1)
            {
                mAddrBean = new AddrBean(poi);
                findFinished();
            }
            else
            {
                searchAreas(poi, false);
            }
        });
    }

    private void initTextSearchView() {
        initTextSearchLayout();
        initKeywordET();
    }

    /**
     * A null keyword never searches, and force skips the length check. For example, "Main" (4
     * characters) is not sent while typing but "Main St" (7) is. The length counts the string as
     * passed: trimmed from afterTextChanged, untrimmed from the search key.
     */
    private boolean isRequireSearch(String keyword, boolean force) {
        return keyword != null && (force || keyword.length() >= REQUIRE_KEY_WORD_LENGTH);
    }

    //加载当前地址的门店业务数据
    private void loadBusiness(double latitude, double longitude) {
        // The loading dialog is closed in both callbacks.
        showLoadingDialog();
        StoreManager.getInstance().loadStoreBusiness(false, false,
                latitude, longitude, new StoreBusinessCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissLoadingDialog();
                        showAlertToast(errorMessage);
                    }

                    @Override
                    public void onStoreBusinessLoaded(StoreBusinessResp resp) {
                        dismissLoadingDialog();
                        // A non-null response saves a copy of mAddrBean through AddressManager
                        // with argument 1 and pops the flow. A null response keeps the page open
                        // and shows the no-store toast.
                        if (resp != null) {
                            AddressManager.getInstance().saveAddrBean(new AddrBean(mAddrBean), 1);
                            popFlow(null);
                        } else {
                            showAlertToast(getContext().getString(R.string.current_address_has_no_store));
                        }
                    }
                });
    }

    private void requestLocationPermission() {
        // A grant goes to currentLocate. A denial still tries autoLocateAndSearch, whose own check
        // reports any failure in the nearby panel.
        PermissionHelper.requestPermissionsQuietly(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionSuccess(List<String> list) {
                currentLocate();
            }

            @Override
            public void onPermissionFail(List<String> list) {
                autoLocateAndSearch();
            }
        }, PermissionHelper.getLocationPermissions());
    }

    private void saveHistory(boolean save, GoogleMapPoi addrBean) {
        if (save) {
            // Stores or refreshes a history entry built from the POI's address fields and
            // coordinates, only when save is true.
            AddrHistoryStore.saveOrTouch(addrBean.getAddress(), addrBean.getCity(),
                    addrBean.getLatitude(), addrBean.getLongitude(),
                    addrBean.getPlaceId(), addrBean.getName(), addrBean.getProvince(), addrBean.getDistrict());
        }
    }

    /**
     * 根据查询到的地址查询详细位置
     *
     * @param addressBean 查询到的地址
     * @param save        是否需要存入历史记录
     */
    private void searchAreas(final GoogleMapPoi addressBean, final boolean save) {
        // A null POI returns before the loading dialog is shown.
        if (addressBean == null) {
            return;
        }
        showLoadingDialog();

        // On success the detailed location becomes the selection. On error the original POI is
        // used instead, so the pick still completes either way.
        GooglePoiService.getInstance().getPlaceDetail(addressBean.getPlaceId(), new GoogleMapPoiCallback() {
            @Override
            public void onLocationLoaded(GoogleMapPoi location) {
                dismissLoadingDialog();
                mAddrBean = new AddrBean(location);
                saveHistory(save, location);
                findFinished();
            }

            @Override
            public void onLocationError(String error, int errorCode) {
                dismissLoadingDialog();
                AddrBean addrBean = new AddrBean(addressBean);
                mAddrBean = addrBean;
                saveHistory(save, addressBean);
                findFinished();
            }
        });
    }

    /*
     * 关键字搜索
     * */
    private void searchPoi(final String keyword, boolean requireSubmit) {
        // The search is skipped when the keyword is too short and not forced.
        if (!isRequireSearch(keyword, requireSubmit)) {
            return;
        }

        GooglePoiService.getInstance().textSearch(keyword, new GoogleMapPoiListCallback() {
            @Override
            public void onPoiError(String errorMsg, int retry) {
                // A failure for a keyword no longer in the field is dropped. Otherwise the results
                // are cleared and the empty view is shown.
                if (!keyword.trim().equals(mKeywordET.getText().toString().trim())) {
                    return;
                }
                mAddressAdapter.setResults(keyword, null);
                mEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPoiLoaded(@Nullable final List<? extends GoogleMapPoi> list) {
                // A response can arrive after the field was cleared or changed. An empty field drops
                // the results, so the cleared state keeps an empty list, and a keyword that no
                // longer matches the field is ignored.
                if (TextUtils.isEmpty(mKeywordET.getText())) {
                    mAddressAdapter.setResults(keyword, null);
                } else if (keyword.trim().equals(mKeywordET.getText().toString().trim())) {
                    mAddressAdapter.setResults(keyword, (List) list);
                }
            }
        });

    }

    private void searchPoiInCity(final double lat, final double lng) {
        showLoadingDialog();
        // The loading dialog opened above is closed inside showMapSearchError or
        // showMapSearchSuccess, whichever runs.
        GooglePoiService.getInstance().nearbySearch(lat, lng, new GoogleMapPoiListCallback() {

            @Override
            public void onPoiError(String errorMsg, int retry) {
                // A retry code equal to this sentinel shows the empty-address message; any other
                // code shows the general map error tip.
                if (retry == 99999) {
                    showMapSearchError(getString(R.string.home_address_empty));
                } else {
                    showMapSearchError(getString(R.string.home_map_error_tip));
                }
            }

            @Override
            public void onPoiLoaded(@Nullable List<? extends GoogleMapPoi> pois) {
                // A null or empty list shows the empty-address message. A non-empty list replaces
                // the adapter contents, scrolls to the top and shows the panel.
                if (pois != null && pois.size() > 0) {
                    mMapAddressLocateAdapter.setPois((List) pois);
                    mMapAddressLV.smoothScrollToPosition(0);
                    showMapSearchSuccess();
                } else {
                    showMapSearchError(getString(R.string.home_address_empty));
                }

            }
        });

    }

    private void setUpMap() {
        // Of the gestures and controls set here, only scrolling stays enabled.
        mMap.getUiSettings().setScrollGesturesEnabled(true);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        // Starts at zoom 3 until a location is found, after which the locate paths jump to zoom
        // 16.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(3));
    }

    private void showMapSearchError(String errorTips) {
        dismissLoadingDialog();
        mMapErrorTipsTV.setVisibility(View.VISIBLE);
        mMapErrorTipsTV.setText(errorTips);
        // INVISIBLE keeps the list's space in the frame while the tip text takes its place; the
        // frame itself is made visible.
        mMapAddressLV.setVisibility(View.INVISIBLE);
        btnConfirmSearchNearby.setVisibility(View.INVISIBLE);
        mFrameMapAddressList.setVisibility(View.VISIBLE);
    }

    private void showMapSearchSuccess() {
        dismissLoadingDialog();
        mMapErrorTipsTV.setVisibility(View.INVISIBLE);
        mMapAddressLV.setVisibility(View.VISIBLE);
        btnConfirmSearchNearby.setVisibility(View.INVISIBLE);
        // Clears any running animation so the show animation restarts from its first frame on
        // every success.
        mFrameMapAddressList.clearAnimation();
        mFrameMapAddressList.setVisibility(View.VISIBLE);
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ui_dialog_show);
        mFrameMapAddressList.startAnimation(showAnim);
    }

    private void showTextSearchView() {
        // Also returns during a hide animation, because the panel stays VISIBLE until the hide's
        // delayed runnable fires.
        if (mTextSearchView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (showTextSearchAnim == null) {
            showTextSearchAnim = new AnimationSet(true);
            // Slides the panel up from one parent height below while fading in.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                    0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            showTextSearchAnim.addAnimation(animation);
            showTextSearchAnim.addAnimation(alphaAnimation);

            showTextSearchAnim.setDuration(ANIM_DURATION);
            showTextSearchAnim.setFillAfter(true);
        }
        if (searchbarUpAnim == null) {
            // Raises the search bar by 10dp. Fill-after holds it there until searchbarDownAnim
            // lowers it.
            searchbarUpAnim = new TranslateAnimation(0,
                    0, 0, -DensityUtils.dip2px(getContext(), 10));
            searchbarUpAnim.setDuration(ANIM_DURATION);
            searchbarUpAnim.setFillAfter(true);
        }
        mTextSearchView.clearAnimation();
        mTextSearchView.setVisibility(View.VISIBLE);
        mTextSearchView.startAnimation(showTextSearchAnim);
        mSearchBar.clearAnimation();
        mSearchBar.startAnimation(searchbarUpAnim);
        // The menu title acts as the close action; its listener in onPageInit hides the panel and
        // clears the field.
        mActionBar.setMenuTitleVisible(true);
    }

    /******************************** call back *****************************************/
    public void findFinished() {

        Gson gson = new Gson();
        String addrBeanJsonStr = gson.toJson(mAddrBean);
        // The values 0 and 1 load store business for the selection's coordinates. The value 4 runs
        // the server range check, which returns the JSON only when the address is usable. Any
        // other value returns the JSON at once.
        if (mEnterType == 0 || mEnterType == 1)
        {
            //判断是否在配送范围内
            loadBusiness(mAddrBean.latitude, mAddrBean.longitude);
        }
        else if (mEnterType == 4)
        {
            checkoutAddressValid(mAddrBean);
        }
        else {
            backward("addrBeanJsonStr=" + addrBeanJsonStr);
        }
    }

    /***************************** 回调 ****************************************/
    @Override
    public void onCameraIdle() {
        // Runs after every camera stop, including the jumps made by the locate paths. The confirm
        // button appears and the old result list is hidden until the user asks for a new nearby
        // search.
        if(btnConfirmSearchNearby != null){
            btnConfirmSearchNearby.setVisibility(View.VISIBLE);
        }

        if(mMapAddressLV != null)
        {
            mMapAddressLV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCameraMove() {
        // The visibility checks avoid setting a state the view already has. The whole result frame
        // goes to GONE while the map moves.
        if(btnConfirmSearchNearby != null && btnConfirmSearchNearby.getVisibility() == View.VISIBLE){
            btnConfirmSearchNearby.setVisibility(View.INVISIBLE);
        }

        if(mFrameMapAddressList != null && mFrameMapAddressList.getVisibility() == View.VISIBLE){
            mFrameMapAddressList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        new StringBuilder().append("onMapReady googleMap:").append(googleMap);
        mMap = googleMap;
        // Listeners are registered before the first camera moves, so the idle after locating
        // already shows the nearby-search button.
        mMap.setOnCameraIdleListener(this);
        mMap.setOnCameraMoveListener(this);
        setUpMap();
        checkLocationPermission();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // With no Play services no fragment was created, so there is nothing to remove.
        if (!mIsPlayServicesAvailable) {
            return;
        }
        if (mMapFragment != null) {
            // Removes the map fragment. The next onPageInit then finds no fragment under the tag,
            // and initGoogleMap adds a new one. Commit failures are swallowed.
            FragmentTransaction fragmentTransaction = baseActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mMapFragment);
            try {
                fragmentTransaction.commit();
            } catch (Exception e) {
                new StringBuilder().append("commitAllowingStateLoss fail:").append(e.getMessage());
            }
        }
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();

        // The map is started first, so its async load overlaps with setting up the nearby, keyword
        // and history lists.
        initGoogleMap();

        initMapSearchView();
        initTextSearchView();

        initHistoryLayout();
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        // Leaving the page restores hidden-keyboard and pan mode. While the page is shown,
        // ADJUST_RESIZE below lets the keyboard resize the layout.
        baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Starts a new session token on the POI service before any search is made from this page.
        GooglePoiService.getInstance().newSessionToken();

        // Picks up a map fragment still registered under the page tag, so initGoogleMap does not
        // add a duplicate.
        mMapFragment = (SupportMapFragment) baseActivity.getSupportFragmentManager().findFragmentByTag(HOME_MAP_PAGE);

        mActionBar.setBackListener(this::backward);
        mActionLocate.setOnClickListener(v -> actionLocate());
        // Closing from the menu title hides the panel. Clearing the text triggers
        // afterTextChanged, which empties the results and shows history again.
        mActionBar.setMenuTitleListener(() -> {
            hideTextSearchAnim();
            mKeywordET.setText("");
        });
        mActionBar.setMenuTitleVisible(false);

        mAddrBean = new AddrBean();
        mTextSearchView.setVisibility(View.GONE);

        //调整地图显示位置列表显示高度
        int frameHeight = DensityUtils.getScreenWidth(getContext()) / 2;
        //frameHeight 无效时使用默认高度
        if (frameHeight <= 0) {
            frameHeight = DensityUtils.dip2px(getContext(), 300);
        }
        // The panel height is half the screen width minus 75dp. On a 1080px-wide screen at density
        // 3 that is 540 - 225 = 315px. If the width reads as zero, 300dp is used before the
        // subtraction.
        ViewGroup.LayoutParams params = mFrameMapAddressList.getLayoutParams();
        params.height = frameHeight - DensityUtils.dip2px(getContext(), 75);
        mFrameMapAddressList.setLayoutParams(params);
        // Searches around the current camera center. It is ignored before the map is ready and
        // when either coordinate is exactly 0.
        btnConfirmSearchNearby.setOnClickListener(v -> {
            if (mMap == null) {
                return;
            }
            LatLng target = mMap.getCameraPosition().target;
            if (target != null) {
                double lat = target.latitude;
                double lng = target.longitude;
                if (lat != 0 && lng != 0) {
                    searchPoiInCity(lat, lng);
                }
            }
        });
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }
}
