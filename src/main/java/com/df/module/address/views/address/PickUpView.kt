/*
 * Shows pick-up stores in a RecyclerView, tracks which one is chosen, and tells a host callback
 * whether a choice exists. Two pieces of state must agree: the isChoosed flags in the shared
 * stores list, which drive row highlighting, and selectedPosition, which holds the chosen index or
 * -1. Callers load the list with setStoresAndSelect first. A store is then picked by erpStoreId,
 * by exact coordinates, or by a tap on a row. Each of these paths sets selectedPosition and then
 * calls refreshChoices, which rewrites the flags and rebinds only the rows that changed;
 * mStoreType decides whether unavailable stores may be chosen.
 */
package com.df.module.address.views.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.df.framework.module.bean.address.PickUpStore
import com.df.module.address.R
import com.google.android.gms.maps.model.LatLng
import address.binding.PickUpViewBinding
import divider.SpacingItemDecoration
import delivery.DeliveryViewCallback
import listener.SearchStoreListener

class PickUpView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(context, attributeSet, defStyleAttr, 0)

    private lateinit var binding: PickUpViewBinding

    private var stores: ArrayList<PickUpStore>? = null
    private lateinit var adapter: PickUpAdapter

    private var dialogListener: DeliveryViewCallback? = null
    private var searchStoreListener: SearchStoreListener? = null

    /**
     * A value of 0 lets any store be chosen. Any other value limits setStoresAndSelect and
     * selectStoreByLocation to stores whose storeNowAvailable is 1, but row binding greys out
     * unavailable stores only when the value is exactly 1.
     */
    var mStoreType: Int = 0
    /**
     * This is the index into stores of the chosen row, or -1 when no row is chosen; refreshChoices
     * reads it to decide which flag becomes true.
     */
    private var selectedPosition: Int = -1

    init {
        initView(context)
    }

    /**
     * Diffs the list against itself so that areContentsTheSame runs once per row as a
     * side-effecting pass. That pass sets isChoosed true at selectedPosition and false everywhere
     * else, and returns false for each row whose flag it flipped, so only those rows get change
     * events and rebind. Example: if row 0 is flagged and selectedPosition is 2, rows 0 and 2
     * report changes and rows 1 and 3 do not. selectedPosition must be set before this call. The
     * footer row is outside both list sizes, so it is never touched.
     */
    private fun refreshChoices() {
        val diffResult = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                // Syncs each store's chosen flag with the selected position; returns whether it stayed unchanged
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    var isSame = false
                    if (oldPosition == this@PickUpView.selectedPosition) {
                        val store = this@PickUpView.stores?.get(oldPosition)
                        if (store?.isChoosed == true) {
                            isSame = true
                        } else {
                            this@PickUpView.stores?.get(oldPosition)?.isChoosed = true
                        }
                    } else {
                        val store = this@PickUpView.stores?.get(oldPosition)
                        if (store?.isChoosed == true) {
                            this@PickUpView.stores?.get(oldPosition)?.isChoosed = false
                        } else {
                            isSame = true
                        }
                    }
                    return isSame
                }

                // Every position counts as the same item, so each old row pairs with the same new
                // row and only the content checks decide which rows update.
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    return true
                }

                override fun getNewListSize(): Int {
                    return this@PickUpView.stores?.size ?: 0
                }

                override fun getOldListSize(): Int {
                    return this@PickUpView.stores?.size ?: 0
                }
            }
        )
        diffResult.dispatchUpdatesTo(adapter)
    }

    private fun initView(context: Context) {
        // The layout is inflated attached to this view. Because this runs from init, binding and
        // adapter exist before any public method can be called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pick_up_view, this, true)
        binding.recyclerView.visibility = View.VISIBLE

        val divider = SpacingItemDecoration.SpacingItemDecorationBuilder(context).setDividerDrawable(R.drawable.shape_decoration_address_item)
            .build()
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PickUpAdapter()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Rebinds every row, for example after a caller has changed the list obtained from getData.
     */
    fun refreshAdapter(){
        adapter.notifyDataSetChanged()
    }

    fun selectStore(store: PickUpStore?) {
        // If several stores share the erpStoreId, the last one wins. If none match, the earlier
        // position is kept and isChoosed flags are not touched.
        var hasSelected = false
        stores?.forEachIndexed { index, pickUpStore ->
            if (store?.erpStoreId == pickUpStore?.erpStoreId) {
                selectedPosition = index
                hasSelected = true
            }
        }
        // Unlike the location and list paths, this path has no availability check, so when
        // mStoreType is 1 an unavailable store can still be chosen here.
        if (hasSelected) {
            refreshChoices()
            dialogListener?.onEnableChange(true)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 根据经纬度，选中匹配的门店
     */
    fun selectStoreByLocation(lng: LatLng?) {
        if (lng == null) return
        var hasSelected = false
        // Coordinates must match exactly as doubles, so a store whose coordinates were rounded
        // differently is not found. When several eligible stores match, the last one stays
        // selected, although each match starts its own smooth scroll. With no eligible match
        // nothing changes and the host is not notified.
        stores?.forEachIndexed { index, pickUpStore ->
            if (pickUpStore?.lat == lng.latitude
                && pickUpStore?.lng == lng.longitude
            ) {
                val pickUpStore = stores?.get(index)
                if (mStoreType == 0) {
                    this.selectedPosition = index
                    binding.recyclerView.smoothScrollToPosition(this.selectedPosition)
                    hasSelected = true
                } else {
                    if (pickUpStore?.storeNowAvailable == 1) {
                        selectedPosition = index
                        binding.recyclerView.smoothScrollToPosition(selectedPosition)
                        hasSelected = true
                    }
                }
            }
        }
        if(hasSelected) {
            refreshChoices()
            dialogListener?.onEnableChange(true)
        }
    }

    fun setStoresAndSelect(stores: ArrayList<PickUpStore>?, currentStore: PickUpStore?) {
        // The list is held by reference: later refreshChoices and clearSelection calls change
        // isChoosed on these same objects, and getData returns the same list.
        this.stores = stores
        var hasSelected = false
        // Only the matching store is flagged, and other flags are left as given. With no match,
        // selectedPosition is cleared.
        this.selectedPosition = -1
        if (null != currentStore && stores != null) {
            stores.forEachIndexed { index, store ->
                if (store != null && currentStore.id == store.id
                    && (mStoreType == 0 || store.storeNowAvailable == 1)) {
                    hasSelected = true
                    store.isChoosed = true
                    this.selectedPosition = index
                }
            }
        }
        // The whole list rebinds because it may be entirely new. The host receives false whenever
        // no store matched, for example when currentStore is null.
        adapter.notifyDataSetChanged()
        dialogListener?.onEnableChange(hasSelected)
    }

    /**
     * Drops the choice: no store is flagged or selected, and the host hears that nothing can be
     * confirmed.
     */
    fun clearSelection() {
        selectedPosition = -1
        stores?.forEach { it.isChoosed = false }
        // A full rebind is used here because any number of rows may have been flagged before.
        adapter.notifyDataSetChanged()
        dialogListener?.onEnableChange(false)
    }

    fun setOnDialogListener(dialogListener: DeliveryViewCallback) {
        this.dialogListener = dialogListener
    }

    fun setOnSearchStoreListener(listener: SearchStoreListener) {
        this.searchStoreListener = listener
    }

    /**
     * With no selected index, this returns the first store already flagged isChoosed, for example
     * when flags came in with the list. An index past the end of stores raises an exception that
     * is swallowed, so the result is null.
     */
    fun getSelectStore(): PickUpStore? {
        if (selectedPosition == -1) {
            stores?.forEach { pickUpStore ->
                if (pickUpStore?.isChoosed == true) {
                    return pickUpStore
                }
            }
        } else {
            try {
                return stores?.get(selectedPosition)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    fun getData(): ArrayList<PickUpStore>? {
        return stores
    }

    /**
     * Rows come straight from the outer stores list, plus one trailing hint row whenever the list
     * is non-empty.
     */
    private inner class PickUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val footerCount = 1
        private val itemViewType = 1
        private val hintViewType = 2

        /**
         * With 3 stores, rows 0 to 2 are store items and row 3 is the hint. Because the count here
         * already includes the footer, the hint is always the last row.
         */
        override fun getItemViewType(position: Int): Int {
            val type = if (this.itemCount > 0) {
                if (position == this.itemCount - 1) {
                    this.hintViewType
                } else {
                    this.itemViewType
                }
            } else {
                this.itemViewType
            }
            return type
        }

        override fun getItemCount(): Int {
            // An empty or null list gives zero rows, so the hint is never shown without stores.
            var itemCount = stores?.size ?: 0
            itemCount = if (0 == itemCount) {
                itemCount
            } else {
                itemCount + footerCount
            }
            return itemCount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == hintViewType) {
                return BottomHintViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_pick_up_view_bottom_hint,
                        parent,
                        false
                    )
                )
            }
            // A new item view that has no layout params gets full width and wrapped height, so
            // rows span the list.
            val itemView = PickUpItemView(parent.context)
            itemView.layoutParams?.let {
                if (it.width != LayoutParams.MATCH_PARENT) {
                    itemView.layoutParams = it
                }
            } ?: kotlin.run {
                itemView.layoutParams =
                    ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                val store = stores?.get(position)
                val checkbox = holder.itemView.findViewById<View>(R.id.checkbox)
                val tvDiabeleTip = holder.itemView.findViewById<View>(R.id.tv_diable_tip)
                holder.itemView.isSelected = store?.isChoosed == true
                // In paying-fee mode, a store whose storeNowAvailable is not 1 gets the disabled
                // background and checkbox and shows the unavailable tip. Otherwise the row looks
                // selectable. Both branches set all three properties because a recycled view keeps
                // the look of its previous row.
                val isPayingFeeDelivery = mStoreType == 1
                if (isPayingFeeDelivery) {
                    if (store?.storeNowAvailable == 1) {
                        holder.itemView.setBackgroundResource(R.drawable.selector_address_item_background)
                        checkbox?.setBackgroundResource(R.drawable.selector_address_checkbox)
                        tvDiabeleTip?.visibility = View.GONE
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.common_e5e5e5_border_cccccc_8)
                        checkbox?.setBackgroundResource(R.drawable.oval_white_border_transparent)
                        tvDiabeleTip?.visibility = View.VISIBLE
                    }
                }else{
                    holder.itemView.setBackgroundResource(R.drawable.selector_address_item_background)
                    checkbox?.setBackgroundResource(R.drawable.selector_address_checkbox)
                    tvDiabeleTip?.visibility = View.GONE
                }
                if (isPayingFeeDelivery) {
                    // A disabled view does not fire its click listener, so in paying-fee mode a
                    // tap on an unavailable store does nothing.
                    holder.itemView.isEnabled = store?.storeNowAvailable == 1
                }else{
                    holder.itemView.isEnabled = true
                }
                if (holder.itemView is PickUpItemView) {
                    (holder.itemView as PickUpItemView).setData(store)
                }
                // The listener keeps the position and store from this bind. A tap selects that
                // row, updates the flags through refreshChoices, enables confirmation, and passes
                // the store to the search listener.
                holder.itemView.setOnClickListener {
                    selectedPosition = position
                    refreshChoices()
                    dialogListener?.onEnableChange(true)
                    searchStoreListener?.onStoreSelected(store)
                }
            }
        }

        inner  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class BottomHintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
