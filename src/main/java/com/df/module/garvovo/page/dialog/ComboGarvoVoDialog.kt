/*
 * Shows a bottom-sheet dialog where the user picks items from combo groups, then adds the combo to
 * the cart, updates an existing cart entry, or toggles a favorite. Arguments packed by newInstance
 * are read back in onViewCreated. It then wires the views, subscribes to the view model's LiveData
 * and event flows, and requests the detail. The view model is built lazily from those fields, so
 * it must not be touched before they are read. Quantity changes from the adapter go to the view
 * model, the affected group rows are redrawn, and a group that reaches its limit scrolls the list
 * to the next group title after one second. EventBus cart events, received between onCreateView
 * and onDestroyView, refresh the cart badge, close the loading dialog and, after a cart update,
 * close the sheet.
 */
package com.df.module.garvovo.page.dialog

import app.UserSessionManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cart.CartManager
import com.df.framework.BasePage
import com.df.framework.FrameworkConfig
import com.df.framework.module.bean.trade.cart.resp.RespCartWare
import com.df.framework.module.bean.ware.OmsSapGroupVOS
import com.df.framework.module.bean.ware.GarvoVoBean
import com.df.framework.module.event.cart.CartCountEvent
import com.df.framework.module.event.cart.CartErrorEvent
import com.df.framework.module.event.cart.CartUpdateEvent
import com.df.framework.module.event.mine.LoginActionEvent
import com.df.framework.views.DMLottieAnimationForZipView
import com.df.framework.views.dialog.BaseBottomSheetDialogFragment
import com.df.module.garvovo.R
import com.df.module.garvovo.view.ComboItemDecoration
import com.df.module.garvovo.view.adapter.CartNumOperation
import com.priberix.garouter.navigator.GANavigator
import config.AppConfigHolder
import org.greenrobot.eventbus.EventBus
import garvovo.binding.DialogFragmentComboGarvoVoBinding
import ware.combo.detail.ComboGarvoVoViewModel
import detail.ComboWareDetailViewModelFactory
import app.ui.collectWithLifecycle
import extensions.smoothScrollToItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.garvovo.recommend.ComboAdapter
import store.StoreManager
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.NetworkInfoUtil

class ComboGarvoVoDialog : BaseBottomSheetDialogFragment() {

    companion object Factory {
        const val TAG = "ComboGarvoVoDialog"
        const val KEY_PAGE_STORE_ID = "pageStoreId"
        const val KEY_PAGE_VENDER_ID = "pageVenderId"
        const val KEY_WARE_ID = "wareId"
        const val KEY_SKU_ID = "skuId"
        const val KEY_RESP_CART_WARE = "respCartWare"
        const val KEY_PROCESS_STRING = "processString"
        const val KEY_STORE_PERFORMANCE_TYPE="storePerformanceType"
        const val KEY_IS_COLLAGE="isCollage"

        /**
         * Packs every input into the fragment arguments so they survive re-creation. A null
         * storePerformanceType is stored as 0 and a null isCollage as false. cartWare is stored as
         * a Serializable, and whether it is present later decides between adding to the cart and
         * updating it.
         */
        fun newInstance(
            storeId: String?,
            venderId: String?,
            wareId: String?,
            skuId: String?,
            cartWare: RespCartWare?,
            processString: String?,
            storePerformanceType:Int?=0,
            isCollage:Boolean?=false
        ): ComboGarvoVoDialog {
            val dialog = ComboGarvoVoDialog()
            val bundle = Bundle()
            bundle.putString(KEY_PAGE_STORE_ID, storeId)
            bundle.putString(KEY_PAGE_VENDER_ID, venderId)
            bundle.putString(KEY_WARE_ID, wareId)
            bundle.putString(KEY_SKU_ID, skuId)
            bundle.putString(KEY_PROCESS_STRING, processString)
            bundle.putInt(KEY_STORE_PERFORMANCE_TYPE,storePerformanceType?:0)
            bundle.putBoolean(KEY_IS_COLLAGE,isCollage?:false)
            bundle.putSerializable(KEY_RESP_CART_WARE, cartWare)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null until onCreateView inflates the layout, so every use goes through a safe call.
     */
    private var binding: DialogFragmentComboGarvoVoBinding? = null
    private var topInset: Int = 0
    private var cartWare: RespCartWare? = null
    /**
     * Holds the animation view most recently created by playFavorAnimation.
     */
    var lottieView: DMLottieAnimationForZipView? = null
    private var wareId: String? = ""              //商品 ID
    private var skuId: String? = ""               //商品 SKU
    private var storeId: String? = ""             // 门店站点 ID
    private var venderId: String? = ""            // 商家 ID
    private var processString: String? = ""
    private var storePerformanceType: Int? = 0
    private var isCollage:Boolean?=false

    /**
     * The factory captures the field values at first access, which is why onViewCreated assigns
     * them before bindViews touches the view model. Because this fragment is the owner, a view
     * model that already exists for it is returned and the factory is not used.
     */
    private val viewModel: ComboGarvoVoViewModel by lazy {
        ViewModelProvider(
            this,
            ComboWareDetailViewModelFactory(
                storeId = storeId,
                venderId = venderId,
                wareId = wareId,
                skuId = skuId,
                cartWare = cartWare,
                processString = processString,
                storePerformanceType = storePerformanceType,
                isCollage = isCollage
            )
        ).get(ComboGarvoVoViewModel::class.java)
    }

    // 初始化 GridLayoutManager
    private val layoutManager: GridLayoutManager by lazy {
        // Three columns. Rows of TYPE_ITEM take one span and every other row type takes the full
        // spanCount, so each group shows a full-width title followed by items three per row.
        GridLayoutManager(requireActivity(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (comboAdapter.getItemViewType(position) == ComboAdapter.TYPE_ITEM) {
                        1
                    } else {
                        spanCount
                    }
                }
            }
        }
    }

    // 初始化适配器
    private val comboAdapter: ComboAdapter by lazy {
        ComboAdapter(object : ComboAdapter.CartNumChangeListener {
            override fun onCartNumChanged(
                type: CartNumOperation,
                vos: OmsSapGroupVOS?,
                itemIndex: Int,
                groupIndex: Int,
                adapterPosition: Int
            ) {
                when (type) {
                    CartNumOperation.ADD_NUM -> {
                        viewModel.increaseComboItem(groupIndex, itemIndex)
                        // Once the group's selected count equals its limit, updateGroupSelection
                        // schedules a scroll to the next group. If vos is null, both sides are
                        // null and compare equal, so this branch also runs.
                        if (vos?.groupSelectedCount == vos?.limit) {
                            updateGroupSelection(vos, adapterPosition)
                        }
                        // Redraws rows from the first argument up to, but not including, the first
                        // title after adapterPosition, so the counts in the group change on
                        // screen.
                        notifyGroupRangeChanged(groupIndex, adapterPosition)
                    }
                    CartNumOperation.REDUCE_NUM -> {
                        viewModel.decreaseComboItem(groupIndex, itemIndex)
                        notifyGroupRangeChanged(groupIndex, adapterPosition)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The decoration receives the list value that exists when it is created, which may be null.
     * The comboItemsData observer keeps it in step with the adapter afterwards.
     */
    private val listAdapter: ComboItemDecoration by lazy {
        ComboItemDecoration(
            layoutManager,
            comboAdapter,
            viewModel.comboItemsData.value,
            context
        )
    }

    // 初始化收藏提示框
    private val favorToast: Toast by lazy {
        // Custom favorite toast built from the layout, centered on screen with a y offset of 100
        // and shown briefly. It is shown by the successEvents collector.
        Toast(FrameworkConfig.getInstance().context).apply {
            view = LayoutInflater.from(context).inflate(R.layout.toast_favor, null)
            setGravity(Gravity.CENTER, 0, 100)
            duration = Toast.LENGTH_SHORT
        }
    }

    /**
     * Top navigator page when it is a BasePage, otherwise null. Callers use safe calls, so
     * navigation and toasts do nothing when no BasePage is on top.
     */
    private val basePage: BasePage?
        get() {
            val topPage = GANavigator.getInstance()?.topPage
            return if (topPage is BasePage) topPage else null
        }


    /**
     * Sets the cart-synced flag when the network is available and the flag is still false. It then
     * shows the loading dialog, which the garvoVoData observer or a true failureData value closes.
     * Also runs after a login event so the detail is fetched again.
     */
    private fun initCart() {
        if (NetworkInfoUtil.isNetworkAvailable(context) && !AppConfigHolder.getInstance().getConfig().cartSynced) {
            AppConfigHolder.getInstance().getConfig().cartSynced = true
        }
        showLoadingDialog()
        viewModel.requestGarvoVo()
    }

    /**
     * The action runs only when a token already exists. Otherwise the dialog window is hidden
     * while the login flow runs, and the login callback only makes it visible again; reloading is
     * left to the LoginActionEvent handler.
     */
    fun runIfLoggedIn(action: () -> Unit) {
        if (UserSessionManager.getInstance().user.token == null) {
            dialog?.window?.decorView?.visibility = View.INVISIBLE
            UserSessionManager.getInstance().user.requireLogin(requireContext(), GANavigator.getInstance()) {
                dialog?.window?.decorView?.visibility = View.VISIBLE
            }
        } else {
            action()
        }
    }

    private fun onCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Uses the same login gate as runIfLoggedIn, then toggles the favorite through submitCombo.
     */
    private fun onFavorClick(view: View?) {
        if (UserSessionManager.getInstance().user.token == null) {
            dialog?.window?.decorView?.visibility = View.INVISIBLE
            UserSessionManager.getInstance().user.requireLogin(requireContext(), GANavigator.getInstance()) {
                dialog?.window?.decorView?.visibility = View.VISIBLE
            }
        } else {
            submitCombo()
        }
    }

    private fun onCartClick(view: View?) {
        // Taps that ClickUtils reports as too fast within its 1000 ms window are ignored, so one
        // tap cannot send two cart requests.
        if (ClickUtils.isFastClick(1000L)) {
            return
        }
        return runIfLoggedIn {
            showLoadingDialog()
            // A null cartWare means the combo is not in the cart yet, so it is added; otherwise
            // the existing entry is updated. The CartUpdate, CartError and CartCount handlers
            // close the loading dialog.
            if (viewModel.cartWare == null) {
                viewModel.addToCart()
            } else {
                viewModel.updateCart()
            }
        }
    }

    private fun onGoToCartClick(view: View?) {
        // Opens the cart page on the top BasePage, then closes the sheet.
        basePage?.forward("app://DMShopcartPage")
        dismissAllowingStateLoss()
    }

    // 与视图绑定
    private fun bindViews() {
        binding?.apply {
            // 设置状态信息
            if (viewModel.cartWare != null) {
                // The button label follows the same add-or-update choice that onCartClick makes.
                comboNameText.text = resources.getString(R.string.common_combo_update)
            } else {
                comboNameText.text = resources.getString(R.string.garvovo_status_add_cart)
            }

            topInset = DensityUtils.getStatusBarHeight(requireActivity())

            // 关闭按钮
            navigationIconView.setOnClickListener {
                onCloseClick(it)
            }

            // 收藏图标
            favorIconView.setOnClickListener {
                onFavorClick(it)
            }

            // 加入购物车
            comboNameText.setOnClickListener {
                onCartClick(it)
            }

            // 购物车图标
            comboCartLogoView.setOnClickListener {
                onGoToCartClick(it)
            }

            // RecyclerView
            comboGroupList.apply {
                hasFixedSize()
                layoutManager = this@ComboGarvoVoDialog.layoutManager
                adapter = comboAdapter
                // With no item animator, the range refreshes after each quantity change redraw
                // without change animations.
                itemAnimator = null
                addItemDecoration(listAdapter)
            }

        }
    }

    // 观察数据
    private fun observeData() {
        // 观察组合商品数据
        viewModel.comboItemsData.observe(this, Observer { items ->
            comboAdapter.setItems(items)
            // The adapter and the decoration get the same list, so the decoration's positions
            // match the adapter's rows.
            listAdapter.setItems(items)

        })

        // 观察商品详情
        viewModel.garvoVoData.observe(this, Observer { garvoVo ->
            dismissLoadingDialog()
            setWareName(garvoVo)
            // The badge count is read from CartManager, not from the detail response.
            updateCartCount(CartManager.getInstance().cart.count)
        })

        // 收藏状态
        viewModel.favoriteData.observe(this, Observer { isFavorite ->
            updateFavorIcon(isFavorite)
        })

        // 加购按钮可用状态
        viewModel.limitMetData.observe(this, Observer { isLimit ->
            binding?.comboNameText?.isEnabled = isLimit
        })

        // 失败状态
        viewModel.failureData.observe(this, Observer { isFailure ->
            if (isFailure == true) {
                // Only an explicit true closes the loading dialog; false and null are ignored.
                dismissLoadingDialog()
            }
        })

        // 监听错误事件
        collectWithLifecycle(viewModel.errorEvents) { msg ->
            showToast(msg)
        }

        // 监听收藏成功事件
        collectWithLifecycle(viewModel.successEvents) {
            favorToast.show()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_fragment_combo_ware_detail,
                container,
                false
            )
        // Paired with the unregister in onDestroyView, so the cart handlers only run while a view
        // and binding exist.
        EventBus.getDefault().register(this)

        return binding?.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartUpdateEvent?) {
        // Missing store and vender ids are filled from StoreManager.
        if (TextUtils.isEmpty(storeId)) {
            storeId = StoreManager.getInstance().getStoreId()
        }
        if (TextUtils.isEmpty(venderId)) {
            venderId = StoreManager.getInstance().getVenderId()
        }
        updateCartCount(CartManager.getInstance().cart.count)
        dismissLoadingDialog()
        // A completed cart update ends the dialog's task, so the sheet closes.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Missing keys give null strings, 0 for the performance type and false for isCollage.
        // These must be assigned before bindViews, because the lazy view model reads them.
        val arguments = this.arguments
        if (arguments != null) {
            wareId = arguments.getString(KEY_WARE_ID)
            storeId = arguments.getString(KEY_PAGE_STORE_ID)
            venderId = arguments.getString(KEY_PAGE_VENDER_ID)
            skuId = arguments.getString(KEY_SKU_ID)
            // A missing value or one of another type gives null, which puts the dialog into add
            // mode.
            cartWare = arguments.getSerializable(KEY_RESP_CART_WARE) as? RespCartWare
            processString = arguments.getString(KEY_PROCESS_STRING)
            storePerformanceType=arguments.getInt(KEY_STORE_PERFORMANCE_TYPE)
            isCollage=arguments.getBoolean(KEY_IS_COLLAGE)
        }
        bindViews()
        observeData()
        initCart()
    }

    /**
     * A count of 0 or less hides the badge. For example, 7 shows "7" and 150 shows "99+".
     */
    private fun updateCartCount(count: Int) {
        if (count <= 0) {
            binding?.comboCartLogoView?.setCountViewVisibility(View.GONE)
        } else {
            binding?.comboCartLogoView?.setCountViewVisibility(View.VISIBLE)
            if (count > 99) {
                binding?.comboCartLogoView?.setCountViewText("99+")
            } else {
                binding?.comboCartLogoView?.setCountViewText(count.toString())
            }
        }
    }

    private fun showToast(msg: CharSequence?, duration: Int = 2000) {
        basePage?.showAlertToast(msg, duration)
    }

    /**
     * Walks backward from adapterPosition to the nearest TYPE_TITLE row, defaulting to 0. For
     * example, with titles at 0 and 5 and adapterPosition 8, it lands on 5. The title holder is
     * null when that row is off screen, so the listener call is skipped.
     */
    fun updateGroupSelection(vos: OmsSapGroupVOS?, adapterPosition: Int) {
        val data = viewModel.comboItemsData.value ?: return
        // 向前查找所在分组标题的位置，找不到时取 0
        var groupNamePosition = 0
        for (i in adapterPosition downTo 0) {
            val comboItem = data[i]
            if (comboItem != null && comboItem.type == ComboAdapter.TYPE_TITLE) {
                groupNamePosition = i
                break
            }
        }
        val holder =
            binding?.comboGroupList?.findViewHolderForAdapterPosition(groupNamePosition) as? ComboAdapter.ComboTitleHolder
        holder?.binding?.tvComboGroupStatus?.setOnCompleteListener { }
        // Runs in lifecycleScope, so the delayed scroll is cancelled if the fragment is destroyed
        // first. The limit is checked again after the one-second delay before scrolling.
        lifecycleScope.launch {
            delay(1000)
            if (vos?.groupSelectedCount == vos?.limit) {
                scrollToNext(adapterPosition)
            }
        }
    }

    fun submitCombo() {
        // Copying the property into a local val lets the null and empty check smart-cast it.
        val skuId = skuId
        if (skuId == null || skuId.isEmpty() ||
            viewModel.garvoVoData.value == null
        ) {
            return
        }
        // The animation plays only when the current state is false, that is, when favoriting. A
        // null state plays nothing, but the toggle still runs.
        if (viewModel.favoriteData.value == false) {
            playFavorAnimation()
        }
        viewModel.toggleFavorite(requireActivity())
    }

    private fun setWareName(garvoVo: GarvoVoBean) {
        binding?.addShopCartText?.text = garvoVo.wareName
    }

    fun notifyGroupRangeChanged(groupNamePosition: Int, adapterPosition: Int) {
        try {
            val data = viewModel.comboItemsData.value ?: return
            // Finds the first title whose index is greater than adapterPosition. indexOf returns
            // the first equal element, so equal items share that first index. For example, with
            // titles at 0, 5 and 9 and adapterPosition 7, the result is 9.
            val nextTitlePosition = data.indexOfFirst { item ->
                item?.let {
                    it.type == ComboAdapter.TYPE_TITLE && data.indexOf(
                        it
                    ) > adapterPosition
                } == true
            }
            // When no later title exists, the range runs to the end of the list. For example, with
            // groupNamePosition 5 and end 9, four rows are redrawn.
            val end = if (nextTitlePosition == -1) data.size else nextTitlePosition
            comboAdapter.notifyItemRangeChanged(
                groupNamePosition,
                end - groupNamePosition
            )
        } catch (e: Throwable) {
            StringBuilder().append("ComboGarvoVoDialog notifyAdapter exception:").append(e)
        }
    }

    /**
     * Uses the same next-title search as notifyGroupRangeChanged, starting after the given
     * position.
     */
    fun scrollToNext(groupNamePosition: Int) {
        try {
            val data = viewModel.comboItemsData.value ?: return
            val nextTitlePosition = data.indexOfFirst { item ->
                item?.let {
                    it.type == ComboAdapter.TYPE_TITLE && data.indexOf(
                        it
                    ) > groupNamePosition
                } == true
            }
            // A result of -1 means the last group is the current one, so nothing scrolls.
            if (nextTitlePosition < 0 || nextTitlePosition >= data.size) {
                return
            }
            binding?.comboGroupList?.smoothScrollToItem(nextTitlePosition)
        } catch (e: Throwable) {
            StringBuilder().append("ComboGarvoVoDialog scrollToNext exception:").append(e)
        }
    }

    fun updateFavorIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding?.favorIconView?.setImageResource(R.drawable.combo_detail_favor_selected)
        } else {
            binding?.favorIconView?.setImageResource(R.drawable.combo_detail_favor_normal)
        }
    }

    /**
     * Clears the overlay layout, then adds a centered 200 dp square animation from the asset zip.
     * The animation plays once and clears the overlay again when it ends or is cancelled.
     */
    fun playFavorAnimation() {
        binding?.frontLayout?.removeAllViews()
        val lottieView = DMLottieAnimationForZipView(context)
        lottieView.setupAssetZipPath("lottie/ware/fav.zip")
        lottieView.setRepeatCount(0)
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding?.frontLayout?.removeAllViews()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding?.frontLayout?.removeAllViews()
            }
        })
        this@ComboGarvoVoDialog.lottieView = lottieView
        binding?.frontLayout?.apply {
            gravity = Gravity.CENTER
            val size = DensityUtils.dp2px(this.context, 200)
            addView(
                this@ComboGarvoVoDialog.lottieView,
                size,
                size
            )
        }
        this@ComboGarvoVoDialog.lottieView?.playAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartErrorEvent?) {
        if (TextUtils.isEmpty(storeId)) {
            storeId =
                StoreManager.getInstance().getStoreId()
        }
        if (TextUtils.isEmpty(venderId)) {
            venderId =
                StoreManager.getInstance().getVenderId()
        }
        // On a cart error the loading dialog is closed but the sheet stays open, so the user can
        // try again.
        dismissLoadingDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CartCountEvent?) {
        // The count comes from CartManager rather than from the event object.
        val count = CartManager.getInstance().cart.count
        StringBuilder().append("CartCountEvent, ware count: ").append(count)
        updateCartCount(count)
        dismissLoadingDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginActionEvent?) {
        // After a login, the detail is fetched again so that favorite and cart state reflect the
        // logged-in user.
        initCart()
    }
}
