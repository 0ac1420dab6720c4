/*
 * Wraps a PickUpView store list with a search box, a reset link, a close button and region and
 * district pickers. setStores or updateStores keeps the full list, and typing filters it on the
 * device by name or address, shows the result and reports the text through
 * SearchStoreListener.onSearch. Blank text brings back the full list and reports an empty search.
 * Region and district clicks go to DeliveryViewCallback, and both listeners are also handed to the
 * PickUpView. Every constructor calls initView, so mBinding is set before any public method can
 * run.
 */
package com.df.module.address.views.address

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.df.framework.module.bean.address.PickUpStore
import com.df.module.address.R
import com.google.android.gms.maps.model.LatLng
import address.binding.SearchStoreViewBinding
import delivery.DeliveryViewCallback
import listener.SearchStoreListener
import java.util.ArrayList

class SearchStoreView : FrameLayout {

    /**
     * Assigned only in initView, which each constructor calls.
     */
    private lateinit var mBinding: SearchStoreViewBinding
    private var enableListener : DeliveryViewCallback? = null
    private var searchStoreListener : SearchStoreListener? = null
    /**
     * The full store list exactly as the caller passed it; filtering reads it but never replaces
     * it.
     */
    private var stores: ArrayList<PickUpStore>? = null
    /**
     * Holds the list last passed as searchResults to updateStores, which filterStores clears and
     * refills in place.
     */
    private var filteredStores : ArrayList<PickUpStore>? = null
    private var storeType = 0

    val pickUpView: PickUpView
        get() = mBinding.pickUpView
    /**
     * Read live from the PickUpView each time, so it follows the list's current selection.
     */
    val selectStore: PickUpStore?
        get() = mBinding.pickUpView.getSelectStore()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    fun hideKeyboard() {
        val etSearch = mBinding.searchEditText
        // Acts only while the field is focusable, then turns focus off so the field stays inert
        // until requestSearchFocus turns it back on.
        if (etSearch.isFocusable) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(etSearch.windowToken, 0)
            etSearch.isFocusable = false
            etSearch.isFocusableInTouchMode = false
        }
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate<SearchStoreViewBinding>(
                LayoutInflater.from(context),
                R.layout.search_store_view,
                this,
                true)
        // Assigning replaces the paint's other flags rather than adding to them.
        mBinding.resetText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.resetText.setOnClickListener{_ ->
            searchStoreListener?.reset()
        }
        mBinding.imageView.setOnClickListener {
            hideKeyboard()
            searchStoreListener?.close()
        }
        mBinding.clearView.setOnClickListener {
            mBinding.searchEditText.setText("")
        }
        // Covers text already present when the layout is inflated, since the watcher below only
        // reacts to later edits.
        if (!TextUtils.isEmpty(mBinding.searchEditText.text)) {
            mBinding.clearView.visibility = View.VISIBLE
        }
        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int,
                                           count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimming makes input of only spaces count as blank, so it restores the full list
                // instead of filtering.
                val newText = s.toString().trim()
                if (!TextUtils.isEmpty(newText)) {
                    mBinding.clearView.visibility = View.VISIBLE
                    filterStores(newText)
                } else {
                    mBinding.clearView.visibility = View.GONE

                    // With blank text the empty message appears only when there are no stores at
                    // all.
                    if (stores == null || stores!!.isEmpty()) {
                        mBinding.searchEmptyLayout.visibility = View.VISIBLE
                        mBinding.searchEmptyText.text = context.resources?.getString(
                                R.string.address_filter_search_empty,
                                mBinding.searchEditText.text.toString().trim())
                    }else {
                        mBinding.searchEmptyLayout.visibility = View.GONE
                    }
                    mBinding.pickUpView.setStoresAndSelect(stores, null)
                    searchStoreListener?.onSearch("")
                }
            }
        })
        mBinding.selectRegionLayer.setOnClickListener{
            enableListener?.onRefresh()
        }
        mBinding.selectDistrictLayer.setOnClickListener{
            enableListener?.showDistricts()
        }
    }

    fun setDistrict(district: String?) {
        // A null or empty value shows the placeholder string instead, so the !! on the other
        // branch is only reached with a non-empty district.
        val newText = if (TextUtils.isEmpty(district)) context?.getString(R.string.pick_up_district) ?: ""
        else district!!
        mBinding.selectDistrictText.text = newText
        // Selected only for a real value, which lets the view style a chosen district differently
        // from the placeholder.
        mBinding.selectDistrictText.isSelected = !TextUtils.isEmpty(district)
    }

    fun setRegion(region: String?) {
        val newText = if (TextUtils.isEmpty(region)) context?.getString(R.string.pick_up_region) ?: ""
        else region!!
        mBinding.selectRegionText.text = newText
        mBinding.selectRegionText.isSelected = !TextUtils.isEmpty(region)
    }

    fun setOnEnableListener(listener: DeliveryViewCallback) {
        enableListener = listener
        // The same callback also serves the list's dialogs.
        mBinding.pickUpView.setOnDialogListener(listener)
    }

    fun setOnSearchStoreListener(listener: SearchStoreListener) {
        searchStoreListener = listener
        mBinding.pickUpView.setOnSearchStoreListener(listener)
    }

    fun setStoreType(type: Int) {
        storeType = type
        // Mirrored into the list so both read the same type.
        mBinding.pickUpView.mStoreType = storeType
    }

    fun requestSearchFocus() {
        val etSearch = mBinding.searchEditText
        // Runs 100 ms later on the view's queue and first restores the focusability that
        // hideKeyboard removed. Clearing focus and then requesting it makes the field take focus
        // afresh before the keyboard is shown.
        etSearch.postDelayed({
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            etSearch.isFocusable = true
            etSearch.isFocusableInTouchMode = true
            etSearch.clearFocus()
            etSearch.requestFocus()
            imm?.showSoftInput(etSearch, 0)
        }, 100)
    }

    fun setCurrentLocation(lng: LatLng?) {
        // Selection by location is left entirely to the PickUpView.
        mBinding.pickUpView.selectStoreByLocation(lng)
    }

    fun setStores(allStores: ArrayList<PickUpStore>?) {
        stores = allStores
        // No store is preselected when a new full list arrives.
        mBinding.pickUpView.setStoresAndSelect(stores, null)
    }

    /**
     * Shows searchResults with store selected when it has entries. Otherwise a non-blank search
     * shows searchResults, so the empty message appears, and a blank search falls back to the full
     * list allStores.
     */
    fun updateStores(allStores: ArrayList<PickUpStore>?, searchResults: ArrayList<PickUpStore>?, store: PickUpStore?) {
        stores = allStores
        filteredStores = searchResults
        var shownStores = stores
        if (searchResults != null && searchResults.isNotEmpty()) {
            mBinding.searchEmptyLayout.visibility = View.GONE
            mBinding.pickUpView.setStoresAndSelect(searchResults, store)
        } else {
            // Example: no results and text "abc" shows the empty list and the message for "abc".
            // No results, blank text and three stores shows all three with no message.
            if (!TextUtils.isEmpty(mBinding.searchEditText.text.toString().trim())) {
                shownStores = searchResults
            }
            if (shownStores == null || shownStores.isEmpty()) {
                mBinding.searchEmptyLayout.visibility = View.VISIBLE
                mBinding.searchEmptyText.text = context.resources.getString(
                        R.string.address_filter_search_empty,
                        mBinding.searchEditText.text.toString().trim())
            }else {
                mBinding.searchEmptyLayout.visibility = View.GONE
            }
            mBinding.pickUpView.setStoresAndSelect(shownStores, store)
        }
    }

    /**
     * Matches are case-insensitive substrings of name or address. For example, "park" keeps a
     * store named "Central Park" and one whose address contains "Parkway".
     */
    private fun filterStores(searchText: String) {
        // If filteredStores is null, the loop still runs but collects nothing.
        filteredStores?.clear()
        stores?.let {
            for (s in it) {
                // A store is kept only when its name or its address contains the text
                if (s?.name?.contains(searchText, true) == true
                        || s?.address?.contains(searchText, true) == true) {
                    filteredStores?.add(s)
                }
                // Clears the chosen flag on every store, matching or not, so no earlier pick
                // survives a new search.
                s?.isChoosed = false
            }
        }
        // The list is updated before onSearch fires, so the listener sees the filtered list
        // already shown.
        mBinding.pickUpView.setStoresAndSelect(filteredStores, null)

        searchStoreListener?.onSearch(searchText)
        // The empty message quotes the trimmed search text that was passed in.
        if (filteredStores == null || filteredStores!!.isEmpty()) {
            mBinding.searchEmptyLayout.visibility = View.VISIBLE
            mBinding.searchEmptyText.text = context.resources.getString(
                    R.string.address_filter_search_empty,
                    searchText)
        }else {
            mBinding.searchEmptyLayout.visibility = View.GONE
        }

    }

}
