/*
 * Shows a scrollable list of addresses in this FrameLayout, lets the user pick one row, and
 * deletes addresses through a network request. Assigning addresses marks the entry whose addressId
 * matches AddressManager's current address as chosen, then redraws the list. A row click stores
 * selectedPosition and runs a DiffUtil pass that flips isChoosed flags so only that row stays
 * chosen. A successful delete posts a change event, removes the local copy, refreshes the cached
 * count and removes the row in place, shifting selectedPosition. Loading, edit and enable
 * callbacks reach the host only after setOnDialogListener is called.
 */
package com.df.module.address.views.address

import address.binding.SelectAddressViewBinding
import address.AddressManager
import address2.AppStorage
import address2.StoreAddressDb
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.AddressListCallback
import app.endpoint.ApiUrls
import app.net.HttpRequestManager
import app.network.ApiCallback
import app.ui.toast.CommonToast
import com.df.framework.module.bean.address.resp.RespAddress
import com.df.framework.module.event.address.AddressListChangedBusEvent
import com.df.framework.network.http.ApiParam
import com.df.framework.network.http.BasePo
import com.df.module.address.R
import com.df.module.address.bean.req.DelAddressParams
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import divider.SpacingItemDecoration
import delivery.DeliveryViewCallback

class SelectAddressView : FrameLayout, AddressItemView.AddressItemListener {

    /**
     * Every constructor ends in initView, so mBinding and adapter exist however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context)
    }

    /**
     * Assigned in initView during construction, before any other member can read it.
     */
    lateinit var mBinding: SelectAddressViewBinding

    /**
     * Only sets flags to true and never clears them, so flags already set in the incoming list
     * stay as they are. For example, with the current addressId "a1" and a list holding a1 and b2,
     * only a1 becomes chosen.
     */
    var addresses: ArrayList<RespAddress>? = null
        set(value) {
            field = value
            if (enableSelect && AddressManager.getInstance().addrBean != null && !TextUtils.isEmpty(
                    AddressManager.getInstance().addrBean.addressId
                )
            ) {
                addresses?.forEach {
                    if (TextUtils.equals(AddressManager.getInstance().addrBean.addressId, it?.addressId)) {
                        it?.isChoosed = true
                    }
                }
            }
            // Full refresh, because any row may have been replaced or re-marked.
            adapter?.notifyDataSetChanged()
        }
    private var adapter: AddressAdapter? = null
    /**
     * Index into addresses, where -1 means no row has been clicked since load or since the chosen
     * row was deleted.
     */
    private var selectedPosition: Int = -1
    private var dialogListener: DeliveryViewCallback? = null

    /**
     * Gates both the marking done by the addresses setter and the row click handling.
     */
    var enableSelect = true

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
        override fun getItemCount(): Int {
            return addresses?.size ?: 0
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            // The selected look comes only from isChoosed, which the setter and
            // dispatchDiffUpdates keep up to date.
            holder.itemView.isSelected = addresses?.get(position)?.isChoosed ?: false
            val item = holder.itemView
            if (item is AddressItemView) {
                item.setOnDeleteAddressListener(this@SelectAddressView)
                item.setData(addresses?.get(position))
            }
            // The lambda captures the position at bind time, which is why onDelete rebinds every
            // row after a removal.
            holder.itemView.setOnClickListener { view ->
                if (enableSelect) {
                    selectedPosition = position
                    dispatchDiffUpdates()
                    dialogListener?.onEnableChange(true)
                }
            }
        }

        /**
         * Rows with no layout params get full width and wrapped height, so each row spans the
         * list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val layoutParams = AddressItemView(parent.context)
            val params = layoutParams.layoutParams
            if (params == null) {
                layoutParams.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.layoutParams = params
            }
            return AddressViewHolder(layoutParams)
        }

        inner class AddressViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        }
    }

    /**
     * Inflates the layout attached to this FrameLayout, then sets up the divider decoration, a
     * vertical list and the adapter, whose reference is kept for later notifications.
     */
    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        mBinding =
            DataBindingUtil.inflate<SelectAddressViewBinding>(
                inflater, R.layout.select_address_view,
                this, true
            )
        mBinding.addressList?.visibility = View.VISIBLE
        val builder = SpacingItemDecoration.SpacingItemDecorationBuilder(context)
        builder.setDividerDrawable(R.drawable.shape_decoration_address_item)
        val decoration = builder.build()
        mBinding.addressList?.addItemDecoration(decoration)
        mBinding.addressList?.layoutManager = LinearLayoutManager(context)
        mBinding.addressList?.adapter = AddressAdapter().also { adapter = it }
    }

    /**
     * Editing is not handled here; the id is passed to the host through onAddressClick.
     */
    override fun onEdit(id: String?) {
        dialogListener?.onAddressClick(id)
    }

    override fun onDelete(id: String?) {
        // A null or empty id sends no request and shows no loading.
        if (TextUtils.isEmpty(id)) return
        val params: ApiParam = DelAddressParams(id)
        HttpRequestManager.getInstance()
            .postObject(
                ApiUrls.deleteAddressUrl,
                params.toJsonString(),
                BasePo::class.java,
                object : ApiCallback<BasePo?> {
                    // Each showLoading is matched by hideLoading in onSuccess or onError.
                    override fun onLoading() {
                        dialogListener?.showLoading()
                    }

                    override fun onSuccess(basePo: BasePo?) {
                        dialogListener?.hideLoading()
                        CommonToast.showSuccess(
                            context,
                            context.getString(R.string.address_manage_delete_success),
                            Toast.LENGTH_SHORT
                        )
                        //发送通知
                        EventBus.getDefault().post(AddressListChangedBusEvent(true))

                        //删除本地地址
                        StoreAddressDb.deleteAddress(id)

                        // Fetches the list again so AddressListSaver can cache the new count; this
                        // runs alongside the local removal below.
                        getMyAddressNum()
                        // forEachIndexed keeps overwriting delIndex, so when an id appears twice,
                        // the last match is removed.
                        var delIndex = -1
                        addresses?.forEachIndexed { index, address ->
                            if (TextUtils.equals(id, address?.addressId)) {
                                delIndex = index
                            }
                        }
                        if (delIndex != -1) {
                            addresses?.removeAt(delIndex)
                            // Keeps the selection on the same address. For example, selected 3
                            // with index 1 deleted becomes 2, selected 1 becomes -1, and selected
                            // 0 stays 0.
                            if (selectedPosition == delIndex) {
                                selectedPosition = -1
                            } else if (selectedPosition > delIndex) {
                                selectedPosition--
                            }
                            val count = addresses?.size ?: 0
                            adapter?.notifyItemRemoved(delIndex)
                            // Rebinds rows from the removed index onward so their stored click
                            // positions match the list again. For example, 5 items with index 1
                            // deleted leaves count 4, so 3 rows from index 1 are refreshed.
                            adapter?.notifyItemRangeChanged(
                                delIndex,
                                Math.max(0, count - delIndex)
                            )
                        }
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        dialogListener?.hideLoading()
                        CommonToast.showAlert(context, errorMsg, Toast.LENGTH_SHORT)
                    }
                })
    }

    fun getMyAddressNum() {
        AddressManager.getInstance().service.fetchAddressList(AddressListSaver())
    }

    /**
     * Caches the fetched address count and the list as JSON in AppStorage. A null or empty list
     * stores 0 and an empty string, and otherwise the count stored is num as given, not the list
     * size.
     */
    class AddressListSaver : AddressListCallback {
        override fun onAddressesLoaded(
            num: Int,
            addressList: ArrayList<RespAddress>?
        ) {
            if (addressList != null && addressList.size > 0) {
                AppStorage.setIntValue("key_user_delivery_address_count", num)
                AppStorage.setStringValue(
                    "key_user_delivery_address",
                    Gson().toJson(addressList)
                )
            } else {
                AppStorage.setIntValue("key_user_delivery_address_count", 0)
                AppStorage.setStringValue("key_user_delivery_address", "")
            }
        }
    }

    /**
     * selectedPosition changes on a row click and is shifted or cleared on delete. An index past the
     * end returns null through the catch.
     */
    fun getSelectAddress(): RespAddress? {
        if (selectedPosition == -1) return null
        return try {
            addresses?.get(selectedPosition)
        } catch (e: Exception) {
            null
        }
    }

    // Marks only the selected position as chosen and lets DiffUtil refresh the rows whose state changed
    private fun dispatchDiffUpdates() {
        adapter ?: return
        // Both sizes read the same list, because only flags change in place. areItemsTheSame
        // returns true so each row maps to itself, and areContentsTheSame updates the flags while
        // it compares. For example, with selectedPosition 2 and row 0 previously chosen, row 0 is
        // cleared and row 2 is set. Both are reported changed and rebound, and all other rows stay
        // untouched.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return addresses?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return addresses?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val unchanged = if (oldItemPosition == selectedPosition) {
                    // True when the selected row is not yet marked, so it must be set and redrawn.
                    val needChange = !(addresses?.get(oldItemPosition)?.isChoosed ?: false)
                    if (needChange) {
                        addresses?.get(oldItemPosition)?.isChoosed = true
                    }
                    !needChange
                } else {
                    // Any row other than the selected one that is still marked must be cleared and
                    // redrawn.
                    val needChange = addresses?.get(oldItemPosition)?.isChoosed ?: false
                    if (needChange) {
                        addresses?.get(oldItemPosition)?.isChoosed = false
                    }
                    !needChange
                }
                return unchanged
            }
        }).dispatchUpdatesTo(adapter!!)
    }

    /**
     * Replaces any earlier listener. Until a listener is set, loading, edit and enable callbacks
     * are skipped.
     */
    fun setOnDialogListener(listener: DeliveryViewCallback) {
        dialogListener = listener
    }
}
