/*
 * Backs a combo product detail screen. requestGarvoVo fetches the product and flattens its groups
 * into one list of banner, title, item and code rows in comboItemsData, then chains a second
 * request for the favorite flag. The increase and decrease calls change one item row's selected
 * count in place and recompute limitMetData. addToCart and updateCart read those counts back out
 * of comboItemsData for the cart bridge, so they rely on requestGarvoVo having filled the list
 * first. Favorite results go out through shared flows, which do not replay past values to new
 * collectors.
 */
package ware.combo.detail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.garvovo.recommend.ComboAdapter
import app.model2.CartExtraInfo
import app.model2.OrderDetail
import app.model2.ProductInfo
import app.net.HttpRequestManager
import app.network.ApiCallback
import app.text.StringHelper
import app.util.CartRequestBuilder

import com.df.framework.module.bean.trade.RecartSkuTypeEnum
import com.df.framework.module.bean.trade.ReqStore
import com.df.framework.module.bean.trade.ReqWare
import com.df.framework.module.bean.trade.cart.resp.RespCartWare
import com.df.framework.module.bean.ware.ProductDetailParams
import com.df.framework.module.bean.ware.GarvoVoBean
import com.df.framework.module.bean.ware.GarvoVoExtendBean
import com.df.framework.module.event.mine.CollectionUpdateEvent
import com.df.framework.network.http.BasePo
import com.df.module.garvovo.view.adapter.ComboListItem

import org.greenrobot.eventbus.EventBus

import favorite.FavoriteManager

import address.AddressManager

import api.ApiConst

import cart.CartManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import garvovo.WareTracker

/**
 * When cartWare is present, it seeds each item's selected count from its combo sub-items, and
 * updateCart cannot proceed without it. fromCart decides which bridge call addToCart makes.
 */
class ComboGarvoVoViewModel(
    private var erpStoreId: String?,
    private var addrId: String?,
    private var shopId: String?,
    private var skuId: String?,
    var cartWare: RespCartWare?,
    private var extraInfo: String?,
    private var sourceType: Int? = 0,
    private var fromCart: Boolean? = false
) : ViewModel() {
    /**
     * Holds the last non-null base response; toggleFavorite reads its ware name and passes it to
     * tracking.
     */
    var garvoVoData = MutableLiveData<GarvoVoBean>()
    var favoriteData = MutableLiveData<Boolean>(false)
    /**
     * Starts false and is set false again when a response has no groups; otherwise updateLimitMet
     * computes it.
     */
    var limitMetData = MutableLiveData<Boolean>(false)
    /**
     * Item rows share their group object with the group's title row, so group-level fields read
     * through any row of a group refer to one instance.
     */
    var comboItemsData = MutableLiveData<List<ComboListItem>>()
    /**
     * Set to true after either outcome of the base request and when cart extras fail to build;
     * nothing here resets it to false.
     */
    var failureData = MutableLiveData<Boolean>(false)
    /**
     * Emits true only after a favorite is added; errorFlow below carries the message of a failed
     * toggle.
     */
    private val successFlow = MutableSharedFlow<Boolean>()
    var successEvents = successFlow.asSharedFlow()
    private val errorFlow = MutableSharedFlow<String>()
    var errorEvents = errorFlow.asSharedFlow()

    companion object {
        const val TAG = "ComboGarvoVoViewModel"
    }

    /**
     * Both indexes are positions in comboItemsData: the group check uses the row at polyIndex and
     * the count change uses the row at lastIndex. For example, groupSelectedCount 1 with count 2
     * gives -1, so the call returns unchanged. An out-of-range index throws, the catch swallows
     * it, and the call has no effect. Only limitMetData is reassigned; the list is mutated in
     * place, so observers of comboItemsData get no new value.
     */
    fun decreaseComboItem(polyIndex: Int, lastIndex: Int, count: Int = 1) {
        try {
            val list = comboItemsData.value ?: return
            val item = list[polyIndex] ?: return
            val omsSapGroupVOS = item.omsSapGroupVOS ?: return
            if (omsSapGroupVOS.groupSelectedCount == 0) return
            if (omsSapGroupVOS.groupSelectedCount - count < 0) return
            val wareList = comboItemsData.value ?: return
            val wareItem = wareList[lastIndex] ?: return
            val omsSapGroupItemVO = wareItem.omsSapGroupItemVO ?: return
            omsSapGroupItemVO.selectedCount -= count
            updateLimitMet()
        } catch (e: Throwable) {
            "ComboGarvoVoViewModel addComboWare exception:$e"
        }
    }

    fun requestGarvoVo() {
        // The address supplies only coordinates for the request; with no selected address, 0.0 is
        // sent for both.
        val addressBean = AddressManager.getInstance().getService().getSelectedAddress()
        if (addressBean != null) {
            val latitude = addressBean.latitude
            val longitude = addressBean.longitude
            "latitude = $latitude, longitude = $longitude"
        }
        // The current cart quantity for this store and sku goes into the request body.
        val cartCount = CartManager.getInstance().getCartBridge().getItemCount(
            erpStoreId, skuId
        )
        val productDetailParams = ProductDetailParams(
            shopId,
            skuId,
            addressBean?.latitude ?: 0.0,
            addressBean?.longitude ?: 0.0,
            cartCount
        )
        // The callbacks assign LiveData.value directly, which LiveData allows only on the main
        // thread.
        HttpRequestManager.getInstance().postWithBody(
            erpStoreId,
            addrId,
            ApiConst.GarvoVo.BASE,
            productDetailParams.toJsonString(),
            GarvoVoBean::class.java,
            object : ApiCallback<GarvoVoBean> {
                override fun onLoading() {}
                override fun onSuccess(wareBean: GarvoVoBean?) {
                    failureData.value = true
                    if (wareBean == null) return
                    garvoVoData.value = wareBean!!
                    // The list must be rebuilt before updateLimitMet runs, because that method
                    // reads comboItemsData.
                    comboItemsData.value = buildComboItems(wareBean)
                    val list = wareBean.omsSapGroupVOS
                    // The empty case is set explicitly because updateLimitMet on a list with only
                    // banner and code rows finds no item row below its limit and would report
                    // true.
                    if (list != null && list.isNotEmpty()) {
                        updateLimitMet()
                    } else {
                        limitMetData.value = false
                    }
                    // The extend request runs only after a non-null base response and reuses the
                    // same parameters.
                    requestGarvoVoExtend(productDetailParams)
                    WareTracker.viewItemEvent(
                        wareBean,
                        erpStoreId,
                        skuId,
                        this@ComboGarvoVoViewModel.javaClass.simpleName
                    )
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    failureData.value = true
                    "requestGarvoVoBase errorCode:$errorCode,errorMsg:$errorMsg"
                }

            })
    }

    fun requestGarvoVoExtend(productDetailParams: ProductDetailParams) {
        HttpRequestManager.getInstance().postWithBody(
            erpStoreId,
            addrId,
            ApiConst.GarvoVo.EXTEND,
            productDetailParams.toJsonString(),
            GarvoVoExtendBean::class.java,
            object : ApiCallback<GarvoVoExtendBean> {
                override fun onLoading() {}
                override fun onSuccess(wareBean: GarvoVoExtendBean?) {
                    if (wareBean != null) {
                        // The favorite flag is published only for a non-null response; errors
                        // leave favoriteData unchanged.
                        favoriteData.value = wareBean!!.fav
                    }
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    "requestGarvoVoExtend errorCode:$errorCode,errorMsg:$errorMsg"
                }

            })
    }

    /**
     * Builds one store request. The combo itself is always the first ware, with beforeCount set to
     * its cart count, followed by the chosen item rows. For example, a combo with count 2 and one
     * item at 3 gives wares [combo 2, item 3].
     */
    fun updateCart() {
        val respCartWare = cartWare
        if (respCartWare == null) {
            failureData.value = true
            return
        }
        // Child items that are selected now or were already part of the combo in the cart
        val list =
            (comboItemsData.value?.filter { it?.type == ComboAdapter.TYPE_ITEM }?.filter { comboItem ->
                (comboItem?.omsSapGroupItemVO?.selectedCount
                    ?: 0) > 0 || respCartWare.comboSunItemResponseList
                    .takeIf { it.isNotEmpty() }?.any { it.skuId == comboItem?.omsSapGroupItemVO?.skuId } == true
            }?.mapNotNull { it?.omsSapGroupItemVO }?.map {
                // Each child gets the combo's checked flag and comboUUID so it stays tied to that
                // combo. Its beforeCount is 0, and an item that was in the cart but is now at 0 is
                // sent with count 0.
                ReqWare(
                    it.skuId,
                    erpStoreId,
                    it.selectedCount,
                    respCartWare.checked,
                    RecartSkuTypeEnum.COMBO_ITEM_SKU.type,
                    respCartWare.comboUUID
                ).also { item -> item.beforeCount = 0 }
            }?.toMutableList())
                ?: mutableListOf()
        val reqWare = ReqWare(
            skuId,
            erpStoreId,
            respCartWare.count,
            respCartWare.checked,
            RecartSkuTypeEnum.COMBO_SKU.type,
            respCartWare.comboUUID
        )
        reqWare.beforeCount = respCartWare.count
        // Index 0 keeps the combo ahead of its children in the wares list.
        list.add(0, reqWare)

        val store = ReqStore()
        store.erpStoreId = erpStoreId
        store.wares = list

        val orderDetail = OrderDetail()
        orderDetail.orderNo = addrId
        orderDetail.selected = fromCart == true
        // The remark is set only when extraInfo is non-empty, so a null or empty value leaves the
        // field at its default.
        if (!extraInfo.isNullOrEmpty()) {
            orderDetail.remark = extraInfo
        }
        // The quantity field carries sourceType, or 0 when it is null.
        orderDetail.quantity = sourceType ?: 0
        // A failure in either try block only sets failureData; the bridge call below still runs
        // with whatever fields were filled.
        try {
            val info = CartExtraInfo().apply {
                this.skuId = this@ComboGarvoVoViewModel.skuId
                this.businessType = "34"
                this.sourcePage = ComboGarvoVoViewModel::class.java.simpleName
                this.version = "1"
            }
            orderDetail.extras = info.toMap()
        } catch (e: Throwable) {
            "ComboGarvoVoViewModel updateCart DMPointParam exception:$e"
            failureData.value = true
        }
        try {
            val info = ProductInfo()
            info.id = erpStoreId
            info.name = addrId
            info.imageUrl = skuId
            orderDetail.product = info
        } catch (e: Throwable) {
            failureData.value = true
            "ComboGarvoVoViewModel updateCart GAPointParam exception:$e"
        }

        // The safe call means nothing is sent when the bridge is null.
        CartManager.getInstance().getCartBridge()?.removeStoresFromCart(erpStoreId, listOf(store), orderDetail)
    }

    /**
     * Adding is refused when it would push the group past its limit. With limit 3 and
     * groupSelectedCount 2, count 1 passes (3 < 3 is false), but count 2 returns (3 < 4). Index
     * errors are swallowed as in decreaseComboItem.
     */
    fun increaseComboItem(polyIndex: Int, lastIndex: Int, count: Int = 1) {
        try {
            val list = comboItemsData.value ?: return
            val item = list[polyIndex] ?: return
            val omsSapGroupVOS = item.omsSapGroupVOS ?: return
            if (omsSapGroupVOS.limit < omsSapGroupVOS.groupSelectedCount + count) return
            val wareList = comboItemsData.value ?: return
            val wareItem = wareList[lastIndex] ?: return
            val omsSapGroupItemVO = wareItem.omsSapGroupItemVO ?: return
            omsSapGroupItemVO.selectedCount += count
            updateLimitMet()
        } catch (e: Throwable) {
            "ComboGarvoVoViewModel addComboWare exception:$e"
        }
    }

    fun addToCart() {
        // Unlike updateCart, this keeps only items with a positive count; previously carted items
        // now at zero are not included.
        val selected = comboItemsData.value?.filter { it?.type == ComboAdapter.TYPE_ITEM }
            ?.filter {
                ((it?.omsSapGroupItemVO?.selectedCount ?: 0) > 0)
            }?.mapNotNull { it?.omsSapGroupItemVO }?.toMutableList()
            ?: mutableListOf()

        val orderDetail = OrderDetail()
        orderDetail.orderNo = addrId
        orderDetail.quantity = sourceType ?: 0
        if (!extraInfo.isNullOrEmpty()) {
            orderDetail.remark = extraInfo
        }
        orderDetail.selected = fromCart == true
        try {
            val info = CartExtraInfo().apply {
                this.skuId = this@ComboGarvoVoViewModel.skuId
                this.businessType = "34"
                this.sourcePage = ComboGarvoVoViewModel::class.java.simpleName
                this.version = "1"
            }
            orderDetail.extras = info.toMap()
        } catch (e: Throwable) {
            "ComboGarvoVoViewModel addToCart DMPointParam exception:$e"
            failureData.value = true
        }
        try {
            val info = ProductInfo()
            info.id = erpStoreId
            info.name = addrId
            info.imageUrl = skuId
            orderDetail.product = info
        } catch (e: Throwable) {
            "ComboGarvoVoViewModel addToCart GAPointParam exception:$e"
            failureData.value = true
        }

        // Both branches pass the same request built by CartRequestBuilder; only the bridge method
        // differs.
        if (fromCart == true) {
            CartManager.getInstance().getCartBridge().removeStoresFromCart(
                erpStoreId,
                CartRequestBuilder.buildComboRequest(erpStoreId, skuId, selected, orderDetail),
                orderDetail
            )
        } else {
            CartManager.getInstance().getCartBridge().addStoresToCart(
                erpStoreId,
                CartRequestBuilder.buildComboRequest(erpStoreId, skuId, selected, orderDetail),
                orderDetail
            )
        }

    }

    // True only when the list exists and every group has reached its selection limit
    private fun updateLimitMet() {

        // For example, two groups at limit 2/selected 2 and limit 1/selected 0 give false at the
        // second group. Banner, title and code rows are skipped, so a group without item rows is
        // never checked.
        val list = comboItemsData.value
        var isLimitMet = list != null
        if (list != null) {
            for (item in list) {
                if (item != null && item.type == ComboAdapter.TYPE_ITEM) {
                    // A missing group counts as limit 0 and selected 0, which never makes the
                    // result false.
                    if ((item.omsSapGroupVOS?.limit ?: 0) > (item.omsSapGroupVOS?.groupSelectedCount ?: 0)) {
                        isLimitMet = false
                        break
                    }
                }
            }
        }

        limitMetData.value = isLimitMet
    }

    /**
     * Row order is: an optional banner row, then for each group a title row followed by its item
     * rows, then one code row. For example, with images and one two-item group, the rows are
     * banner 0, title 1, items 2 and 3 (both with polyIndex 1), and code 4.
     */
    private fun buildComboItems(wareBean: GarvoVoBean): List<ComboListItem> {
        val list = mutableListOf<ComboListItem>()
        wareBean.wareImgListNew?.apply { list.add(ComboListItem(ComboAdapter.TYPE_BANNER, wareImgListNew = this)) }
        wareBean.omsSapGroupVOS?.apply {
            forEachIndexed { _, polyProduct ->
                val polyIndex = list.size
                list.add(ComboListItem(ComboAdapter.TYPE_TITLE, polyIndex, polyProduct))
                polyProduct.omsSapGroupItemVOList?.forEachIndexed { _, product ->
                    if (null != product) {
                        // The count is restored from the cart sub-item with the same sku, or 0
                        // when there is none or cartWare is null.
                        product.selectedCount =
                            cartWare?.comboSunItemResponseList?.firstOrNull { it.skuId == product.skuId }?.count ?: 0
                    }
                    // Sold-out items are forced to 0 after the restore, so a stale cart count
                    // never shows for them.
                    if (null != product && product.isSoldOut) product.selectedCount = 0
                    list.add(
                        ComboListItem(
                            ComboAdapter.TYPE_ITEM,
                            polyIndex,
                            polyProduct,
                            list.size,
                            product
                        )
                    )
                }
            }
        }
        // Always appended, so even a response without groups yields a non-empty list.
        list.add(ComboListItem(type = ComboAdapter.TYPE_CODE, rfId = wareBean.rfId))
        return list
    }

    /**
     * Requests the inverse of the current flag, with null counted as false. On success, the local
     * flag is flipped without reading a value back from the server.
     */
    fun toggleFavorite(context: Context) {
        FavoriteManager.instance().setFavorite(context, addrId,
            erpStoreId, skuId, garvoVoData.value?.wareName, !(favoriteData.value ?: false),
            object : ApiCallback<BasePo> {
                override fun onSuccess(respFav: BasePo?) {
                    favoriteData.value = !(favoriteData.value ?: false)
                    if (favoriteData.value == false) {
                        // After removal, the sku is broadcast as a long through EventBus so other
                        // screens can refresh their collection lists.
                        EventBus.getDefault().post(CollectionUpdateEvent(StringHelper.parseLongOrNegative(skuId)))
                        WareTracker.removeFromWishListEvent(
                            garvoVoData.value,
                            erpStoreId,
                            skuId,
                            this@ComboGarvoVoViewModel.javaClass.simpleName
                        )
                    } else {
                        // emit suspends, so it runs in viewModelScope; the coroutine is cancelled
                        // with the ViewModel.
                        viewModelScope.launch {
                            successFlow.emit(true)
                        }
                        WareTracker.addToWishListEvent(
                            garvoVoData.value,
                            erpStoreId,
                            skuId,
                            this@ComboGarvoVoViewModel.javaClass.simpleName
                        )
                    }
                }

                // The flag stays unchanged on error; only the message is emitted for the screen to
                // show.
                override fun onError(errorCode: String, errorMsg: String) {
                    viewModelScope.launch {
                        errorFlow.emit(errorMsg)
                    }
                }

                override fun onLoading() {}

            })
    }


}
