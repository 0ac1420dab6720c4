/*
 * A full-screen-width bottom dialog for choosing a pick-up store by region and district, with a
 * Google map that shows the user's position. onCreate inflates the binding, sizes the window,
 * starts the map view and then wires the views; in mode 1 it loads stores at once. The region list
 * from the server is grouped by municipal id into regions that each hold their districts. One
 * RecyclerView switches between the region and district adapters inside a panel that slides on
 * translationY. The chosen region, district and last location fix feed loadStores, whose result
 * goes to the pick-up view; that view holds this dialog as its DeliveryViewCallback listener.
 */
package address.picker

import address.binding.DialogSelectStoreBinding
import delivery.DeliveryViewCallback
import address.location.GooglePoiService
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.StoreBusinessCallback
import delivery.CartItem
import config.AppConfigHolder
import device.DeviceSupport
import app.endpoint.ApiUrls
import app.location.LocationManagerHelper
import app.net.HttpRequestManager
import app.network.ApiCallback
import store.StoreManager
import app.ui.toast.CommonToast
import app.util.DensityUtils
import app.util.PermissionHelper
import com.blankj.utilcode.util.ObjectUtils
import com.df.framework.BasePage
import com.df.framework.FrameworkConfig
import com.df.framework.module.bean.address.PickUpStore
import com.df.framework.module.bean.cms.StoreBusinessResp
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout

class PickUpDialog(
    val activity: AppCompatActivity,
    val mode: Int
) :
    Dialog(activity, R.style.base_AlertDialog_style),
    DeliveryViewCallback {
    /**
     * Both are set in applyWindowSize; dialogHeight is also the distance the region panel is
     * pushed down when it is hidden.
     */
    private var screenWidth = 0
    private var dialogHeight = 0

    private lateinit var binding: DialogSelectStoreBinding

    /**
     * Holds the status bar height when the navigator has a top page, otherwise 0, and is
     * subtracted from the screen height.
     */
    private var topOffset = 0

    private var heightWrapper: ViewHeightWrapper? = null

    /**
     * Grouped regions built by requestRegionList; RegionAdapter reads it by position, so it is
     * replaced before notifyDataSetChanged.
     */
    private var regions: MutableList<RegionData>? = null
    private var selectedRegion: RegionData? = null
    /**
     * Reset to null whenever a different region is picked, so a district from the old region is
     * never sent with the new municipal.
     */
    private var selectedDistrict: District? = null
    /**
     * Points at the selected region's own districtList while the district list is shown.
     */
    private var districts: MutableList<District>? = null

    /**
     * True only when the last store load returned more than two stores; the app bar drag callback
     * reads it on each drag.
     */
    private var hasMultipleStores = false
    private var pending = false

    private var map: GoogleMap? = null
    /**
     * Both start at 0.0, which moveToLastLocation treats as having no saved position.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    /**
     * Filled by a successful location fix and sent by loadStores, so they are 0.0 until a fix
     * arrives.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Keeps the locate-me marker to a single add across repeated fixes and moveToLastLocation
     * calls.
     */
    private var markerShown = false

    private fun onCameraIdle() {
    }

    /**
     * Does nothing until onMapReady has stored the map. On a fix it stores the coordinates,
     * centres the camera at zoom 16 and adds the marker once.
     */
    private fun locateCurrentPosition() {
        if (map != null) {
            GooglePoiService.getInstance().checkLocationPermission(
                false,
                object : LocationManagerHelper.LocationListener2 {
                    // Builds the error text and passes it to showLocationError, which discards it.
                    override fun onFailure(message: String?, errorCode: Int) {
                        val errorMsg =
                            activity.getString(R.string.home_map_error_tip)
                        showLocationError(errorMsg!!)
                    }

                    override fun onSuccess(location: LatLng) {
                        latitude = location.latitude
                        longitude = location.longitude

                        val latLng = LatLng(latitude, longitude)
                        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                        if (!markerShown) {
                            val marker = MarkerOptions()
                                .position(latLng)
                                .title("Marker")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me))
                            map!!.addMarker(marker)
                            markerShown = true
                        }
                    }
                })
        }
    }

    /**
     * If every location permission is granted, the camera goes to the saved position; otherwise
     * permission is requested. Any exception here falls back to asking for a fresh fix.
     */
    private fun checkLocationPermission() {
        try {
            val permissions: Array<String> =
                PermissionHelper.getLocationPermissions()
            if (PermissionHelper.isAllGranted(context, *permissions)) {
                moveToLastLocation()
            } else {
                requestLocationPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message
            StringBuilder().append("checkLocationPermission  Exception...").append(msg)
            locateCurrentPosition()
        }
    }

    /**
     * Both outcomes end in a camera move. A grant goes to moveToLastLocation, which can fall back
     * to a fresh fix, and a denial goes straight to locateCurrentPosition.
     */
    private fun requestLocationPermission() {
        val callback: PermissionHelper.PermissionCallback = object : PermissionHelper.PermissionCallback {
            override fun onPermissionSuccess(permissions: List<String>) {
                moveToLastLocation()
            }

            override fun onPermissionFail(permissions: List<String>) {
                locateCurrentPosition()
            }
        }

        val permissions: Array<String> =
            PermissionHelper.getLocationPermissions()
        PermissionHelper.requestPermissionsQuietly(callback, *permissions)
    }

    /**
     * The saved position is used only when both coordinates are strictly positive. For example,
     * lastLatitude -33.9 with lastLongitude 18.4 counts as no saved position and asks for a fresh
     * fix.
     */
    private fun moveToLastLocation() {
        if (lastLatitude > 0.0 && lastLongitude > 0.0) {
            val latLng = LatLng(lastLatitude, lastLongitude)
            map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            if (!markerShown) {
                val marker = MarkerOptions()
                    .position(latLng)
                    .title("Marker")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_locate_me))
                map!!.addMarker(marker!!)
                markerShown = true
            }
        } else {
            locateCurrentPosition()
        }
    }

    /**
     * Posts an empty body to the region list URL, with the top page's loading dialog shown while
     * the call runs.
     */
    private fun requestRegionList() {
        HttpRequestManager.getInstance().postObject(
                ApiUrls.regionListUrl, "", RespRegionList::class.java,
            object : ApiCallback<RespRegionList?> {
                override fun onLoading() {
                    showLoading()
                }

                override fun onSuccess(respRegionList: RespRegionList?) {
                    hideLoading()

                    // Rows share a municipal id, and the first row seen for each id becomes the
                    // region object; later rows only add a district to it. For example, rows (5,
                    // 51), (5, 52), (7, 71) give region 5 with districts 51 and 52, and region 7
                    // with district 71. Rows with municipal 0 are dropped.
                    val list: MutableList<RegionData>? = respRegionList?.regionList
                    if (!list.isNullOrEmpty()) {
                        val regionList: MutableList<RegionData> = mutableListOf()
                        val regionCache: MutableMap<Long, RegionData> = mutableMapOf()
                        respRegionList?.regionList?.forEach { regionData ->
                            if (regionData != null) {
                                val id = regionData.municipal
                                if (id != 0L) {
                                    if (regionCache.containsKey(id)) {
                                        val existedRegion = regionCache[id]
                                        existedRegion?.let { region ->
                                            val districtList = region.districtList
                                            val district = District()
                                            district.district = regionData.district
                                            district.districtName = regionData.districtName
                                            districtList.add(district)
                                        }
                                    } else {
                                        val districtList: MutableList<District> = mutableListOf()
                                        val district = District()
                                        district.district = regionData.district
                                        district.districtName = regionData.districtName
                                        districtList.add(district)
                                        regionData.districtList = districtList
                                        regionList.add(regionData)
                                        regionCache[id] = regionData
                                    }
                                }
                            }
                        }

                        // The panel opens only when at least one region survives grouping;
                        // otherwise the response causes no visible change.
                        if (!regionList.isNullOrEmpty()) {
                            regions = regionList
                            // The RecyclerView is shared, so setting the region adapter replaces
                            // any district list on screen.
                            binding.recyclerView?.setAdapter(regionAdapter)
                            regionAdapter?.notifyDataSetChanged()

                            binding.tvRegionTitle.text =
                                    context.resources.getString(R.string.pick_up_region)

                            animatePanel(true, dialogHeight.toFloat())
                        }
                    }
                }

                // Hides loading and shows the server message; the current regions stay as they
                // were.
                override fun onError(code: String?, message: String?) {
                    hideLoading()
                    CommonToast.showAlert(activity, message, Toast.LENGTH_SHORT)
                }
            })
    }


    private var regionAdapter: RegionAdapter? =
        null

    private var districtAdapter: DistrictAdapter? =
        null


    /**
     * Slides regionRootLayout between translationY 0 (in view) and offset (pushed down) over 300
     * ms. Showing makes it VISIBLE first, while hiding only moves it. Callers pass dialogHeight,
     * so the hidden panel sits one full dialog height below.
     */
    @Synchronized
    private fun animatePanel(show: Boolean, offset: Float) {
        if (!show) {
            val animatorHide =
                ObjectAnimator.ofFloat(
                    binding.regionRootLayout,
                    "translationY",
                    0f,
                    offset
                )
            animatorHide.setDuration(300)
            animatorHide.start()
        } else {
            if (binding!!.regionRootLayout.getVisibility() != View.VISIBLE) {
                binding!!.regionRootLayout.setVisibility(View.VISIBLE)
            }
            val animatorShow =
                ObjectAnimator.ofFloat(
                    binding!!.regionRootLayout,
                    "translationY",
                    offset,
                    0f
                )
            animatorShow.setDuration(300)
            animatorShow.start()
        }
    }


    /**
     * Builds the request from the access token, the selected municipal and district ids as
     * strings, and the current longitude and latitude. A null or 0 id becomes "". For example,
     * region 5 with no district sends "5" and "".
     */
    private fun loadStores() {
        val accessToken =
            AppConfigHolder.getInstance().getCartPageView().getAccessToken()
        val region = selectedRegion
        var municipal: Long? = null
        if (region != null) {
            municipal = region.municipal
        }
        val district = selectedDistrict
        var districtId: Long? = null
        if (district != null) {
            districtId = district.district
        }
        val param = RegionStoreParams(
            accessToken, "",
            if (municipal != null && municipal != 0L) municipal.toString() + "" else "",
            if (districtId != null && districtId != 0L) districtId.toString() + "" else "",
            longitude, latitude
        )
        val json = param.toJsonString()

        HttpRequestManager.getInstance().postObject(
                ApiUrls.regionStoresUrl, json, RespRegionStore::class.java,
            object : ApiCallback<RespRegionStore?> {
                override fun onLoading() {
                    showLoading()
                }

                // Reveals the root layout, pick-up view and header, then hands the list to the
                // pick-up view with null as the second argument.
                override fun onSuccess(resp: RespRegionStore?) {
                    hideLoading()
                    if (binding!!.rootLayout.getVisibility() != View.VISIBLE) {
                        binding!!.rootLayout.setVisibility(View.VISIBLE)
                    }

                    binding!!.pickUpView?.visibility = View.VISIBLE
                    binding!!.pickUpHeaderLayout?.visibility = View.VISIBLE

                    val listSize = if (resp?.storeList != null) {
                        resp.storeList!!.size
                    } else {
                        0
                    }
                    // For example, two stores give false and three give true.
                    hasMultipleStores = listSize > 2
                    binding!!.pickUpView.setStoresAndSelect(resp?.storeList, null)
                }

                // The dialog is dismissed only if the root layout is still not visible, which
                // means no store load has succeeded yet. After a successful load, a later failure
                // only shows the toast.
                override fun onError(code: String?, message: String?) {
                    hideLoading()
                    CommonToast.showAlert(activity, message, Toast.LENGTH_SHORT)
                    binding!!.rootLayout?.let {
                        if (it.getVisibility() != View.VISIBLE) {
                            dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Uses the first cart item whose storeId equals FrameworkConfig's titleText and copies its
     * free-delivery text and amount. With no match, null or empty input, it returns an empty,
     * non-null object.
     */
    private fun buildDeliveryExpense(items: List<CartItem>?): RespCartDeliveryExpense {
        val respCartDeliveryExpense = RespCartDeliveryExpense()

        if (items != null && items.size > 0) {
            for (item in items) {
                if (!TextUtils.isEmpty(item.storeId) && item.storeId == FrameworkConfig
                        .getInstance().titleText
                ) {
                    val deliveryInfo = item.deliveryInfo
                    if (deliveryInfo != null) {
                        respCartDeliveryExpense.tip = deliveryInfo.freeDeliveryAmountDesc
                        respCartDeliveryExpense.lackAmountStr = deliveryInfo.freeDeliveryAmount
                    }
                    break
                }
            }
        }

        return respCartDeliveryExpense
    }

    /**
     * The query runs only when both coordinates are non-null.
     */
    private fun requestStoreBusiness(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            StoreManager.getInstance().queryStoreBusiness(
                false, true, latitude, longitude,
                object : StoreBusinessCallback {
                    override fun onStoreBusinessLoaded(resp: StoreBusinessResp?) {
                    }

                    override fun onError(code: String?, message: String?) {
                    }
                })
        }
    }

    /**
     * Needs binding from onCreate and runs after initMap. It wires the listeners and creates both
     * adapters. In mode 1 it sets the title and loads stores at once; in other modes stores load
     * only after a region or district click.
     */
    private fun setupViews() {
        heightWrapper = ViewHeightWrapper(binding.regionRootLayout)


        binding.closeButton.setOnClickListener { view -> this.onCloseClick(view) }

        if (mode == 1) {
            binding.tvTitle.text = context.resources.getString(R.string.text_pick_up)
        }
        // The confirm button is enabled only through onEnableChange, called by the pick-up
        // view.
        binding.confirmButton.isEnabled = false

        binding!!.confirmButton.setOnClickListener { view ->
            this.onSelectStoreClick(
                view
            )
        }
        // Calls from the pick-up view arrive in this dialog's DeliveryViewCallback methods, such
        // as onEnableChange and onAddressClick.
        binding!!.pickUpView?.setOnDialogListener(this)

        binding!!.regionCloseButton.setOnClickListener { view ->
            this.onCollapseClick(
                view
            )
        }

        binding!!.regionRootLayout.setOnClickListener { view ->
            this.onPanelClick(
                view
            )
        }

        binding!!.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        // Both adapters exist before any region request can attach them; the callers use ?. on
        // them.
        regionAdapter =
            RegionAdapter()
        districtAdapter =
            DistrictAdapter()

        // Posted to the view's message queue so the drag callback is installed after this setup
        // pass, on the app bar's CoordinatorLayout params.
        binding!!.appBarLayout.post(Runnable { this.setupAppBarDrag() })

        // Each tap on the region tab fetches the region list again. The district tab reuses the
        // selected region's districts without a request.
        binding!!.selectRegionView.setOnClickListener { view ->
            this.onRegionTabClick(
                view
            )
        }
        binding!!.selectDistrictView.setOnClickListener { view ->
            this.onDistrictTabClick(
                view
            )
        }

        if (mode == 1) {
            loadStores()
        }
    }

    /**
     * Only in mode 1 with a store selected, this adds a marker at the store's coordinates. Before
     * the map is ready, map is null and nothing is added.
     */
    private fun onSelectStoreClick(view: View?) {
        if (mode == 1) {
            val selectedStore: PickUpStore? = binding.pickUpView.getSelectStore()
            if (selectedStore != null) {
                val latLng = LatLng(selectedStore.lat, selectedStore.lng)
                map?.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.address_ic_map_locate))
                )
            }
        }
    }

    private fun onCloseClick(view: View?) {
        this.dismiss()
    }

    /**
     * Pushes the panel down by the full dialog height.
     */
    private fun onCollapseClick(view: View?) {
        this.animatePanel(false, dialogHeight.toFloat())
    }

    private fun onPanelClick(view: View?) {
    }

    private fun onRegionTabClick(view: View?) {
        this.onRefresh()
    }

    private fun onDistrictTabClick(view: View?) {
        this.showDistricts()
    }

    /**
     * Runs the map view's create, start and resume in one go; dismiss runs stop and destroy.
     * Without map support it returns early, so the locate button gets no listener, map stays null
     * and locating does nothing.
     */
    fun initMap(bundle: Bundle?) {
        binding.mapView.onCreate(bundle)
        binding.mapView.onStart()
        binding.mapView.onResume()

        if (!DeviceSupport
                .isMapSupported()
        ) {
            return
        }

        binding.locateButton.setOnClickListener { view -> this.onLocateClick(view) }

        // Starts a new session token before the map is requested.
        GooglePoiService.getInstance().newSessionToken()
        binding.mapView?.getMapAsync { googleMap: GoogleMap? ->
            this.onMapReady(
                googleMap
            )
        }
    }

    /**
     * Stores the map, attaches camera listeners and configures the UI at zoom 3. The permission
     * check then moves the camera to the user's position.
     */
    private fun onMapReady(googleMap: GoogleMap?) {
        this.map = googleMap

        googleMap?.setOnCameraIdleListener { this.onCameraIdle() }
        map?.setOnCameraMoveListener { this.onCameraMove() }
        configureMapUi()

        checkLocationPermission()
    }

    private fun onLocateClick(view: View?) {
        locateCurrentPosition()
    }

    private fun showLocationError(tip: String) {
        // Location errors are currently ignored
    }

    /**
     * A null or empty id is ignored. Otherwise the dialog closes before navigating to the edit
     * page.
     */
    override fun onAddressClick(addressId: String?) {
        if (TextUtils.isEmpty(addressId)) {
            return
        }

        this.dismiss()
        AddressCreatePage.actionToEdit(
            GANavigator.getInstance(), addressId!!
        )
    }

    /**
     * The pick-up view sets the confirm button's enabled state through this call.
     */
    override fun onEnableChange(enable: Boolean) {
        binding.confirmButton.isEnabled = enable
    }

    /**
     * Acts only when the navigator's top page is a BasePage; otherwise no loading indicator is
     * shown or hidden. showLoading follows the same rule.
     */
    override fun hideLoading() {
        val page = GANavigator.getInstance()?.topPage
        if (page is BasePage) {
            page.dismissLoadingDialog()
        }
    }

    /**
     * Ends the map view lifecycle started in initMap, after the dialog itself is dismissed.
     */
    override fun dismiss() {
        super.dismiss()

        binding.mapView.onStop()
        binding.mapView.onDestroy()
    }

    override fun onRefresh() {
        this.requestRegionList()
    }

    /**
     * This hides the whole dialog window while keeping it open.
     */
    override fun onShow() {
        // INVISIBLE keeps the window's layout, so onClose can restore it without a new layout
        // pass.
        this.window?.decorView?.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        val page = GANavigator.getInstance()?.topPage
        if (page is BasePage) {
            page.showLoadingDialog()
        }
    }

    /**
     * Needs a selected region, otherwise it shows a hint toast. The district list is the region's
     * own list object, so it shows exactly the districts grouped in requestRegionList.
     */
    override fun showDistricts() {
        val region = selectedRegion
        if (region == null) {
            CommonToast.showNormal(activity, context.getString(R.string.pick_up_region_tip), Toast.LENGTH_SHORT)
            return
        }

        districts = region.districtList
        binding.recyclerView?.adapter = districtAdapter
        districtAdapter?.notifyDataSetChanged()

        binding.tvRegionTitle.text = context.resources.getString(R.string.pick_up_district)
        animatePanel(true, dialogHeight.toFloat())
    }

    /**
     * Makes the window visible again after onShow hid it.
     */
    override fun onClose() {
        this.window?.decorView?.visibility = View.VISIBLE
    }

    /**
     * The order matters: binding must exist before any other step. Window sizing follows
     * setContentView, and the map starts before setupViews, which may load stores in mode 1. If
     * the root is null, none of these steps run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.dialog_select_store, null, false
        )
        val root = binding.getRoot()
        if (root != null) {
            setContentView(root)

            applyWindowSize()

            initMap(savedInstanceState)

            setupViews()
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * For example, screen height 2400 and status bar 80 give dialogHeight 2320. Docked at the
     * bottom, the dialog leaves the top 80 px uncovered; with no top page it fills the full
     * height.
     */
    private fun applyWindowSize() {
        screenWidth = DensityUtils.getScreenWidth(context)
        val topPage = GANavigator.getInstance()?.topPage
        if (topPage != null && !ObjectUtils.isEmpty(topPage)) {
            topOffset = DensityUtils.getStatusBarHeight(context)
        }
        dialogHeight = DensityUtils.getScreenHeight(context) - topOffset
        val window = getWindow()
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = screenWidth
            layoutParams.height = dialogHeight
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogAnim)
            window.attributes = layoutParams
        }
    }

    private fun onCameraMove() {
    }

    /**
     * Allows only scroll gestures and starts wide at zoom 3; a location move later zooms to 16.
     */
    private fun configureMapUi() {
        map?.getUiSettings()?.setScrollGesturesEnabled(true)
        map?.getUiSettings()?.setCompassEnabled(false)
        map?.getUiSettings()?.setZoomControlsEnabled(false)
        map?.getUiSettings()?.setMyLocationButtonEnabled(false)
        map?.getUiSettings()?.setRotateGesturesEnabled(false)

        map?.moveCamera(CameraUpdateFactory.zoomTo(3f))
    }

    /**
     * Reuses the app bar's existing Behavior or installs a new one. canDrag reads
     * hasMultipleStores each time, so each later store load changes whether the header can be
     * dragged.
     */
    private fun setupAppBarDrag() {
        val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        var behavior = params.behavior as? AppBarLayout.Behavior
        if (behavior == null) {
            behavior = AppBarLayout.Behavior()
            params.behavior = behavior
        }
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return hasMultipleStores
            }
        })
    }

    /**
     * A null or empty text becomes "", which clears the tab label. setDistrictLabel below follows
     * the same rule.
     */
    fun setRegionLabel(text: String?) {
        binding!!.selectRegionView.text = if (TextUtils.isEmpty(text)) "" else text
    }

    fun setDistrictLabel(text: String?) {
        binding!!.selectDistrictView.text = if (TextUtils.isEmpty(text)) "" else text
    }

    /**
     * An inner class, so it reads the dialog's regions and selection fields directly.
     */
    inner class RegionAdapter :
        RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {
        /**
         * Only a change of municipal resets the district. Example: with region 5 and district 52
         * selected, tapping region 5 keeps 52, while tapping region 7 clears it and loads with "7"
         * and "". Each tap collapses the panel and reloads stores.
         */
        private fun onRegionClick(region: RegionData?, name: String?, v: View?) {
            if (region?.municipal != selectedRegion?.municipal) {
                selectedRegion = region
                selectedDistrict = null
                setRegionLabel(name)
                setDistrictLabel("")
            }

            animatePanel(false, dialogHeight.toFloat())
            loadStores()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RegionViewHolder {
            val itemView: View = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.region_item_view, parent, false)
            return RegionViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: RegionViewHolder, position: Int
        ) {
            // An empty municipalName shows as "". The click listener keeps the region bound at
            // this position.
            val region = regions?.get(position)
            val name =
                if (TextUtils.isEmpty(region?.municipalName)) "" else region?.municipalName

            val tv = holder.itemView.findViewById<TextView>(R.id.textView)
            tv.text = name
            holder.itemView.setOnClickListener { v -> onRegionClick(region, name, v) }
        }

        /**
         * Returns 0 until a region list has been grouped.
         */
        override fun getItemCount(): Int {
            if (regions == null) return 0
            return regions!!.size
        }

        inner class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Reads the districts that showDistricts pointed at the selected region's list.
     */
    inner class DistrictAdapter :
        RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder>() {
        /**
         * Unlike the region click, this always stores the district, even when it is already
         * selected, and then collapses the panel and reloads stores.
         */
        private fun onDistrictClick(district: District?, name: String?, v: View?) {
            selectedDistrict = district
            setDistrictLabel(name)
            animatePanel(false, dialogHeight.toFloat())
            loadStores()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): DistrictViewHolder {
            val itemView: View = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.region_item_view, parent, false)
            return DistrictViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: DistrictViewHolder, position: Int
        ) {
            // An empty districtName shows as "". The listener keeps the district bound at this
            // position.
            val district = districts?.get(position)
            val name =
                if (TextUtils.isEmpty(district?.districtName)) "" else district?.districtName

            val tv =
                holder.itemView.findViewById<TextView>(R.id.textView)
            tv.text = name
            holder.itemView.setOnClickListener { v -> onDistrictClick(district, name, v) }
        }

        /**
         * Returns 0 until showDistricts has set a list.
         */
        override fun getItemCount(): Int {
            if (districts == null) return 0
            return districts!!.size
        }

        inner class DistrictViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }


}
