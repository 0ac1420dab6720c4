/*
 * Shows a full-screen dialog where the user picks a pickup or collection store from a Google Map
 * and a store list, which can be narrowed by a search keyword or by region and district.
 * onCreateView reads the arguments and sizes the window, and onViewCreated wires the views and
 * starts the map. Once the map is ready, the location flow (checkLocationPermission, then
 * moveToUserLocation or locateUser) ends in requestStores, which fills pickUpView, searchLayout
 * and the map markers. The region panel keeps an unconfirmed choice in tempRegion/tempDistrict and
 * previews it with requestStoresForRegion into cachedStores/searchStoreList. confirmButton2 copies
 * that choice into selectedRegion/selectedDistrict and storeList/filteredStores. The main confirm
 * button saves the chosen store in AddressManager and posts a ConfirmDeliveryWayEvent on EventBus.
 */
package com.df.module.address.views.dialog

import address.binding.FragmentSelectStoreBinding
import delivery.DeliveryViewCallback
import listener.SearchStoreListener
import address.location.GooglePoiService
import address.AddressManager
import address2.AppStorage
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FbPointManager
import com.blankj.utilcode.util.ObjectUtils
import device.DeviceSupport
import app.endpoint.ApiUrls
import app.location.LocationManagerHelper
import app.net.HttpRequestManager
import app.network.ApiCallback
import store.StoreManager
import app.ui.toast.CommonToast
import app.util.DensityUtils
import app.util.PermissionHelper
import com.df.framework.BasePage
import com.df.framework.FrameworkConfig
import com.df.framework.module.bean.address.PickUpStore
import com.df.framework.module.bean.cms.StoreInfo
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent
import com.df.framework.wrapper.ViewHeightWrapper
import com.df.module.address.R
import com.df.module.address.bean.req.RegionStoreParams
import com.df.module.address.bean.resp.District
import com.df.module.address.bean.resp.RegionData
import com.df.module.address.bean.resp.RespRegionList
import com.df.module.address.bean.resp.RespRegionStore
import com.df.module.address.pages.AddressCreatePage
import com.priberix.garouter.navigator.GANavigator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus

/**
 * 自提/集单弹窗
 **/
class SelectStoreDialogFragment : DialogFragment(), DeliveryViewCallback, SearchStoreListener {
    /**
     * Both adapters render into the same recyclerView; requestRegions installs regionAdapter and
     * showDistricts installs districtAdapter, which switches what the panel lists.
     */
    private var regionAdapter: RegionAdapter? = null
    private var districtAdapter: DistrictAdapter? = null
    /**
     * Position of the region row tapped last, or -1 for none; dispatchRegionDiff marks that row
     * chosen and un-marks every other chosen row, and animatePanelTransition resets it to -1.
     */
    private var regionIndex = -1
    /**
     * Region chosen in the panel but not yet confirmed; only confirmButton2 copies it into
     * selectedRegion, and requestStoresForRegion builds its preview query from it.
     */
    private var tempRegion: RegionData? = null

    /**
     * Same role as regionIndex, for the district list and dispatchDistrictDiff.
     */
    private var districtIndex = -1
    /**
     * Unconfirmed district; dropped whenever a different municipal is tapped, and copied into
     * selectedDistrict by confirmButton2.
     */
    private var tempDistrict: District? = null

    // 页面宽(px)
    private var screenWidth = 0

    // Sheet 是否展开
    private var sheetExpanded = false

    // 弹窗高度 (px)
    private var dialogHeight = 0

    // 底部栏高度
    private var bottomInset = 0

    // 选中 Marker
    private var selectedMarker: Marker? = null

    /**
     * Read from the arguments; the confirm button acts only for 2 (the collect branch) and 1 (the
     * pick-up branch), and any other value makes the tap do nothing.
     */
    private var deliveryWay = 0

    /**
     * Assigned in onCreateView; because it is lateinit, any use before inflation throws.
     */
    lateinit var mBinding: FragmentSelectStoreBinding

    private var headerWrapper: ViewHeightWrapper? = null
    private var searchWrapper: ViewHeightWrapper? = null

    // Google Map 实例
    private var googleMap: GoogleMap? = null

    // 当前步骤: 1-region, 2-district
    private var step = 0

    /**
     * Set from DeviceSupport in initMap; while false, addStoreMarker returns null without touching
     * the map.
     */
    private var mapAvailable = true

    /**
     * Set from a successful locateUser fix and sent with both store requests; both stay 0.0 until
     * a fix arrives.
     */
    private var centerLat = 0.0
    private var centerLng = 0.0
    /**
     * Read by moveToUserLocation, which uses them only when both are strictly positive.
     */
    private var locationLat = 0.0
    private var locationLng = 0.0
    /**
     * Ensures the locate-me marker is added at most once; confirmButton2 clears it after
     * googleMap.clear() removes every marker, so a later fix can add the marker again.
     */
    private var locationMarked = false

    // 商店列表
    private var storeList: ArrayList<PickUpStore>? = null
    /**
     * Stores from storeList whose name or address matches the search text, rebuilt by
     * filterStores; it starts as an empty list so clear() and add() act on a real list from the
     * first call.
     */
    private var filteredStores: ArrayList<PickUpStore>? = ArrayList<PickUpStore>()
    /**
     * Preview result of requestStoresForRegion narrowed by the search text; its size becomes the
     * count on confirmButton2, and confirmButton2 copies it into filteredStores.
     */
    private var searchStoreList: ArrayList<PickUpStore>? = null
    /**
     * Unfiltered preview result of requestStoresForRegion; confirmButton2 moves it into storeList.
     */
    private var cachedStores: ArrayList<PickUpStore>? = null

    /**
     * Measured in setupBottomSheet after layout: the sheet's full height and the height of
     * minHeightLayout, which becomes the peek height.
     */
    private var sheetHeight = 0
    private var sheetPeekHeight = 0
    private var bottomSheet: BottomSheetBehavior<View>? = null

    /**
     * Read from the arguments; the value 1 makes isClickCollect true, which selects the storage
     * keys and adds storeType to the store requests.
     */
    private var storeType = 0

    private var mapFragment: SupportMapFragment? = null
    /**
     * Built by requestRegions from the server's flat rows; the rows' isChoosed flags drive the
     * highlight in RegionAdapter.
     */
    private var regionList: MutableList<RegionData>? = null
    private var selectedRegion: RegionData? = null
    /**
     * Points at selectedRegion's own districtList when showDistricts runs, so flag changes here
     * also change the region objects.
     */
    private var districtList: MutableList<District>? = null
    private var selectedDistrict: District? =null
    /**
     * Used by hideKeyboard and showKeyboard for the window token and for switching focusability.
     */
    private var searchEditText: View? = null

    /**
     * REGION_STEP and DISTRICT_STEP are the values that step takes; the clearAllText handler
     * branches on them.
     */
    companion object FACTORY {
        const val REGION_STEP = 1
        const val DISTRICT_STEP = 2
        const val MAP_ZOOM = 11f

        /**
         * Puts both ints in the arguments Bundle so they survive fragment recreation;
         * readArguments reads them back in onCreateView.
         */
        fun newInstance(deliveryWay: Int, storeType: Int): SelectStoreDialogFragment {
            val args = Bundle()
            args.putInt("deliveryWay", deliveryWay)
            args.putInt("storeType", storeType)
            val fragment = SelectStoreDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Adds a store pin, using the highlighted icon when isSelect. A selected pin is also
     * remembered as selectedMarker, and the camera centres on it at the current zoom. Returns null
     * when the map is unsupported or googleMap is not ready yet. The title is applied only when it
     * is non-empty.
     */
    private fun addStoreMarker(isSelect: Boolean, appointLoc: LatLng, title: String? = ""): Marker? {
        if (!mapAvailable) {
            return null
        }
        val options = MarkerOptions().position(appointLoc)
            .icon(
                BitmapDescriptorFactory.fromResource(
                    if (isSelect) R.drawable.ic_location_711_on else R.drawable.ic_location_711
                )
            )
        if (!TextUtils.isEmpty(title)) {
            options.title(title)
        }
        val marker = googleMap?.addMarker(options)
        if (isSelect) {
            selectedMarker = marker
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(appointLoc))
        }
        return marker
    }

    /**
     * When location permission is already held, it goes straight to moveToUserLocation; otherwise
     * it asks for permission. Any exception from either path falls back to locateUser, so a store
     * request still follows.
     */
    private fun checkLocationPermission() {
        try {
            if (PermissionHelper.hasPermissions(context, *PermissionHelper.getLocationPermissions())) {
                moveToUserLocation()
            } else {
                requestLocationPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "checkLocationPermission  Exception...${e.message}"
            locateUser()
        }
    }

    /**
     * Both outcomes lead to a location attempt: a grant goes to moveToUserLocation, and a denial
     * goes to locateUser, whose failure branch still loads stores.
     */
    private fun requestLocationPermission() {
        val callback = object : PermissionHelper.PermissionCallback {
            override fun onPermissionSuccess(permissions: List<String>) {
                moveToUserLocation()
            }

            override fun onPermissionFail(permissions: List<String>) {
                locateUser()
            }
        }
        PermissionHelper.requestPermissionsQuietly(callback, *PermissionHelper.getLocationPermissions())
    }

    /**
     * With a stored fix, it zooms to 11 and adds the locate-me marker once; otherwise it asks
     * locateUser. Both coordinates must be above zero: for example, lat 22.3 with lng 114.1
     * passes, while lng -0.1 goes to locateUser.
     */
    private fun moveToUserLocation() {
        if (locationLat > 0 && locationLng > 0) {
            val latLng = LatLng(locationLat, locationLng)
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
            if (!locationMarked) {
                googleMap!!.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me))
                )
                locationMarked = true
            }
        } else {
            locateUser()
        }
    }

    /**
     * 定位用户
     */
    private fun locateUser() {
        // Loading is shown here and hidden when requestStores gets its response. Both the success
        // and failure callbacks end in requestStores. On failure centerLat/centerLng keep their
        // previous values, so the request carries the old centre or 0.0.
        showLoading()
        GooglePoiService.getInstance()
            .checkLocationPermission(false, object : LocationManagerHelper.LocationListener2 {
                override fun onFailure(msg: String, errorCode: Int) {
                    onKeywordApplied(context?.getString(R.string.home_map_error_tip))
                    requestStores()
                }

                override fun onSuccess(latLng: LatLng) {
                    // The fix becomes the centre coordinates sent with requestStores and
                    // requestStoresForRegion.
                    centerLat = latLng.latitude
                    centerLng = latLng.longitude
                    val location = LatLng(centerLat, centerLng)
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11f))
                    if (!locationMarked) {
                        googleMap?.addMarker(
                            MarkerOptions().position(location)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me))
                        )
                        locationMarked = true
                    }
                    requestStores()
                }
            })
    }

    private fun onKeywordApplied(msg: String?) {
    }

    /**
     * Wires every listener and adapter; it needs mBinding, so it runs from onViewCreated after
     * onCreateView has inflated the binding. initMap runs first so the map request starts early.
     */
    private fun initViews() {

        // 初始化地图
        initMap()

        headerWrapper = ViewHeightWrapper(mBinding.regionRootLayout)
        searchWrapper = ViewHeightWrapper(mBinding.searchLayout)
        searchEditText = mBinding.searchEditText

        // 重置按钮样式
        mBinding.resetText.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        mBinding.resetText.setOnClickListener { reset() }

        // 展开/收起
        mBinding.arrowImage.setOnClickListener {
            // bottomSheet stays null until setupBottomSheet runs after the first successful
            // requestStores, so taps before then change nothing.
            if (sheetExpanded) {
                bottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // 点击搜索框
        mBinding.searchEditText.setOnClickListener {
            // Replaces the bottom sheet with the full search layout; close() swaps them back.
            if (mBinding.searchLayout.visibility != View.VISIBLE) {
                mBinding.bottomSheetLayout.visibility = View.GONE
                mBinding.searchLayout.visibility = View.VISIBLE
                mBinding.searchLayout.requestSearchFocus()
            }
        }
        // An empty click listener makes the layout consume taps so they do not fall through to the
        // views beneath; regionRootLayout below uses the same approach.
        mBinding.searchLayout.setOnClickListener {
        }

        // 定位我的
        mBinding.locateButton.setOnClickListener { locateUser() }

        // 关闭按钮
        mBinding.closeButton.setOnClickListener { dismiss() }

        mBinding.clearAllText.setOnClickListener {
            // In the region step both temporary choices are cleared and the preview reruns with no
            // region; in the district step only the district is cleared and tempRegion is kept.
            // With the index at -1, the diff un-marks every chosen row.
            if (step == REGION_STEP) {
                // 返回, 第一步返回默认状态
                regionIndex = -1
                tempRegion = null
                districtIndex = -1
                tempDistrict = null

                // 默认地址选择
                requestStoresForRegion()
                dispatchRegionDiff(regionAdapter)
            } else if (step == DISTRICT_STEP) {

                // 返回, 第二步返回第一步状态
                districtIndex = -1
                tempDistrict = null
                requestStoresForRegion()
                dispatchDistrictDiff(districtAdapter)
            }
        }

        // 确认按钮
        mBinding.confirmButton.setEnabled(false)
        mBinding.confirmButton.setOnClickListener {
            // Both branches take the store from searchLayout when it is visible, otherwise from
            // pickUpView.
            if (deliveryWay == 2) {

                // 集单
                var selectStore: PickUpStore?
                if (mBinding.searchLayout.visibility == View.VISIBLE) {
                    selectStore = mBinding.searchLayout.selectStore
                    mBinding.searchLayout.hideKeyboard()
                } else {
                    selectStore = mBinding.pickUpView.getSelectStore()
                }

                val targetJumpUrl = FrameworkConfig.getInstance().mTargetJumpUrl
                val isHomeTarget =
                    if (!TextUtils.isEmpty(targetJumpUrl)) {
                        FrameworkConfig.getInstance().mTargetJumpUrl.startsWith("app://home")
                    } else {
                        false
                    }

                dismiss()
                AddressManager.getInstance().setClickCollectStore(selectStore)
                FbPointManager.getInstance().reportStoreSelect(selectStore?.erpStoreId)
                val isSelectDiffStore: Boolean
                val storeInfo: StoreInfo? = StoreManager.getInstance().getStoreInfo()
                // 当前标的storeId为空, 或者和选中店铺不一致, 切换店铺
                isSelectDiffStore = (storeInfo == null
                        || TextUtils.isEmpty(storeInfo.storeId)
                        || !storeInfo.storeId.equals(selectStore?.erpStoreId, true))
                EventBus.getDefault()
                    .post(ConfirmDeliveryWayEvent(deliveryWay, isSelectDiffStore, targetJumpUrl))
                // 首页需要刷新, 主动刷新切换店铺
                val topProvider = GANavigator.getInstance()
                var topPageFull: String? = null
                if (topProvider != null) {
                    val bPage = topProvider.getTopPage()
                    if (bPage != null) {
                        topPageFull = bPage.javaClass.getSimpleName()
                    }
                }
                if (!"HomePage".equals(topPageFull, true) &&
                    isHomeTarget
                ) { // 刷新首页
                    FrameworkConfig.getInstance().isInitialized = true
                    GANavigator.getInstance()
                        ?.forward("app://home")
                }
            } else if (deliveryWay == 1) { // 自提
                var selectStore: PickUpStore?
                if (mBinding.searchLayout.visibility == View.VISIBLE) {
                    selectStore = mBinding.searchLayout.selectStore
                    mBinding.searchLayout.hideKeyboard()
                } else {
                    selectStore = mBinding.pickUpView.getSelectStore()
                }
                dismiss()
                AddressManager.getInstance().setPickUpStore(selectStore)
                val store = AddressManager.getInstance().pickUpStore
                if (store != null) {
                    FbPointManager.getInstance().reportStoreSelect(store.preorderStoreId)
                }
                EventBus.getDefault().post(ConfirmDeliveryWayEvent(deliveryWay))
            }
        }

        // 设置当前门店类型
        mBinding.pickUpView.mStoreType = storeType
        mBinding.searchLayout.setStoreType(storeType)

        // This fragment serves as the dialog, search and enable listener for both child views, so
        // their callbacks land in the override methods below.
        mBinding.pickUpView.setOnDialogListener(this)

        mBinding.pickUpView.setOnSearchStoreListener(this)

        mBinding.searchLayout.setOnEnableListener(this)

        mBinding.searchLayout.setOnSearchStoreListener(this)

        // Slides the panel down by the dialog height without copying the temporary choices into
        // the confirmed ones.
        mBinding.regionCloseButton.setOnClickListener { animatePanelTransition(false, dialogHeight.toFloat()) }

        mBinding.regionRootLayout.setOnClickListener { }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        regionAdapter = RegionAdapter()
        districtAdapter = DistrictAdapter()

        // Each tap on the region field fetches the region list again through onRefresh; the
        // district field instead reuses the confirmed region's districts.
        mBinding.selectRegionLayer.setOnClickListener { onRefresh() }
        mBinding.selectDistrictLayer.setOnClickListener { showDistricts() }

        // Commits the panel choice: the temporary region and district become the confirmed ones,
        // the previewed lists replace the shown lists, and the map markers are redrawn.
        // cachedStores defaults to an empty list, so storeList is non-null even if no preview ran.
        mBinding.confirmButton2.setOnClickListener {
            if (cachedStores == null) {
                cachedStores = ArrayList<PickUpStore>()
            }
            animatePanelTransition(false, dialogHeight.toFloat())

            selectedRegion = tempRegion
            selectedDistrict = tempDistrict
            setRegionText(
                if (TextUtils.isEmpty(selectedRegion?.municipalName)) ""
                else selectedRegion?.municipalName
            )
            setDistrictText(
                if (TextUtils.isEmpty(selectedDistrict?.districtName)) ""
                else selectedDistrict?.districtName
            )

            // 赋值选择区域
            storeList = cachedStores
            // A copy, so the next requestStoresForRegion clearing searchStoreList does not empty
            // the list now held in filteredStores.
            filteredStores = searchStoreList?.let { ArrayList<PickUpStore>(it) }
            var shownStores: ArrayList<PickUpStore>?
            // 搜索
            val txt = mBinding.searchEditText.text.toString().trim()
            if (TextUtils.isEmpty(txt)) shownStores = storeList
            else shownStores = filteredStores
            // A null selection means no store is preselected after a region change.
            mBinding.pickUpView.setStoresAndSelect(shownStores, null)

            if (shownStores == null || shownStores.isEmpty()) {
                mBinding.searchEmptyLayout.visibility = View.VISIBLE
                mBinding.emptySearchText.text = context?.resources?.getString(
                    R.string.address_filter_search_empty,
                    mBinding.searchEditText.text.toString().trim()
                )
            } else {
                mBinding.searchEmptyLayout.visibility = View.GONE
            }

            // 刷新
            mBinding.searchLayout.updateStores(storeList, filteredStores, null)

            // clear() removes the locate-me marker too, so the flag is reset before the markers
            // are rebuilt from pickUpView's current data.
            googleMap?.clear()
            locationMarked = false
            mBinding.pickUpView.getData()?.forEachIndexed { _, it ->
                it?.let {
                    val centerLoc = LatLng(it.lat, it.lng)
                    addStoreMarker(it.isChoosed, centerLoc)
                }
            }
        }
    }

    /**
     * Decides which storage keys the store requests and the saved-store lookup use, and whether
     * storeType is added to the request.
     */
    private fun isClickCollect(): Boolean {
        return storeType == 1
    }

    /**
     * Fills the count placeholder with the count padded by spaces: 5 gives " 5 ", while 0 gives a
     * single space, so no number appears.
     */
    private fun showResultCount(count: Int) {
        mBinding.confirmButton2.text = context?.resources?.getString(
            R.string.address_search_result_count,
            when {
                count != 0 -> " $count "
                else -> " "
            }
        )
    }

    /**
     * An empty text shows the region placeholder and clears isSelected; the raw text, even when
     * empty, is still passed to searchLayout.
     */
    private fun setRegionText(text: String?) {
        val empty = TextUtils.isEmpty(text)
        val showText = if (empty) context?.getString(R.string.pick_up_region) ?: "" else text
        mBinding.selectRegionView.text = showText
        mBinding.selectRegionView.isSelected = !empty
        mBinding.searchLayout.setRegion(text)
    }

    /**
     * Works the same way as setRegionText, for the district field and its placeholder.
     */
    private fun setDistrictText(text: String?) {
        val empty = TextUtils.isEmpty(text)
        val showText = if (empty) context?.getString(R.string.pick_up_district) ?: "" else text
        mBinding.selectDistrictView.text = showText
        mBinding.selectDistrictView.isSelected = !empty
        mBinding.searchLayout.setDistrict(text)
    }

    // region step

    private fun requestRegions() {
        // Posts an empty body. The response is a flat list of rows, each carrying a municipal id
        // and a district; the rows are grouped into regions below.
        HttpRequestManager.getInstance().postObject(
            ApiUrls.regionListUrl,
            "",
            RespRegionList::class.java,
            object : ApiCallback<RespRegionList> {
                override fun onSuccess(response: RespRegionList?) {
                    hideLoading()
                    if (response?.regionList != null && !response.regionList.isNullOrEmpty()) {
                        val result: MutableList<RegionData> = java.util.ArrayList<RegionData>()
                        // Maps each municipal to the first row seen for it. That row becomes the
                        // region, and every later row with the same municipal only adds a District
                        // to it. For example, rows (10,A),(10,B),(20,C) give region 10 with [A,B]
                        // and region 20 with [C]. Null rows and rows with municipal 0 are skipped.
                        val regionDataMap: MutableMap<Long, RegionData> = HashMap()
                        response.let {
                            it.regionList?.forEach { it ->
                                if (it != null && it.municipal != 0L) {
                                    if (regionDataMap.containsKey(it.municipal)) {
                                        (regionDataMap[it.municipal] as RegionData).districtList.add(District().apply {
                                            this.district = it.district
                                            this.districtName = it.districtName
                                        })
                                    } else {
                                        it.districtList = java.util.ArrayList()
                                        it.districtList?.add(District().apply {
                                            this.district = it.district
                                            this.districtName = it.districtName
                                        })
                                        result.add(it)
                                        regionDataMap[it.municipal] = it
                                    }
                                }
                            }
                        }

                        // Only a non-empty result replaces regionList and opens the panel;
                        // otherwise only hideLoading has a visible effect.
                        if (result.isNotEmpty()) {
                            regionList = result

                            // 确认上次区域有选择
                            tempRegion = selectedRegion
                            if (tempRegion != null && regionList != null) {
                                for (entityModel: RegionData? in regionList!!) {
                                    if (tempRegion != null &&
                                        tempRegion?.municipal == entityModel?.municipal
                                    ) {
                                        entityModel?.isChoosed = true
                                    }
                                }
                            }

                            mBinding.recyclerView.adapter = regionAdapter
                            regionAdapter?.notifyDataSetChanged()
                            step = REGION_STEP
                            mBinding.regionTitleText.text = context?.resources?.getString(R.string.pick_up_region) // 地区
                            // isRegion is true, so the count shown depends on tempRegion.
                            animatePanelTransition(true, dialogHeight.toFloat(), true)
                        }
                    }
                }

                override fun onError(code: String?, message: String?) {
                    hideLoading()
                    CommonToast.showAlert(context, message, Toast.LENGTH_SHORT)
                }

                override fun onLoading() {
                    showLoading()
                }
            })
    }

    /**
     * Resets both tapped indices. When showing, it makes the panel visible and shows pickUpView's
     * current item count if a temporary choice exists, else no number. It then runs a 300 ms
     * translationY animation, from height to 0 to show or from 0 to height to hide. A hidden panel
     * stays VISIBLE but off-screen.
     */
    @Synchronized
    private fun animatePanelTransition(show: Boolean, height: Float, isRegion: Boolean = false) {
        // 重置
        regionIndex = -1
        districtIndex = -1

        // 结果数量展示
        if (show) {

            // 出现
            if (mBinding.regionRootLayout.visibility != View.VISIBLE) {
                mBinding.regionRootLayout.visibility = View.VISIBLE
            }

            if (isRegion) {
                if (tempRegion != null) {
                    showResultCount(mBinding.pickUpView.getData()?.size ?: 0)
                } else {
                    showResultCount(0)
                }
            } else {
                if (tempDistrict != null) {
                    showResultCount(mBinding.pickUpView.getData()?.size ?: 0)
                } else {
                    showResultCount(0)
                }
            }
        }

        if (show) {
            val animator = ObjectAnimator.ofFloat(mBinding.regionRootLayout, "translationY", height, 0f)
            animator.duration = 300
            animator.start()
        } else {
            val animator = ObjectAnimator.ofFloat(mBinding.regionRootLayout, "translationY", 0f, height)
            animator.duration = 300
            animator.start()
        }
    }

    /**
     * Reads regionList directly, so requestRegions must call notifyDataSetChanged after replacing
     * the list.
     */
    inner class RegionAdapter() : RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {

        override fun getItemCount(): Int {
            return if (regionList == null) 0 else regionList!!.size
        }

        override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
            val entityModel: RegionData? = if (regionList == null) null else regionList!![position]
            holder.textView.text = if (TextUtils.isEmpty(entityModel?.municipalName)) "" else entityModel?.municipalName
            // The chosen state is captured when the row is bound. Rebinding by the diff refreshes
            // it, and a tap on an already chosen row is ignored.
            val isChoosed: Boolean = entityModel != null && entityModel.isChoosed
            holder.textView.isSelected = isChoosed
            holder.itemView.setOnClickListener {
                if (isChoosed) {
                    return@setOnClickListener
                }

                regionIndex = position
                // A different municipal replaces tempRegion and drops tempDistrict; the same
                // municipal keeps the district choice.
                if (entityModel?.municipal != tempRegion?.municipal) { // reset
                    tempRegion = entityModel
                    tempDistrict = null
                }
                // Starts a preview store request for the new choice, then moves the highlight
                // through the diff.
                requestStoresForRegion()
                dispatchRegionDiff(this)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.region_item_view, parent, false)
            return RegionViewHolder(itemView)
        }

        inner class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById<TextView>(R.id.textView)
        }
    }

    /**
     * Mirrors RegionAdapter over districtList with the same row layout; a tap always replaces
     * tempDistrict and keeps tempRegion.
     */
    inner class DistrictAdapter() : RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder>() {
        override fun getItemCount(): Int {
            return if (districtList == null) 0 else districtList!!.size
        }

        override fun onBindViewHolder(holder: DistrictViewHolder, position: Int) {
            val entityModel: District? = if ((districtList == null)) null else districtList!![position]
            holder.textView.text = if (TextUtils.isEmpty(entityModel?.districtName)) "" else entityModel?.districtName
            val isChoosed: Boolean = entityModel != null && entityModel.isChoosed
            holder.textView.isSelected = isChoosed
            holder.itemView.setOnClickListener {
                if (isChoosed) {
                    return@setOnClickListener
                }

                districtIndex = position
                tempDistrict = entityModel
                requestStoresForRegion()
                dispatchDistrictDiff(this)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.region_item_view, parent, false)
            return DistrictViewHolder(itemView)
        }

        inner class DistrictViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById<TextView>(R.id.textView)
        }
    }

    /**
     * Previews stores for the temporary choice without changing the shown list: results only fill
     * cachedStores and searchStoreList and update the count. The vender id comes from the key for
     * the store type and falls back to "clickVenderId" when empty. A null or 0 municipal or
     * district becomes "", so 12L with a null district gives "12" and "".
     */
    private fun requestStoresForRegion() {
        var venderId: String? = AppStorage.getStringValue(if (isClickCollect()) "clickCollectVenderId" else "preOrderVenderId")
        if (TextUtils.isEmpty(venderId)) {
            venderId = AppStorage.getStringValue("clickVenderId")
        }

        val municipal = tempRegion?.municipal
        val district = tempDistrict?.district

        // Argument order is vender id, an empty string, municipal, district, then longitude before
        // latitude.
        val params = RegionStoreParams(
            venderId,
            "",
            if (municipal == null || municipal == 0L) "" else "$municipal",
            if (district == null || district == 0L) "" else "$district", centerLng, centerLat
        )

        if (isClickCollect()) {
            params.storeType = storeType
        }
        HttpRequestManager.getInstance().postObject(
            ApiUrls.regionStoresUrl,
            params.toJsonString(), RespRegionStore::class.java,
            object : ApiCallback<RespRegionStore?> {
                override fun onLoading() {
                    showLoading()
                }

                override fun onError(code: String?, message: String?) {
                    hideLoading()
                    CommonToast.showAlert(context, message, Toast.LENGTH_SHORT)
                }

                override fun onSuccess(data: RespRegionStore?) {
                    hideLoading()

                    // Holds the response's own list, unfiltered; searchStoreList below gets a
                    // separate copy that can be filtered.
                    cachedStores = data?.storeList

                    if (searchStoreList == null) {
                        searchStoreList = ArrayList()
                    } else {
                        searchStoreList?.clear()
                    }

                    data?.storeList?.let { searchStoreList?.addAll(it) }

                    // 筛选
                    val txt = mBinding.searchEditText.text.toString().trim()
                    if (!TextUtils.isEmpty(txt)) {
                        // Keeps a store only when its name or address contains the text, ignoring
                        // case; a store with a null name and a null address is removed.
                        searchStoreList?.removeAll { store ->
                            store.name?.contains(txt, true) != true && store.address?.contains(txt, true) != true
                        }
                    }
                    showResultCount(searchStoreList?.size ?: 0)
                }
            }
        )
    }

    // endregion

    // region step2

    override fun showDistricts() {
        if (selectedRegion == null) {
            CommonToast.showNormal(context, context?.getString(R.string.pick_up_region_tip), Toast.LENGTH_SHORT)
            return
        }

        districtList = selectedRegion!!.districtList
        tempRegion = selectedRegion
        tempDistrict = selectedDistrict

        if (districtList != null) {
            for (entityModel: District? in districtList!!) {
                if (entityModel != null) {
                    entityModel.isChoosed = false
                }

                if (tempDistrict != null && entityModel != null &&
                    tempDistrict?.district == entityModel.district
                ) {
                    entityModel.isChoosed = true
                }
            }
        }


        mBinding.recyclerView.adapter = districtAdapter
        districtAdapter?.notifyDataSetChanged()
        step = DISTRICT_STEP
        mBinding.regionTitleText.text = context?.resources?.getString(R.string.pick_up_district)
        // isRegion defaults to false here, so the count shown depends on tempDistrict.
        animatePanelTransition(true, dialogHeight.toFloat())
    }

    /**
     * Old and new sizes are equal and every item counts as the same, so only content changes
     * rebind rows. areContentsTheSame also updates isChoosed and returns false for rows whose
     * state flips. For example, with row 2 chosen and a tap on row 5, row 5 is set and returns
     * false, row 2 is cleared and returns false, and every other row returns true.
     */
    private fun dispatchRegionDiff(adapter: RegionAdapter?) {
        if (adapter == null) {
            return
        }
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return regionList?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return regionList?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            // 同时更新选中状态, 状态变化的项返回 false
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if ((oldItemPosition == regionIndex)) { // 最新点击
                    val curSelected = regionList?.get(oldItemPosition)?.isChoosed == true
                    if (!curSelected) {
                        regionList?.get(oldItemPosition)?.isChoosed = true
                    }
                    return curSelected
                }

                val lastSelected = regionList?.get(oldItemPosition)?.isChoosed == true
                if (lastSelected) {
                    regionList?.get(oldItemPosition)?.isChoosed = false
                }
                return !lastSelected
            }
        })
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Works the same way as dispatchRegionDiff, over districtList and districtIndex.
     */
    private fun dispatchDistrictDiff(adapter: DistrictAdapter?) {
        if (adapter == null) {
            return
        }
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return districtList?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return districtList?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            // 同时更新选中状态, 状态变化的项返回 false
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if ((oldItemPosition == districtIndex)) { // 最新点击
                    val curSelected = districtList?.get(oldItemPosition)?.isChoosed == true
                    if (!curSelected) {
                        districtList?.get(oldItemPosition)?.isChoosed = true
                    }
                    return curSelected
                }

                val lastSelected = districtList?.get(oldItemPosition)?.isChoosed == true
                if (lastSelected) {
                    districtList?.get(oldItemPosition)?.isChoosed = false
                }
                return !lastSelected
            }
        })

        result.dispatchUpdatesTo(adapter)
    }

    // endregion

    // region DeliveryViewCallback

    override fun reset() {
        val changed = selectedRegion != null || selectedDistrict != null

        regionIndex = -1
        tempRegion = null
        districtIndex = -1
        tempDistrict = null

        // 默认地址选择
        selectedRegion = null
        selectedDistrict = null
        setRegionText("")
        setDistrictText("")
        if (changed) requestStores()
    }

    /**
     * Loads the displayed stores for the confirmed region and district, using the same vender id
     * fallback and empty-string rules as requestStoresForRegion. On success it shows the panel,
     * rebuilds the filtered list, restores the store saved under the storage key for the store
     * type, and adds the markers.
     */
    private fun requestStores() {
        var venderId: String? = AppStorage.getStringValue(if (isClickCollect()) "clickCollectVenderId" else "preOrderVenderId")
        if (TextUtils.isEmpty(venderId)) {
            venderId = AppStorage.getStringValue("clickVenderId")
        }

        val municipal = selectedRegion?.municipal
        val district = selectedDistrict?.district

        val params = RegionStoreParams(
            venderId,
            "",
            if (municipal == null || municipal == 0L) "" else "$municipal",
            if (district == null || district == 0L) "" else "$district", centerLng, centerLat
        )

        if (isClickCollect()) {
            params.storeType = storeType
        }
        HttpRequestManager.getInstance().postObject(
            ApiUrls.regionStoresUrl,
            params.toJsonString(), RespRegionStore::class.java,
            object : ApiCallback<RespRegionStore?> {
                override fun onLoading() {
                    showLoading()
                }

                override fun onError(code: String?, message: String?) {
                    hideLoading()
                    CommonToast.showAlert(context, message, Toast.LENGTH_SHORT)
                    // When the content panel has never been shown, meaning the first load failed,
                    // the dialog closes instead of staying empty.
                    if (mBinding.rootLayout.visibility != View.VISIBLE) {
                        dismiss()
                    }
                }

                override fun onSuccess(data: RespRegionStore?) {
                    hideLoading()
                    showContentPanel()

                    storeList = data?.storeList
                    // 筛选
                    filterStores(mBinding.searchEditText.text.toString().trim())
                    // The saved store is passed as the selection, so the store chosen last is
                    // highlighted again.
                    val pickUpStore: PickUpStore? =
                        PickUpStore.fromJson(AppStorage.getStringValue(if (isClickCollect()) "click_collect_select_store"
                        else "pick_up_select_store"))
                    var shownStores: ArrayList<PickUpStore>?
                    // 搜索
                    val txt = mBinding.searchEditText.text.toString().trim()
                    if (txt.length == 0) shownStores = storeList
                    else shownStores = filteredStores
                    mBinding.pickUpView.setStoresAndSelect(
                        shownStores,
                        pickUpStore
                    )

                    mBinding.searchEmptyLayout.visibility = if (shownStores.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (shownStores.isNullOrEmpty()) {
                        mBinding.emptySearchText.text = context?.resources?.getString(
                            R.string.address_filter_search_empty,
                            mBinding.searchEditText.text.toString().trim()
                        )
                    }

                    // 刷新
                    mBinding.searchLayout.updateStores(storeList, filteredStores, pickUpStore)

                    // Markers are added on top of whatever the map already holds; the selected
                    // store gets the highlighted pin and moves the camera.
                    mBinding.pickUpView.getData()?.forEachIndexed { _, it ->
                        it?.let {
                            val centerLoc = LatLng(it.lat, it.lng)
                            addStoreMarker(it.isChoosed, centerLoc)
                        }
                    }
                }
            }
        )
    }

    /**
     * 按名称或地址筛选门店, 结果放入 filteredStores
     */
    private fun filterStores(keyword: String) {
        filteredStores?.clear()
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        storeList?.forEach { store ->
            val name = store?.name
            if (name == null || name.indexOf(keyword, 0, true) == -1) {
                val address = store?.address
                if (address == null || address.indexOf(keyword, 0, true) == -1) {
                    return@forEach
                }
            }
            filteredStores?.add(store)
        }
    }

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read here, before onViewCreated calls initViews, because initViews
        // uses storeType and the confirm handler uses deliveryWay.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.fragment_select_store, container, false)
        readArguments()
        setupDialogWindow()
        return mBinding.root
    }

    private fun readArguments() {
        deliveryWay = arguments?.getInt("deliveryWay") ?: 0
        storeType = arguments?.getInt("storeType") ?: 0
    }

    /**
     * The window gets the full screen width and the screen height minus the bottom inset, for
     * example 2400 - 96 = 2304 px. The inset is subtracted only when the navigator has a top page;
     * otherwise it stays 0.
     */
    private fun setupDialogWindow() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        screenWidth = DensityUtils.getScreenWidth(context)
        val navigator = GANavigator.getInstance()
        if (navigator?.getTopPage() != null && !ObjectUtils.isEmpty(navigator?.getTopPage())
        ) {
            bottomInset = DensityUtils.getBottomInset(context)
        }
        dialogHeight = DensityUtils.getScreenHeight(context) - bottomInset
        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        if (window != null) {
            val params = window.attributes
            params.width = screenWidth
            params.height = dialogHeight
            window.setAttributes(params)
            window.setBackgroundDrawable(null)
        }
    }

    /**
     * Runs after onCreateView, so mBinding is already inflated when initViews uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Without map support it shows the tip and still runs the location flow, so stores load
     * without a map. Otherwise it reuses a map fragment found by tag, so a recreated dialog does
     * not add a second one. A failed commit is only printed.
     */
    private fun initMap() {
        mapAvailable = DeviceSupport.isMapSupported()
        if (!mapAvailable) {
            mBinding.mapCantShowTips.setVisibility(View.VISIBLE)
            checkLocationPermission()
            return
        }
        GooglePoiService.getInstance().newSessionToken()
        mapFragment =
            childFragmentManager.findFragmentByTag("select_a_store") as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            val fm = childFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.add(R.id.mapViewContainer,
                mapFragment!!,
                "select_a_store")
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The map is delivered asynchronously; setup and the location flow continue in onMapReady.
        mapFragment?.getMapAsync { googleMap -> onMapReady(googleMap) }
    }

    private fun setupMapUi() {
        googleMap?.uiSettings?.setScrollGesturesEnabled(true)
        googleMap?.uiSettings?.setCompassEnabled(false)
        googleMap?.uiSettings?.setZoomControlsEnabled(false)
        googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        googleMap?.uiSettings?.setRotateGesturesEnabled(false)
        // Starts zoomed out at 3; the location flow later zooms to 11.
        googleMap?.moveCamera(CameraUpdateFactory.zoomTo(3f))
        googleMap?.setOnMarkerClickListener { onMarkerClick(it) }
    }

    /**
     * googleMap is assigned before checkLocationPermission, because moveToUserLocation
     * dereferences it with !!.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.setOnCameraIdleListener { onCameraIdle() }
        this.googleMap?.setOnCameraMoveListener { onCameraMove() }
        setupMapUi()
        checkLocationPermission()
    }

    /**
     * Restores the old pin's plain icon and highlights the tapped one, expands the sheet, and
     * selects the store at that position in both lists. Returning true tells Google Maps the click
     * was handled, so its default camera move and info window do not run.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_711))
        selectedMarker = marker
        val markerPosition: LatLng = marker.position
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_711_on))
        bottomSheet?.let { it.state = BottomSheetBehavior.STATE_EXPANDED }
        mBinding.pickUpView.selectStoreByLocation(markerPosition)
        mBinding.searchLayout.setCurrentLocation(markerPosition)
        return true
    }

    private fun onCameraIdle() {

    }

    private fun onCameraMove() {

    }

    /**
     * Besides hiding the keyboard, it makes the field non-focusable, so it cannot take focus again
     * until showKeyboard restores focusability.
     */
    private fun hideKeyboard() {
        if (searchEditText != null) {
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEditText!!.windowToken, 0)
            }
            searchEditText?.isFocusable = false
            searchEditText?.isFocusableInTouchMode = false
        }
    }

    /**
     * Waits 100 ms, makes the field focusable again, clears and requests focus, then asks the
     * input method to show the keyboard.
     */
    private fun showKeyboard() {
        searchEditText?.postDelayed({
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            searchEditText?.isFocusable = true
            searchEditText?.isFocusableInTouchMode = true
            searchEditText!!.clearFocus()
            searchEditText!!.requestFocus()
            if (imm != null) {
                imm.showSoftInput(searchEditText!!, 0)
            }
        }, 100)
    }

    /**
     * The bottom sheet setup is posted only when the root first becomes visible, so the heights it
     * reads are measured after layout.
     */
    private fun showContentPanel() {
        if (mBinding.rootLayout.visibility != View.VISIBLE) {
            mBinding.rootLayout.visibility = View.VISIBLE
            mBinding.minHeightLayout.post { setupBottomSheetDelayed() }
        }
        mBinding.pickUpView.visibility = View.VISIBLE
        mBinding.pickUpHeaderLayout.visibility = View.VISIBLE
    }

    private fun setupBottomSheetDelayed() {
        setupBottomSheet()
    }

    /**
     * The peek height is the measured height of minHeightLayout, and the sheet is shrunk to 80% of
     * its measured height, so 1500 px becomes 1200 px. The callback keeps sheetExpanded and the
     * arrow icon in step with the sheet, counting half-expanded as expanded.
     */
    private fun setupBottomSheet() {
        sheetPeekHeight = mBinding.minHeightLayout.height
        sheetHeight = mBinding.bottomSheetLayout.height
        mBinding.bottomSheetLayout.layoutParams.height = sheetHeight * 80 / 100
        mBinding.bottomSheetLayout.requestLayout()
        bottomSheet = BottomSheetBehavior.from<View>(mBinding.bottomSheetLayout)
        bottomSheet?.let { it.peekHeight = sheetPeekHeight }
        bottomSheet?.let { it.state = BottomSheetBehavior.STATE_COLLAPSED }
        sheetExpanded = false
        bottomSheet?.let {
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            "newState=$newState"
                            sheetExpanded = false
                            mBinding.arrowImage.setImageResource(R.drawable.svg_arrow_up)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            "newState=$newState"
                            sheetExpanded = true
                            mBinding.arrowImage.setImageResource(R.drawable.svg_arrow_down)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> "newState=$newState"
                        BottomSheetBehavior.STATE_SETTLING -> "newState=$newState"
                        BottomSheetBehavior.STATE_HIDDEN -> "newState=$newState"
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            "newState=$newState"
                            sheetExpanded = true
                            mBinding.arrowImage.setImageResource(R.drawable.svg_arrow_down)
                        }
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    "slideOffset=$slideOffset"
                }
            })
        }
    }

    // region SearchStoreListener

    override fun onSearch(keyword: String) {
        mBinding.searchEditText.setText(keyword)
        mBinding.pickUpView.setStoresAndSelect(if (TextUtils.isEmpty(keyword)) storeList else filteredStores, null)
        if ((TextUtils.isEmpty(keyword) && !(storeList.isNullOrEmpty()))
            || !(filteredStores.isNullOrEmpty()) // 过滤
        ) {
            mBinding.searchEmptyLayout.visibility = View.GONE
        } else {
            mBinding.searchEmptyLayout.visibility = View.VISIBLE
            mBinding.emptySearchText.text = context?.resources?.getString(R.string.address_filter_search_empty, keyword)
        }
    }

    /**
     * Hides the keyboard. If the search layout is showing, it collapses the sheet, brings the
     * bottom sheet back, hides the search layout and clears pickUpView's selection.
     */
    @Synchronized
    override fun close() {
        hideKeyboard()
        if (mBinding.searchLayout.visibility != View.GONE) {
            bottomSheet?.let { it.state = BottomSheetBehavior.STATE_COLLAPSED }
            mBinding.bottomSheetLayout.visibility = View.VISIBLE
            mBinding.searchLayout.visibility = View.GONE

            // 清除选择
            mBinding.pickUpView.clearSelection()
        }
    }

    // endregion

    // region store selection

    override fun onStoreSelected(store: PickUpStore?) {
        store?.let {
            // clear
            googleMap?.clear()

            mBinding.searchLayout.pickUpView.selectStore(store)
            mBinding.pickUpView.selectStore(store)

            mBinding.pickUpView.getData()?.forEachIndexed { _, it ->
                it?.let {
                    val centerLoc = LatLng(it.lat, it.lng)
                    addStoreMarker(it.isChoosed, centerLoc)
                }
            }

            // 隐藏键盘
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mBinding.searchLayout.getWindowToken(), 0)
        }
    }

    override fun onSelectionCleared() {

    }

    override fun onListScrolled() {

    }

    // endregion

    override fun onAddressClick(address: String?) {
        if (TextUtils.isEmpty(address)) {
            return
        }
        dismiss()
        AddressCreatePage.actionToEdit(GANavigator.getInstance(), address)
    }

    /**
     * Keeps the main confirm button in step with whether the search layout has a confirmable
     * store.
     */
    override fun onEnableChange(enabled: Boolean) {
        mBinding.confirmButton.setEnabled(enabled)
    }

    /**
     * A refresh here reloads the region list, not the stores.
     */
    override fun onRefresh() {
        requestRegions()
    }

    /**
     * Delegates to the top page when it is a BasePage; with any other top page no loading dialog
     * appears. hideLoading follows the same rule.
     */
    override fun showLoading() {
        val pageObject = GANavigator.getInstance()?.topPage
        if (pageObject != null && pageObject is BasePage) {
            (pageObject as BasePage).showLoadingDialog()
        }
    }

    override fun hideLoading() {
        val pageObject = GANavigator.getInstance()?.topPage
        if (pageObject != null && pageObject is BasePage) {
            (pageObject as BasePage).dismissLoadingDialog()
        }
    }

    /**
     * Clears the token in FrameworkConfig and hides the search keyboard, then uses
     * dismissAllowingStateLoss, so closing after the state is saved does not throw.
     */
    override fun dismiss() {
        FrameworkConfig.getInstance().clearToken()
        mBinding.searchLayout.hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    /**
     * Removes this instance from the manager before showing it; an exception from either step is
     * only printed, so in that case the dialog may not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
