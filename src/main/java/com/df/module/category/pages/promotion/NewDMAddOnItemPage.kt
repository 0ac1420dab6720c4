/*
 * Shows a promotion add-on page and keeps it in step with the cart. On load, a JSON request string
 * is built from the page fields, the session user and the current address, and sent to
 * PromotionLauncher. Its result fills the group list, title, tag labels, slogan, price and detail
 * view. Item taps from the list go through one listener, which adds, removes or asks for a count,
 * then calls the CartManager bridge with an OrderDetail that carries that same request string.
 * Cart outcomes come back as EventBus events, which redraw the lists and badge and can replace the
 * header. onPageInit must run before anything else, since it creates the binding and the adapter
 * that every handler uses.
 */
package com.df.module.category.pages.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.UserSessionManager
import cart.CartManager
import combo.ComboLauncher
import app.dialog3.InputCountDialog
import app.model2.CartExtraInfo
import app.model2.OrderDetail
import app.model2.ProductInfo
import app.promotion.PromotionAddOnAdapter
import app.promotion.PromotionGroupAdapter
import app.promotion.StickyHeaderItemDecoration
import address.AddressManager
import analytics.AddOnTracker
import category.analytics.CategoryAnalytics
import category.binding.NewDmAddOnItemPageBinding
import exposure.ExposureCallbacks
import exposure.ExposureManager
import com.df.framework.BasePage
import com.df.framework.FrameworkConfig
import com.df.framework.module.bean.category.req.PromotionProcessParams
import com.df.framework.module.bean.cms.AddOnItemBean
import com.df.framework.module.event.cart.CartCountEvent
import com.df.framework.module.event.cart.CartErrorEvent
import com.df.framework.module.event.cart.CartUpdateEvent
import com.df.framework.views.CustomActionBar
import com.df.framework.views.promotion.PromotionProcessResult
import com.df.module.category.R
import com.df.module.category.bean.req.AddOnItemParams
import com.df.module.category.pages.DMAddOnItemPage
import com.priberix.gabridge.page.Page
import com.priberix.garouter.navigator.GANavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewDMAddOnItemPage(context: Context?) : BasePage(context) {
    private val TAG = NewDMAddOnItemPage::class.java.simpleName

    private lateinit var newPromotionAdapter: PromotionGroupAdapter
    private lateinit var binding: NewDmAddOnItemPageBinding

    private var mPromotionId: String? = null
    private var mType: String? = null
    private var mValue: String? = null
    private var mStoreId: String? = null
    private var mBestoffer = false
    /**
     * mValue feeds several places: it is the promotionId in the process request, the value in the
     * add-on params, and the argument to every cart bridge call and to updateCheckState.
     */
    private var mSku: String? = null
    private var mPromotionDesc: String? = null
    /**
     * A value of 0 means "use the framework config" when the request string is built. The raw
     * number is still copied into OrderDetail.quantity and given to the group adapter.
     */
    private var storePerformanceType = 0

    private val mBusinessType = "1"
    private val mVenderId = ""
    private var mTitle: String? = null
    /**
     * Holds every sku id already reported by exposure tracking, each followed by a comma (for
     * example "a,b,"). The duplicate check in stat depends on this trailing-comma format.
     */
    var skuIds = StringBuilder()

    /**
     * Seeds the dialog with the quantity now in the cart. On confirm, updateCart is called with
     * update = true, so a loading dialog appears, and the confirmed count is sent as the absolute
     * new quantity, not as a change.
     */
    fun showInputCountDialog(item: AddOnItemBean, quantity: Int) {
        val inputCountDialog = InputCountDialog(context,
            R.style.base_alertdialog_style,
            item.storeId,
            item.skuId,
            quantity,
            object : InputCountDialog.OnCountConfirmListener {
                override fun onCountChange(count: Int) {

                }

                override fun onConfirm(storeId: String, sku: String, count: Int) {
                    updateCart(storeId, sku, count, true, item)
                }
            })
        inputCountDialog.setCanceledOnTouchOutside(true)
        inputCountDialog.show()
    }

    /**
     * Builds the one listener shared by every item in the group adapter. itemCount is read from
     * the bridge before branching. Type 1 sends itemCount + 1 (2 in the cart becomes 3). Type 2
     * shows a loading dialog and sends -1. Type 3 opens the count dialog seeded with itemCount.
     * The click is tracked after the branch for every type value, including ones that match no
     * branch.
     */
    private fun getAddCartAction(): PromotionAddOnAdapter.OnAddOnActionListener {
        return object : PromotionAddOnAdapter.OnAddOnActionListener {
            override fun onAction(type: Int, item: AddOnItemBean, position: Int) {
                val itemCount =
                    CartManager.getInstance().bridge.getItemCount(item.storeId, item.skuId)
                // Uses the simple class name of the top page, or "" when there is no navigator or
                // no top page. The name is stored as the product tag.
                val topPage = if (null != GANavigator.getInstance() && null != GANavigator.getInstance().topPage) {
                    GANavigator.getInstance().topPage.javaClass.simpleName
                }else ""
                when (type) {
                    1 -> {
                        val orderDetail = OrderDetail()
                        orderDetail.selected = true
                        orderDetail.remark = getProcessString()
                        orderDetail.orderNo = item.venderId
                        orderDetail.quantity = storePerformanceType
                        // If building the extras JSON throws, the exception is only printed. The
                        // item is still added, with extras left unset; the same holds for the
                        // product block below.
                        try {
                            val cartExtraInfo = CartExtraInfo()
                            cartExtraInfo.skuId = item.skuId
                            cartExtraInfo.scene = "20"
                            cartExtraInfo.type = "1"
                            orderDetail.extras = cartExtraInfo.toJson()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            val productInfo = ProductInfo()
                            productInfo.id = item.storeId.toString() + ""
                            productInfo.name = item.venderId.toString() + ""
                            productInfo.imageUrl = item.skuId
                            productInfo.tag = topPage
                            orderDetail.product = productInfo
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        CartManager.getInstance().bridge.addItemWithSku(item.storeId, item.skuId, itemCount + 1, mValue, orderDetail)
                    }

                    2 ->
                    {

                        (GANavigator.getInstance().topPage as BasePage).showLoadingDialog()
                        val orderDetail = OrderDetail()
                        orderDetail.orderNo = item.venderId
                        orderDetail.selected = true
                        orderDetail.remark = getProcessString()
                        orderDetail.quantity = storePerformanceType
                        try {
                            val cartExtraInfo = CartExtraInfo()
                            cartExtraInfo.skuId = item.skuId
                            cartExtraInfo.scene = "20"
                            cartExtraInfo.type = "2"
                            orderDetail.extras = cartExtraInfo.toJson()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val productInfo = ProductInfo()
                            productInfo.id = item.storeId.toString() + ""
                            productInfo.name = item.venderId.toString() + ""
                            productInfo.imageUrl = item.skuId
                            productInfo.tag = topPage
                            orderDetail.product = productInfo
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        CartManager.getInstance().bridge.addItemWithSku(item.storeId, item.skuId, -1, mValue, orderDetail)
                    }

                    3 -> showInputCountDialog(item, itemCount)
                }
                // Each getAddOnItemParams call builds a fresh object, so orderField is always the
                // fixed 1. A null filterType is sent as a single space.
                val page = GANavigator.getInstance().topPage as BasePage
                AddOnTracker(context, page).trackAddOnClick(
                    getAddOnItemParams().orderField.toString(),
                    getAddOnItemParams().filterType?:" ",
                    "2",
                    item.skuId)
            }
        }
    }

    /**
     * Must run after the binding is inflated. The cart badge is read once here and afterwards only
     * refreshed by the cart events. The sticky header decoration reads from the same adapter, so
     * the adapter has to exist before the decoration is added.
     */
    private fun initView() {
        binding.titleBar.setCartCount(CartManager.getInstance().bridge.cartCount)
        binding.promotionDetail.setNewAdd()
        val recycler = binding.recyclerPromotion
        newPromotionAdapter = PromotionGroupAdapter(
            binding.titleBar,
            getAddCartAction(),
            storePerformanceType,
            getAddOnItemParams()){ item->
            showComboDialog(item)
        }
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = newPromotionAdapter
        recycler.addItemDecoration(StickyHeaderItemDecoration(newPromotionAdapter))
    }

    /**
     * Does nothing when the item is null or the page has no base activity. Otherwise the combo
     * dialog gets the item's ids and a freshly built process string.
     */
    private fun showComboDialog(item: AddOnItemBean?) {
        if (item != null) {
            baseActivity?.let {
                val comboDialog = ComboLauncher.getInstance().service
                comboDialog.showComboDialog(it.supportFragmentManager,
                    item.storeId,
                    item.venderId,
                    "",
                    item.skuId,
                    null,
                    getProcessString(), storePerformanceType,true)
            }
        }
    }

    /**
     * Back always calls backward. Menu one goes back when the bridge accepts the page just below
     * the top (getTopPage(1)), and otherwise forwards to the cart page route.
     */
    private fun initListener() {
        binding.titleBar.setBackListener { backward() }
        binding.titleBar.setMenuListener(object : CustomActionBar.MenuListener {
            override fun clickMenuOne() {
                if (CartManager.getInstance().bridge.isPageAvailable(GANavigator.getInstance().getTopPage(1) as Page)) {
                    backward()
                } else {
                    navigator.forward("app://DMShopcartPage")
                }
            }

            override fun clickMenuTwo() {}
        })
    }

    /**
     * Rebuilt on every call, so each OrderDetail remark and each request reads the user and
     * coordinates current at that moment.
     */
    private fun getProcessString(): String {
        val processParams = PromotionProcessParams()
        processParams.userId = UserSessionManager.getInstance().user.userId
        processParams.vendorId = mVenderId
        processParams.storeId = mStoreId
        processParams.promotionId = mValue
        processParams.bestOffer = mBestoffer
        processParams.anfieldUserId = UserSessionManager.getInstance().user.anfieldUserId
        processParams.skuId = mSku
        processParams.longitude = AddressManager.getInstance().longitude
        processParams.latitude = AddressManager.getInstance().latitude
        // A storePerformanceType of 0 falls back to the framework config: "2" when isClickCollect is
        // set, otherwise "1". Any other value is sent as its decimal text, so 3 becomes "3".
        processParams.storePerformanceType =
            if (storePerformanceType == 0) {
                if (FrameworkConfig.getInstance().isClickCollect) "2" else "1"
            } else storePerformanceType.toString() + ""

        return processParams.toJsonString()
    }

    /**
     * Returns a new instance on each call with fixed values: businessType "1", orderField 1,
     * orderFieldType 1 and offset 0. Changes to one returned object do not carry over to the next
     * call.
     */
    private fun getAddOnItemParams(): AddOnItemParams {
        //获取凑单活动参数
        val addOnItemParam = AddOnItemParams()
        addOnItemParam.type = mType
        addOnItemParam.value = mValue
        addOnItemParam.businessType = mBusinessType
        addOnItemParam.orderField = 1
        addOnItemParam.orderFieldType = 1
        addOnItemParam.offset = 0
        addOnItemParam.storeId = mStoreId
        addOnItemParam.venderId = mVenderId
        addOnItemParam.bestOffer = mBestoffer
        return addOnItemParam
    }

    /**
     * A null result is ignored, so the list and header stay empty. Otherwise the adapter list is
     * replaced before the header is refreshed.
     */
    private fun getAddOnProcess() {
        PromotionLauncher.launchPromotion(context, getProcessString()) { result: PromotionProcessResult? ->
            if (result != null) {
                newPromotionAdapter.setList(result.joinItemGroups)
                updateProcess(result)
            }
        }
    }

    /**
     * Serves both the first load and the process carried back in cart data after an update. The
     * group list itself is only replaced in getAddOnProcess.
     */
    private fun updateProcess(result: PromotionProcessResult?) {
        //设置凑单部分的数据
        if (null == result) {
            return
        }

        //设置页面title头部的信息
        binding.titleBar.setTitle(result.pageTitle)
        binding.promotionLabelTitle.setData(result.promotionTags        )
        if (result.promotionTags.isNotEmpty()) {
            // Only the first tag's slogan is shown, even when there are several tags.
            binding.promotionLabelTitle.setPWP(result.promotionTags[0].proSlogan)
        }
        binding.promotionLabelTitle.visibility = if (result.promotionTags.isEmpty()) GONE else VISIBLE
        binding.tvCoudanHint.text = result.slogan
        binding.apply {
            if (result.promotionTags != null) {
                // Joins promotion ids with commas and drops the trailing one, so ids 11 and 12
                // give "11,12". An empty tag list gives "".
                val stringBuilder = StringBuilder("")
                for (tag in result.promotionTags) {
                    stringBuilder.append(tag.promotionId).append(",")
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                getAddOnItemParams().promotionIdListStr = stringBuilder.toString()
            }

            showAndRefreshAddItemView(result)
            promotionPrice.visibility = if (result.price == null) GONE else VISIBLE
            promotionPrice.setData(result.price)
        }
    }

    private fun showAndRefreshAddItemView(result: PromotionProcessResult) {
        var spanCount = 0
        val contentBasic = result.promotionWareItemContent
        if (result.promoType == 1 || result.promoType == 2) {
            // show add item
            if (null == contentBasic || !contentBasic.display) {
                // show nothing

            } else {
                val wareItemGroup = contentBasic.promotionWareItemGroups
                if (!(null == wareItemGroup)) {
                    spanCount = wareItemGroup!!.size
                }
            }
        }
        // The detail view is hidden when the result has no ware item content. setData also
        // receives whether promoType equals 1.
        binding.promotionDetail.visibility = VISIBLE
        binding.promotionDetail.visibility = if (null == result.promotionWareItemContent) GONE else VISIBLE
        binding.promotionDetail.setData(
            result.promotionWareItemContent, false,result.promoType == 1)
    }

    /**
     * The whole root view is handed over as the action bar view.
     */
    override fun getActionBarView(): View {
        return rootView
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartCountEvent?) {
        newPromotionAdapter!!.notifyDataSetChanged()
        binding.titleBar.setCartCount(CartManager.getInstance().bridge.cartCount)
    }

    /**
     * Undoes both registrations made in onPageInit and stat. If it did not, the bus and the
     * exposure manager would keep calling into a destroyed page.
     */
    override fun onPageDestroy() {
        super.onPageDestroy()
        EventBus.getDefault().unregister(this)
        ExposureManager.getInstance().unregister()
    }

    override fun onPageDidLoad() {
        super.onPageDidLoad()

        // The check-state update to the bridge is sent right after the request starts, without
        // waiting for the callback.
        getAddOnProcess() //请求加价购的数据
        CartManager.getInstance().bridge.updateCheckState(true, mValue)
    }

    override fun onPageDidShown() {
        super.onPageDidShown()
        val page = GANavigator.getInstance().topPage as BasePage
        // Fires every time the page is shown, not only on first load.
        AddOnTracker(context, page).trackAddOnView(mType)
    }

    override fun onPageInit() {
        super.onPageInit()
        // Order matters here. Registration comes first, then the binding is inflated. initView
        // needs the binding, and stat needs both the recycler and the adapter that initView
        // creates.
        EventBus.getDefault().register(this)
        binding = NewDmAddOnItemPageBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
        initListener()
        stat()
    }

    private fun stat(){
        // Registers under the simple name of DMAddOnItemPage, and the analytics call below uses
        // the same name.
        ExposureManager.getInstance().register(
            DMAddOnItemPage::class.java.simpleName,
            binding.recyclerPromotion,
            object : ExposureCallbacks.OnExposureListener {
                override fun onItemExposed(state: Int) {

                }

                // children are position indices. Each index is checked against every group's
                // wareInfoList, so one index can match an item in several groups. Out-of-range
                // indices and items with an empty skuId are skipped.
                override fun onItemsExposed(children: List<Int>) {
                    if (children.isEmpty()) return
                    for (group in newPromotionAdapter.data) {
                        val wareList = group.wareInfoList
                        if (wareList.isEmpty()) continue
                        val dataList = ArrayList<AddOnItemBean>()
                        for (index in children) {
                            if (index < 0 || index >= wareList.size) {
                                continue
                            }
                            val skuItem = wareList[index]
                            if (TextUtils.isEmpty(skuItem.skuId)) continue
                            // skip items that were already reported
                            if (",$skuIds".contains(",${skuItem.skuId},"))
                                continue
                            skuIds.append("${skuItem.skuId},")
                            dataList.add(skuItem)
                        }
                        Log.d(TAG, "exposure-> checkRecyclerView data=${dataList.size}")
                        // A group whose exposed items were all seen before sends nothing to
                        // analytics.
                        if (dataList.size==0)continue
                        CategoryAnalytics.viewAddOnItemList(
                            DMAddOnItemPage::class.java.simpleName,
                            dataList,
                        )
                    }
                }
            }
        )
    }

    /**
     * count is the absolute new quantity. update controls only whether the top page shows a
     * loading dialog. Unlike the adapter path, storeId and sku arrive as separate arguments and
     * are used directly for the product and extras.
     */
    private fun updateCart(
        storeId: String,
        sku: String,
        count: Int,
        update: Boolean,
        bean: AddOnItemBean,
    ) {
        if (update) {
            val topPage = GANavigator.getInstance().topPage as BasePage
            topPage.showLoadingDialog()
        }
        val topPage = if (null != GANavigator.getInstance() && null != GANavigator.getInstance().topPage) {
            GANavigator.getInstance().topPage.javaClass.simpleName
        }else ""
        val orderDetail = OrderDetail()
        orderDetail.orderNo = bean.venderId
        orderDetail.selected = true
        orderDetail.remark = getProcessString()
        orderDetail.quantity = storePerformanceType
        try {
            val cartExtraInfo = CartExtraInfo()
            cartExtraInfo.skuId = sku
            cartExtraInfo.scene = "20"
            cartExtraInfo.type = "1"
            orderDetail.extras = cartExtraInfo.toJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val productInfo = ProductInfo()
            productInfo.id = storeId
            productInfo.name = bean.venderId
            productInfo.imageUrl = sku
            productInfo.tag = topPage
            orderDetail.product = productInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CartManager.getInstance().bridge.addItemWithSku(storeId, sku, count, mValue, orderDetail)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartUpdateEvent?) {
        //购物车数量更新
        if (GANavigator.getInstance().topPage !is NewDMAddOnItemPage) {
            return
        }
        binding.promotionDetail.childAdapter.notifyDataSetChanged()
        dismissLoadingDialog()
        binding.titleBar.setCartCount(CartManager.getInstance().bridge.cartCount)
        newPromotionAdapter!!.notifyDataSetChanged()
        val cartData = CartManager.getInstance().bridge.cartData
        // When the cart data carries a process, the header, tags, price and detail view are
        // refreshed from it through updateProcess.
        if (null != cartData) {
            val updatedProcess = cartData.coudanProcess
            if (null != updatedProcess) {
                updateProcess(updatedProcess)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartErrorEvent?) {
        // On a cart error while this page type is on top, the loading dialog is closed. The list
        // and badge are then redrawn from the bridge state.
        if (GANavigator.getInstance().topPage !is NewDMAddOnItemPage) {
            return
        }
        dismissLoadingDialog()
        newPromotionAdapter!!.notifyDataSetChanged()
        binding.titleBar.setCartCount(CartManager.getInstance().bridge.cartCount)

    }

}
