/*
 * Bottom-sheet dialog that lists a promotion's gift or redemption items, lets the user change
 * their counts and pushes those changes to the cart. Content comes from a promotion process
 * request, which GiftSelectCallback answers, or from the cart's coudanProcess data that arrives
 * with CartUpdateEvent. These payloads reach the views through updateListHeight, which keeps the
 * payload as lastDialogInfo and deep-copies it into dialogInfo through bindDialogInfo. The two
 * inner adapters render dialogInfo, and gift rows call back into onNumberChange. With the submit
 * bar shown, count changes stay local until the confirm button diffs dialogInfo against
 * lastDialogInfo; otherwise, with autoSubmit set, each change goes to the cart at once through
 * changeWareCount. The dialog registers with EventBus in show and unregisters in dismiss, so it
 * gets cart events only in between.
 */
package com.df.framework.views.dialog

import address.AddressManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseDialog
import cart.CartManager
import com.df.framework.BasePage
import com.df.framework.R
import com.df.framework.module.bean.category.req.PromotionProcessParams
import com.df.framework.module.event.cart.CartErrorEvent
import com.df.framework.module.event.cart.CartUpdateEvent
import com.df.framework.network.http.ApiUrls
import com.df.framework.views.promotion.DialogInfo
import com.df.framework.views.promotion.GiftAddItemView
import com.df.framework.views.promotion.GiftListItemView
import com.df.framework.views.promotion.PromotionProcessResult
import com.priberix.gacommon.base.UrlEncoder
import com.priberix.gacommon.util.GsonUtils
import com.priberix.garouter.navigator.GANavigator
import com.google.gson.Gson
import com.blankj.utilcode.util.ObjectUtils
import app.databinding.DialogGiftProductBinding
import divider.SpacingItemDecoration
import org.greenrobot.eventbus.EventBus
import app.net.HttpRequestManager
import app.model2.CartExtraInfo
import app.model2.OrderDetail
import app.model2.ProductInfo
import app.model2.StockInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.toast.CommonToast
import app.UserSessionManager
import app.util.CartRequestBuilder
import app.util.DensityUtils
import kotlin.math.abs
import kotlin.math.max

class GiftSelectDialog : BaseDialog, GiftListItemView.AddCartListener {
    /**
     * Stays 0 unless setupContent finds a top page; updateListHeight subtracts it from the space
     * left for the gift list.
     */
    private var statusBarHeight = 0
    /**
     * Pixel width of one cell in the selected-gift row, set by computeItemWidth. updateListHeight
     * also counts it as that row's height.
     */
    private var itemWidth = 0
    /**
     * Measured in setupContent. It caps the dialog layout and is the base of the 90 percent limit
     * in updateListHeight.
     */
    private var screenHeight = 0

    /**
     * Assigned in onCreate. bindDialogInfo, updateListHeight, updateSubmitEnabled and
     * GiftSelectCallback.onError read it, so calling them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogGiftProductBinding

    /**
     * Copied from each bound payload. True means count changes stay local until confirm, and a
     * CartUpdateEvent that arrives while nothing is awaited closes the dialog.
     */
    private var submitButtonShow = false

    private var giftListAdapter: GiftListAdapter? = null
    private var selectedGiftAdapter: SelectedGiftAdapter? = null

    /**
     * Working copy made by bindDialogInfo; onNumberChange edits it in place and the adapters
     * render it.
     */
    private var dialogInfo: DialogInfo? = null

    /**
     * Both fields point into dialogInfo, so in-place edits from onNumberChange reach the adapters
     * after notifyDataSetChanged without a rebind.
     */
    private var selectedItemInfo: DialogInfo.SelectedItemInfo? = null
    private var wareItems: List<DialogInfo.WareItem>? = null

    private var addCartAction: AddCartAction? = null

    /**
     * Null until a process result or cart payload sets it; each gift row receives false while it
     * is null.
     */
    private var autoGift: Boolean? = null
    /**
     * Chooses how confirm clicks and count changes are handled. True sends them through
     * submitSelection and changeWareCount; false hands them to addCartAction.
     */
    private var autoSubmit = true

    /**
     * The payload exactly as updateListHeight received it, never edited here; submitSelection
     * compares dialogInfo against it item by item.
     */
    private var lastDialogInfo: DialogInfo? = null

    /**
     * Set by GiftSelectCallback.onSuccess. While true, the next CartUpdateEvent is taken as the
     * answer to applyProcessResult's cart call and rebinds the list instead of closing it. It is
     * cleared by CartErrorEvent, at the end of every CartUpdateEvent, and when applyProcessResult
     * finds nothing to remove.
     */
    internal var awaitingProcess: Boolean = false
    /**
     * Set through suspendCartUpdate. While true, CartUpdateEvent skips rebinding from cart data,
     * but it still closes a submit-mode dialog and still clears awaitingProcess.
     */
    private var cartUpdateSuspended: Boolean = false

    /**
     * Zero unless the ten-argument constructor sets it; it is copied into every OrderDetail built
     * here.
     */
    private var pageType = 0

    /**
     * Receives count changes and confirm clicks in place of the built-in cart calls when
     * autoSubmit is false.
     */
    interface AddCartAction {
        fun onNumberChange(type: Int, wareItem: DialogInfo.WareItem?, position: Int)
        fun onSubmit(lastInfo: DialogInfo?, currentInfo: DialogInfo?)
    }

    fun bindAddCartAction(addCartAction: AddCartAction) {
        this.addCartAction = addCartAction
    }

    fun updateAutoGift(autoGift: Boolean?) {
        this.autoGift = autoGift
    }

    /**
     * Keeps CartUpdateEvent from replacing the shown data until the caller passes false again.
     */
    fun suspendCartUpdate(suspended: Boolean) {
        cartUpdateSuspended = suspended
    }

    /**
     * When giftClickListener is set, a row click goes to it instead of the built-in product page;
     * the dialog is dismissed first in both cases.
     */
    interface GiftClickListener {
        fun onGiftClick(view: View, wareItem: DialogInfo.WareItem?, storeId: String?, venderId: String?)
    }

    var giftClickListener: GiftClickListener? = null
    /**
     * setupContent shows this at once, before any request returns. With skipInitialRequest set, it
     * is the only data until a cart event or refreshDialog arrives.
     */
    val initialInfo: DialogInfo?
    val skipInitialRequest: Boolean
    val bestOffer: Boolean
    val mContext: Context
    val promotionId: String?
    val skuId: String?
    val storeId: String?
    val venderId: String?
    val submitAllowed: Boolean
    /**
     * Built once per instance from the base URL current at construction.
     */
    private val requestUrl: String = ApiUrls.getBaseUrl() + "/page/coudan/process/2.0"

    /**
     * Round-trips through Gson to get a deep copy, so edits made in onNumberChange change only
     * dialogInfo and never lastDialogInfo, which submitSelection diffs against. A null info
     * serializes to "null" and comes back as null.
     */
    fun bindDialogInfo(info: DialogInfo?) {
        val clone = Gson().toJson(info)
        dialogInfo = Gson().fromJson(clone, DialogInfo::class.java)
        // A null payload counts as having no submit bar.
        submitButtonShow = dialogInfo?.submitButtonShow ?: false
        if (submitButtonShow) {
            binding.giftGroup.setVisibility(View.VISIBLE)
        } else {
            binding.giftGroup.setVisibility(View.GONE)
        }
        // The confirm button starts disabled after every rebind; only a local change made in
        // onNumberChange enables it again.
        updateSubmitEnabled(true)
        binding.descriptionText.text = dialogInfo?.title
        // A non-null selectedItemTitle wins even when it is empty. In that case the title row is
        // hidden instead of falling back to optItemTitle.
        val optTitle = if (dialogInfo?.selectedItemTitle != null) dialogInfo?.selectedItemTitle else dialogInfo?.optItemTitle
        if (TextUtils.isEmpty(optTitle)) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = optTitle
        }
        selectedItemInfo = dialogInfo?.selectedItemInfo
        wareItems = dialogInfo?.optItemList
        // Both lists refresh even for a null payload, which leaves them with zero rows.
        selectedGiftAdapter?.notifyDataSetChanged()
        giftListAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the arguments; the views are built later in onCreate. The dialog closes on back
     * press or on a tap outside it.
     */
    constructor(
        mContext: Context,
        initialInfo: DialogInfo?,
        storeId: String?,
        venderId: String?,
        promotionId: String?,
        isBestOffer: Boolean = false,
        skipInitialRequest: Boolean = false,
        submitAllowed: Boolean = false,
        skuId: String?
    ) : super(mContext, R.style.base_alertdialog_style) {
        this.mContext = mContext
        this.initialInfo = initialInfo
        this.storeId = storeId
        this.venderId = venderId
        this.promotionId = promotionId
        this.bestOffer = isBestOffer
        this.skipInitialRequest = skipInitialRequest
        this.submitAllowed = submitAllowed
        this.skuId = skuId
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Same as the nine-argument form, plus the page type that ends up in every OrderDetail.
     */
    constructor(
        mContext: Context,
        initialInfo: DialogInfo?,
        storeId: String?,
        venderId: String?,
        promotionId: String?,
        isBestOffer: Boolean = false,
        skipInitialRequest: Boolean = false,
        submitAllowed: Boolean = false,
        skuId: String?,
        type: Int
    ) : this(mContext, initialInfo, storeId, venderId, promotionId, isBestOffer, skipInitialRequest, submitAllowed, skuId) {
        pageType = type
    }

    /**
     * Called from onCreate after setContentView. It makes the window full width, sizes it to its
     * content and pins it to the bottom; without a window it changes nothing.
     */
    private fun setupWindow() {
        val window = window ?: return
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialogAnim)
        window.attributes = params
    }

    /**
     * Order matters here. screenHeight and itemWidth must be set and the adapters attached before
     * updateListHeight(initialInfo), because that call measures with them and returns early
     * without a gift adapter. loadProcessData then asks for fresh data.
     */
    private fun setupContent() {
        val navigator = GANavigator.getInstance()
        // statusBarHeight is measured only when the navigator has a non-empty top page.
        if (navigator?.getTopPage() != null && !ObjectUtils.isEmpty(navigator.getTopPage())) {
            statusBarHeight = DensityUtils.getStatusBarHeight(mContext)
        }

        // Gift list
        val giftDecorBuilder = SpacingItemDecoration.SpacingItemDecorationBuilder(mContext, 1)
        giftDecorBuilder.setDividerDrawable(R.drawable.shape_decoration_promotion_gift)
        giftDecorBuilder.setShowLast(true)
        val giftDecorator = giftDecorBuilder.build()
        screenHeight = DensityUtils.getScreenHeight(mContext)
        binding.dialogLayout.setMaxHeight(screenHeight)
        binding.giftRecycler.addItemDecoration(giftDecorator)
        binding.giftRecycler.layoutManager = LinearLayoutManager(mContext)
        giftListAdapter = GiftListAdapter()
        binding.giftRecycler.adapter = giftListAdapter

        // Selected products
        val selectedDecorBuilder = SpacingItemDecoration.SpacingItemDecorationBuilder(getContext(), 0)
        selectedDecorBuilder.setDividerDrawable(R.drawable.shape_decoration_promotion_label)
        val selectedDecor = selectedDecorBuilder.build()
        binding.productRecycler.addItemDecoration(selectedDecor)
        binding.productRecycler.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        selectedGiftAdapter = SelectedGiftAdapter()
        binding.productRecycler.adapter = selectedGiftAdapter

        binding.closeImage.setOnClickListener { dismiss() }
        binding.descriptionText.text = mContext.resources.getString(R.string.promotion_gift_title)

        // With autoSubmit set, the current edits are diffed and sent. Otherwise both snapshots go
        // to the bound action.
        binding.confirmButton.setOnClickListener {
            if (autoSubmit) {
                submitSelection()
            } else {
                addCartAction?.onSubmit(lastDialogInfo, dialogInfo)
            }
        }

        computeItemWidth(mContext)
        updateListHeight(initialInfo)
        loadProcessData()
    }

    /**
     * The loader belongs to the navigator's top page. It is shown or hidden only when that page is
     * a BasePage; otherwise this method and showLoadingDialog do nothing.
     */
    fun hideLoadingDialog() {
        val page = GANavigator.getInstance()?.getTopPage()
        if (page != null && page is BasePage) {
            page.dismissLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        val page = GANavigator.getInstance()?.getTopPage()
        if (page != null && page is BasePage) {
            page.showLoadingDialog()
        }
    }

    /**
     * Type 1 asks the cart for one more of the item and type 2 for one fewer, starting from the
     * count the item holds now; other types do nothing. For example, count 2 with type 1 sends 3.
     * The item's own count is not touched here; the list changes when the cart answers with
     * CartUpdateEvent.
     */
    fun changeWareCount(wareItem: DialogInfo.WareItem?, type: Int) {
        if (wareItem == null) return
        val quantity = wareItem.count
        when (type) {
            1 -> {
                showLoadingDialog()
                val orderDetail = OrderDetail()
                orderDetail.selected = true
                orderDetail.remark = buildParamsJson()
                orderDetail.quantity = pageType
                orderDetail.status = quantity
                fillRequestIds(orderDetail)
                // A failure while building the extras or the product record is printed, and the
                // count change is still sent.
                try {
                    val extra = CartExtraInfo()
                    extra.skuId = wareItem.skuId
                    extra.sourceType = "20"
                    extra.actionType = "1"
                    orderDetail.extras = extra.toMap()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    var pageName = ""
                    val page = GANavigator.getInstance()?.getTopPage()
                    if (page != null) {
                        pageName = page.javaClass.simpleName
                    }
                    val productList = ArrayList<ProductInfo>()
                    orderDetail.products = productList
                    val product = ProductInfo()
                    product.id = storeId
                    product.imageUrl = wareItem.skuId
                    product.url = wareItem.wareName
                    product.sales = wareItem.unitOriginPrice
                    product.hot = true
                    product.rank = 1
                    product.tag = pageName
                    val info = dialogInfo
                    // Brand is set only for dialog types 1 and 2; any other type leaves it unset.
                    if (info != null && info.dialogType == 1) {
                        product.brand = "freeble"
                    } else if (info != null && info.dialogType == 2) {
                        product.brand = "redemption"
                    }
                    productList.add(product)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CartManager.getInstance().getCartService().changeItemCount(storeId, wareItem.skuId, (quantity + 1), orderDetail)
            }
            // Same as type 1, except that hot is false, the action type differs and the count sent
            // is one lower.
            2 -> {
                showLoadingDialog()
                val orderDetail = OrderDetail()
                orderDetail.selected = true
                orderDetail.remark = buildParamsJson()
                orderDetail.quantity = pageType
                orderDetail.status = quantity
                fillRequestIds(orderDetail)
                try {
                    val extra = CartExtraInfo()
                    extra.skuId = wareItem.skuId
                    extra.sourceType = "20"
                    extra.actionType = "2"
                    orderDetail.extras = extra.toMap()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    var pageName = ""
                    val page = GANavigator.getInstance()?.getTopPage()
                    if (page != null) {
                        pageName = page.javaClass.simpleName
                    }
                    val productList = ArrayList<ProductInfo>()
                    orderDetail.products = productList
                    val product = ProductInfo()
                    product.id = storeId
                    product.imageUrl = wareItem.skuId
                    product.url = wareItem.wareName
                    product.sales = wareItem.unitOriginPrice
                    product.hot = false
                    product.rank = 1
                    product.tag = pageName
                    val info = dialogInfo
                    if (info != null && info.dialogType == 1) {
                        product.brand = "freeble"
                    } else if (info != null && info.dialogType == 2) {
                        product.brand = "redemption"
                    }
                    productList.add(product)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CartManager.getInstance().getCartService().changeItemCount(storeId, wareItem.skuId, (quantity - 1), orderDetail)
            }
        }
    }

    /**
     * Sends everything changed since the last payload in one cart call. It returns without
     * feedback unless both snapshots exist, the current list exists and both lists have the same
     * non-zero size.
     */
    fun submitSelection() {
        val last = lastDialogInfo
        val current = dialogInfo
        if (last == null || current == null) return
        val lastList = last.optItemList
        val currentList = current.optItemList
        if (currentList == null) return
        val lastSize = lastList.size
        if (lastSize == 0 || lastSize != currentList.size) return

        showLoadingDialog()
        val stockList = ArrayList<StockInfo>()
        val orderDetail = OrderDetail()
        orderDetail.selected = true
        orderDetail.remark = buildParamsJson()
        orderDetail.quantity = pageType
        val productList = ArrayList<ProductInfo>()
        orderDetail.products = productList
        var pageName = ""
        val page = GANavigator.getInstance()?.getTopPage()
        if (page != null) {
            pageName = page.javaClass.simpleName
        }

        // Items are matched by index, so both lists must keep the same order. For example, a count
        // that went from 1 to 3 gives minQty 1, maxQty 3, hot true and rank 2; a drop from 3 to 1
        // gives hot false and rank 2.
        for (i in 0 until lastSize) {
            val lastItem = lastList[i]
            val currentItem = currentList[i]
            if (lastItem != null && currentItem != null) {
                val lastCount = lastItem.count
                val currentCount = currentItem.count
                if (lastCount != currentCount) {
                    val stock = StockInfo()
                    stock.minQty = lastCount
                    stock.maxQty = currentCount
                    stock.skuCode = lastItem.skuId
                    fillItemIds(stock)
                    stockList.add(stock)

                    val product = ProductInfo()
                    product.id = storeId
                    product.imageUrl = lastItem.skuId
                    product.url = lastItem.wareName
                    product.sales = lastItem.unitOriginPrice
                    product.hot = (currentCount - lastCount) >= 0
                    product.rank = abs(currentCount - lastCount)
                    product.tag = pageName
                    val info = dialogInfo
                    if (info != null && info.dialogType == 1) {
                        product.brand = "freeble"
                    } else if (info != null && info.dialogType == 2) {
                        product.brand = "redemption"
                    }
                    productList.add(product)
                }
            }
        }

        // Nothing changed, so the loader closes and the dialog closes with it.
        if (stockList.size == 0) {
            hideLoadingDialog()
            if (isShowing) {
                dismiss()
            }
        } else {
            // The dialog is not closed here. With submitButtonShow true and nothing awaited, the
            // CartUpdateEvent that follows the cart update closes it.
            CartManager.getInstance().getCartService().removeStoresFromCart(storeId, CartRequestBuilder.buildStockListRequest(storeId, stockList), orderDetail)
        }
    }

    /**
     * Runs from GiftSelectCallback while awaitingProcess is set. It finds selected items flagged
     * invalid and asks the cart to lower their counts in one call; if it finds none, it shows the
     * result at once.
     */
    fun applyProcessResult(result: PromotionProcessResult?) {
        if (result == null) return
        // Option items keyed by skuId give the starting count for each stock entry; a later
        // duplicate skuId replaces an earlier one.
        val quantityMap = HashMap<String, DialogInfo.WareItem?>()
        val dialogData = result.dialogInfo
        val itemList = dialogData?.optItemList
        if (itemList != null) {
            for (item in itemList) {
                if (item != null && !TextUtils.isEmpty(item.skuId)) {
                    quantityMap[item.skuId] = item
                }
            }
        }

        val orderDetail = OrderDetail()
        orderDetail.selected = true
        orderDetail.remark = buildParamsJson()
        orderDetail.quantity = pageType
        val productList = ArrayList<ProductInfo>()
        orderDetail.products = productList
        var pageName = ""
        val page = GANavigator.getInstance()?.getTopPage()
        if (page != null) {
            pageName = page.javaClass.simpleName
        }

        val stockMap = HashMap<String, StockInfo>()
        val groups = dialogData?.selectedItemInfo?.selectedItemGroup
        if (groups != null) {
            for (group in groups) {
                val items = group?.wareItems
                if (items != null) {
                    // Reset for each group. With repeatRedeem true, once a flagged item is met,
                    // every later non-empty item of the same group is counted too, flagged or not.
                    // With repeatRedeem false, each item counts only by its own flag.
                    var shouldUpdate = false
                    for (item in items) {
                        if (item != null && !item.emptyData) {
                            // Once set, the flag is only re-evaluated when repeated redemption is off
                            if (!shouldUpdate) {
                                shouldUpdate = item.invalidWareFlag == 1
                            } else if (!result.repeatRedeem) {
                                shouldUpdate = item.invalidWareFlag == 1
                            }
                            if (shouldUpdate && !TextUtils.isEmpty(item.skuId)) {
                                var stock = stockMap[item.skuId]
                                if (stock == null) {
                                    stock = StockInfo()
                                    // A skuId missing from the option list leaves minQty and
                                    // maxQty at the values StockInfo starts with.
                                    val original = quantityMap[item.skuId]?.count
                                    if (original != null) {
                                        stock.minQty = original
                                        stock.maxQty = original
                                    }
                                    stock.skuCode = item.skuId
                                    fillDialogTypeIds(dialogData, stock)
                                    stockMap[item.skuId] = stock
                                }
                                // Each counted occurrence lowers maxQty by one from the option
                                // item's count, never below zero. For example, count 3 with two
                                // occurrences gives minQty 3 and maxQty 1, while five occurrences
                                // stop at 0.
                                stock.maxQty = max(stock.maxQty - 1, 0)
                            }
                        }
                    }
                }
            }
        }

        for (entry in stockMap.entries) {
            val stock = entry.value
            val original = quantityMap[entry.key]
            if (stock != null) {
                val product = ProductInfo()
                product.id = storeId
                product.imageUrl = original?.skuId
                product.url = original?.wareName
                product.sales = original?.unitOriginPrice ?: 0L
                // With the example above, hot is false and rank is 2.
                val max = stock.maxQty
                val min = stock.minQty
                product.hot = (max - min) >= 0
                product.rank = Math.abs(max - min)
                product.tag = pageName
                if (dialogData != null && dialogData.dialogType == 1) {
                    product.brand = "freeble"
                } else if (dialogData != null && dialogData.dialogType == 2) {
                    product.brand = "redemption"
                }
                productList.add(product)
            }
        }

        // Nothing to remove, so waiting ends and the result is shown directly.
        if (stockMap.isEmpty()) {
            awaitingProcess = false
            hideLoadingDialog()
            autoGift = result.autoGift
            updateListHeight(result.dialogInfo)
        } else {
            // awaitingProcess stays true, so the CartUpdateEvent after this call rebinds from the
            // cart's coudanProcess data.
            CartManager.getInstance().getCartService().removeStoresFromCart(storeId, CartRequestBuilder.buildStockMapRequest(storeId, stockMap), orderDetail)
        }
    }

    /**
     * While dialogInfo is present, passing true disables the button. Otherwise the button is
     * enabled when selectedCount is a whole multiple of rewardItemNum, or when rewardItemNum is 0.
     * For example, rewardItemNum 3 enables it at 0, 3 or 6 and disables it at 4. Without
     * dialogInfo the button keeps its state.
     */
    fun updateSubmitEnabled(disable: Boolean) {
        val info = dialogInfo ?: return
        val maxQty = info.rewardItemNum
        val enabled = if (maxQty != 0) {
            info.selectedCount % maxQty == 0
        } else {
            true
        }
        binding.confirmButton.setEnabled(!disable && enabled)
    }

    /**
     * Splits the screen width, less 12dp on each side, into seven cells. For example, a 1080px
     * screen at density 3 gives (1080 - 72) / 7 = 144px.
     */
    fun computeItemWidth(context: Context) {
        val padding = DensityUtils.dp2px(context, 12)
        val screenWidth = DensityUtils.getScreenWidth(context)
        val columns = 7
        itemWidth = (screenWidth - (padding * 2)) / columns
    }

    /**
     * Shows the layout the first time a non-null payload arrives, stores the payload as the diff
     * baseline, rebinds, and then caps the height. The estimate is 94dp per gift row, 90dp of
     * header, 67dp more with the submit bar, plus itemWidth when there are selected groups.
     */
    fun updateListHeight(currentDialogInfo: DialogInfo?) {
        if (binding.dialogLayout.getVisibility() != View.VISIBLE && currentDialogInfo != null) {
            binding.dialogLayout.setVisibility(View.VISIBLE)
        }
        lastDialogInfo = currentDialogInfo
        bindDialogInfo(currentDialogInfo)
        // Before setupContent attaches the adapter, the data is bound but no height is computed.
        val adapter = giftListAdapter ?: return
        val itemCount = adapter.itemCount
        // Example at density 3 on a 2400px screen, with the bar, a 144px selected row and 20 rows:
        // 20 × 282 + 471 + 144 = 6255, which exceeds 2160. The layout becomes 2400px tall and the
        // list gets 2400 - 615 - statusBarHeight.
        val maxHeight = screenHeight * 90 / 100
        var giftListHeight = (itemCount * DensityUtils.dp2px(mContext, 94))
        val productHeight = if (selectedItemInfo != null && selectedItemInfo?.selectedItemGroup?.size ?: 0 > 0) itemWidth else 0
        // Header and optional submit bar are given in dp, the selected row already in px
        val fixedHeight = DensityUtils.dp2px(mContext, (if (submitButtonShow) 67 else 0) + 90) + productHeight
        val totalHeight = giftListHeight + fixedHeight
        if (totalHeight > maxHeight) {
            var layoutParams = binding.dialogLayout.layoutParams
            layoutParams.height = screenHeight
            binding.dialogLayout.layoutParams = layoutParams
            val availableHeight = screenHeight - fixedHeight - statusBarHeight
            layoutParams = binding.giftRecycler.layoutParams
            layoutParams.height = availableHeight
            binding.giftRecycler.layoutParams = layoutParams
        }
    }

    /**
     * Items without a skuId show a toast instead. The route carries the skuId, the escaped image
     * URL and name, the price, and the dialog's store and vendor ids.
     */
    private fun openGarvoVo(wareItem: DialogInfo.WareItem?, position: Int) {
        if (wareItem != null && !TextUtils.isEmpty(wareItem.skuId)) {
            val price = wareItem.unitOriginPrice
            val navigator = GANavigator.getInstance()
            navigator?.forward(
                "app://DMGarvoVoPage?@animate=null&sku=" + wareItem.skuId +
                    "&magicImageUrl=" + UrlEncoder.escape(wareItem.imgUrl) +
                    "&magicTagUrls=" +
                    "&title=" + UrlEncoder.escape(wareItem.wareName) +
                    "&price=" + price +
                    "&stPageName=" +
                    "&stPageType=20" +
                    "&pageStoreId=" + storeId +
                    "&pageVenderId=" + venderId +
                    "&priceDisplay=" + wareItem.unitOriginPrice
            )
        } else {
            CommonToast.showNormal(context, context.getString(R.string.promotion_gift_no_click), Toast.LENGTH_LONG)
        }
    }

    /**
     * Each call creates a new GiftSelectCallback, so showLoading and awaitProcess apply to that
     * response only. skuId is sent only when it is non-empty.
     */
    fun requestProcessData(showLoading: Boolean, awaitProcess: Boolean) {
        val body = PromotionProcessParams()
        body.userId = UserSessionManager.getInstance().getUser().getUserId()
        body.vendorId = venderId
        body.storeId = storeId
        body.promotionId = promotionId
        body.bestOffer = bestOffer
        body.storePerformanceType = "2"
        if (!TextUtils.isEmpty(skuId)) {
            body.skuId = skuId
        }
        body.anfieldUserId = UserSessionManager.getInstance().getUser().getAnfieldUserId()
        body.longitude = AddressManager.getInstance().getLongitude()
        body.latitude = AddressManager.getInstance().getLatitude()
        HttpRequestManager.getInstance().postObject(requestUrl, body.toJsonString(), PromotionProcessResult::class.java, GiftSelectCallback(showLoading, this, awaitProcess))
    }

    /**
     * Builds the same body as requestProcessData, minus storePerformanceType, and returns it as
     * JSON. Every cart call here sends it as the OrderDetail remark.
     */
    fun buildParamsJson(): String {
        val body = PromotionProcessParams()
        body.userId = UserSessionManager.getInstance().getUser().getUserId()
        body.vendorId = venderId
        body.storeId = storeId
        body.promotionId = promotionId
        body.bestOffer = bestOffer
        if (!TextUtils.isEmpty(skuId)) {
            body.skuId = skuId
        }
        body.anfieldUserId = UserSessionManager.getInstance().getUser().getAnfieldUserId()
        body.longitude = AddressManager.getInstance().getLongitude()
        body.latitude = AddressManager.getInstance().getLatitude()
        return GsonUtils.toJson(body)
    }

    /**
     * The first request shows the loader and asks for cleanup; it is skipped when
     * skipInitialRequest is set.
     */
    fun loadProcessData() {
        if (!skipInitialRequest) {
            requestProcessData(true, true)
        }
    }

    /**
     * Shows the given payload without a request. The loader appears only when asked for and only
     * when the dialog makes its own requests.
     */
    fun refreshDialog(info: DialogInfo?, showLoading: Boolean) {
        if (showLoading && !skipInitialRequest) {
            showLoadingDialog()
        }
        updateListHeight(info)
    }

    /**
     * Pairs with the registration in show, so a closed dialog stops receiving cart events.
     */
    override fun dismiss() {
        super.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * setupWindow and setupContent run only when the binding has a root, and only after
     * setContentView.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_product, null, false)
        val root = binding.root
        if (root != null) {
            setContentView(root)
            setupWindow()
            setupContent()
        }
    }

    /**
     * A failed cart call ends the wait, so a later CartUpdateEvent is not read as the answer to
     * applyProcessResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartErrorEvent) {
        awaitingProcess = false
    }

    /**
     * The check avoids EventBus rejecting a second registration of the same subscriber when show
     * runs again.
     */
    public override fun show() {
        super.show()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * promotionId, parsed as a number, goes to endTime for dialog type 1 and to startTime for type
     * 2. The type is read from the given payload, not from dialogInfo. A non-numeric id throws
     * inside the try, is printed, and leaves the field unset.
     */
    fun fillDialogTypeIds(dialogInfo: DialogInfo?, stock: StockInfo?) {
        if (dialogInfo != null) {
            if (dialogInfo.dialogType == 1) {
                try {
                    stock?.endTime = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (dialogInfo.dialogType == 2) {
                try {
                    stock?.startTime = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same parsing as fillDialogTypeIds, but into parentId for type 1 and orderId for type 2,
     * using the type of the current dialogInfo.
     */
    fun fillRequestIds(order: OrderDetail?) {
        val info = dialogInfo
        if (info != null) {
            if (info.dialogType == 1) {
                try {
                    order?.parentId = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (info.dialogType == 2) {
                try {
                    order?.orderId = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same as fillDialogTypeIds, but reads the type from dialogInfo.
     */
    fun fillItemIds(stock: StockInfo?) {
        val info = dialogInfo
        if (info != null) {
            if (info.dialogType == 1) {
                try {
                    stock?.endTime = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (info.dialogType == 2) {
                try {
                    stock?.startTime = promotionId?.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Three cases. While awaiting, the cart's coudanProcess rebinds the dialog. Otherwise a shown
     * dialog in submit mode closes. Otherwise the cart data rebinds it. Rebinding is skipped while
     * cartUpdateSuspended is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartUpdateEvent) {
        if (awaitingProcess) {
            if (!cartUpdateSuspended) {
                val cartData = CartManager.getInstance().getCartService().getCartData()
                if (cartData != null) {
                    val processResult = cartData.coudanProcess
                    if (processResult != null) {
                        autoGift = processResult.autoGift
                        updateListHeight(processResult.dialogInfo)
                    }
                }
            }
        } else if (submitButtonShow) {
            if (isShowing) {
                dismiss()
            }
        } else if (!cartUpdateSuspended) {
            val cartData = CartManager.getInstance().getCartService().getCartData()
            if (cartData != null) {
                val processResult = cartData.coudanProcess
                if (processResult != null) {
                    autoGift = processResult.autoGift
                    updateListHeight(processResult.dialogInfo)
                }
            }
        }
        // Cleared in every case, so each awaited cleanup is matched by one event.
        awaitingProcess = false
    }

    /**
     * One GiftAddItemView per selected group, each sized by itemWidth.
     */
    private inner class SelectedGiftAdapter : RecyclerView.Adapter<SelectedGiftAdapter.SelectedGiftViewHolder>() {
        inner class SelectedGiftViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int {
            return selectedItemInfo?.selectedItemGroup?.size ?: 0
        }

        override fun onBindViewHolder(holder: SelectedGiftViewHolder, position: Int) {
            val group = selectedItemInfo?.selectedItemGroup?.get(position)
            val view = holder.itemView
            if (view is GiftAddItemView && group != null) {
                view.setData(group, itemWidth, selectedItemInfo?.showGroup ?: false)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedGiftViewHolder {
            val view = GiftAddItemView(parent.context)
            return SelectedGiftViewHolder(view)
        }
    }

    /**
     * One GiftListItemView per option item.
     */
    private inner class GiftListAdapter : RecyclerView.Adapter<GiftListAdapter.GiftListViewHolder>() {
        inner class GiftListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun getItemCount(): Int {
            return wareItems?.size ?: 0
        }

        override fun onBindViewHolder(holder: GiftListViewHolder, position: Int) {
            val item = wareItems?.get(position)
            val view = holder.itemView
            if (view is GiftListItemView) {
                // Rows accept more only while selectedCount is below maxTradeQty. For example,
                // maxTradeQty 2 with 2 selected disables every row.
                val enabled = dialogInfo != null && (dialogInfo?.maxTradeQty ?: 0) > (dialogInfo?.selectedCount ?: 0)
                view.setAddCartAction(this@GiftSelectDialog)
                view.setData(item, position, enabled, submitButtonShow, autoGift ?: false)
            }
            // The dialog closes before the listener or the product page runs.
            view.setOnClickListener {
                dismiss()
                if (giftClickListener != null) {
                    giftClickListener?.onGiftClick(it, item, storeId, venderId)
                } else {
                    openGarvoVo(item, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftListViewHolder {
            val view = GiftListItemView(parent.context)
            val layoutParams = view.layoutParams
            // A view without layout params gets full width and content height.
            if (layoutParams == null) {
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                view.layoutParams = layoutParams
            }
            return GiftListViewHolder(view)
        }
    }

    /**
     * Action 1 adds one and action 2 removes one. In submit mode the change is made only in
     * dialogInfo: selectedCount is bounded by maxTradeQty above and zero below, and at a bound
     * nothing is refreshed.
     */
    override fun onNumberChange(action: Int, wareItem: DialogInfo.WareItem?, position: Int) {
        if (submitButtonShow) {
            if (wareItem != null) {
                val info = dialogInfo
                if (info != null) {
                    val maxQty = info.maxTradeQty
                    val groupMax = info.rewardItemNum
                    if (action == 1) {
                        if (info.selectedCount < info.maxTradeQty) {
                            info.selectedCount++
                            wareItem.count++
                            wareItem.remainingStock--
                        } else {
                            return
                        }
                    } else if (action == 2) {
                        if (info.selectedCount - 1 >= 0) {
                            info.selectedCount--
                            wareItem.count--
                            wareItem.remainingStock++
                        } else {
                            return
                        }
                    }

                    // Rebuilds the selected groups. Real items are gathered from the last group
                    // and last item backwards. The new item is appended, or the last match of its
                    // skuId is removed. Empty placeholders pad the list to maxTradeQty, and the
                    // list is cut into groups of rewardItemNum, each new group inserted at the
                    // front.
                    val groups = info.selectedItemInfo?.selectedItemGroup
                    if ((action == 1 || action == 2) && groups != null) {
                        val allItems = ArrayList<DialogInfo.WareItem?>()

                        var groupIndex = groups.size - 1
                        while (groupIndex >= 0) {
                            val items = groups[groupIndex]?.wareItems
                            if (items != null) {
                                var itemIndex = items.size - 1
                                while (itemIndex >= 0) {
                                    val current = items[itemIndex]
                                    if (current == null || !current.emptyData) {
                                        allItems.add(current)
                                    }
                                    itemIndex--
                                }
                            }
                            groupIndex--
                        }

                        if (action == 1) {
                            allItems.add(wareItem)
                        } else {
                            var removeIndex = allItems.size - 1
                            while (removeIndex >= 0) {
                                if (allItems[removeIndex]?.skuId == wareItem.skuId) {
                                    allItems.removeAt(removeIndex)
                                    break
                                }
                                removeIndex--
                            }
                        }

                        // When rewardItemNum is 0 or less, the gathered list is dropped and the
                        // groups stay as they were.
                        if (groupMax > 0) {
                            val emptyCount = maxQty - allItems.size
                            // Example: maxTradeQty 3, rewardItemNum 3 and one group [a, empty,
                            // empty]. Adding d gathers [a], appends d, pads one placeholder and
                            // yields the single group [a, d, empty]. With more items than
                            // maxTradeQty, this loop adds nothing.
                            for (i in 0 until emptyCount) {
                                val empty = object : DialogInfo.WareItem() {}
                                empty.emptyData = true
                                allItems.add(empty)
                            }
                            // The list is cleared and refilled in place, so selectedItemInfo still
                            // points at it.
                            groups.clear()
                            var currentGroup: DialogInfo.SelectedItemGroup? = null
                            allItems.forEachIndexed { index, item ->
                                if (index % groupMax == 0) {
                                    val newGroup = object : DialogInfo.SelectedItemGroup() {}
                                    val newItems = ArrayList<DialogInfo.WareItem?>()
                                    newGroup.wareItems = newItems
                                    groups.add(0, newGroup)
                                    currentGroup = newGroup
                                }
                                currentGroup?.wareItems?.add(item)
                            }
                        }
                    }

                    selectedGiftAdapter?.notifyDataSetChanged()
                    giftListAdapter?.notifyDataSetChanged()
                    // Passing false lets the multiple-of-rewardItemNum rule decide. For example,
                    // rewardItemNum 2 with one item selected keeps confirm disabled.
                    updateSubmitEnabled(false)
                }
            }
        } else if (autoSubmit) {
            // Outside submit mode, the cart is asked to change the count directly.
            changeWareCount(wareItem, action)
        } else {
            addCartAction?.onNumberChange(action, wareItem, position)
        }
    }
}
