/*
 * Shows a list of country/region phone codes parsed from a JSON string resource, lets the user
 * narrow it with a search box and jump through it with a letter side bar, and returns the chosen
 * code to the previous page. mAreaAllDataList holds the full list, and getResultDataList derives
 * the filtered view from it using the current search text. The search watcher pushes that filtered
 * list into the adapter. The side bar searches the same filtered list, so its positions match the
 * rows on screen. Tapping a row calls backward with a result string that carries the escaped tel
 * code.
 */
package com.df.module.address.pages

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.text.GsonProvider
import app.ui.toast.CommonToast
import com.df.framework.BasePage
import com.df.framework.module.bean.PhoneAreaBean
import com.df.framework.network.http.ApiBaseConst
import com.df.framework.views.CustomActionBar
import com.df.lib.ui.bar.SideBar
import com.priberix.gacommon.base.UrlEncoder
import com.df.module.address.R
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * 电话区号选择页
 */
class PhoneAreaPage(
        context: Context,
) : BasePage(context) {

    private var mActionBar: CustomActionBar? = null

    private var mSideBar: SideBar? = null

    private var mSearchET: AppCompatEditText? = null

    private var mLlSearchEmpty: LinearLayout? = null

    private var mRvPhoneArea: RecyclerView? = null

    private var mTvCancel: AppCompatTextView? = null

    private var mAdapter: PhoneAreaAdapter? = null

    /**
     * Full parsed list, set once in initData. Filtering never changes it; each filter pass builds
     * a new list from it.
     */
    var mAreaAllDataList: List<PhoneAreaBean> = emptyList()

    override fun getActionBarView(): View? {
        return mActionBar
    }

    /**
     * initRecyclerView runs before initData, so the layout manager is already set when initData
     * attaches the adapter.
     */
    override fun onPageInit() {
        super.onPageInit()
        initActionBar()
        initScrollBar()
        initSearch()
        initRecyclerView()
        initCancel()
        initData()
    }

    private fun initActionBar() {
        mActionBar?.apply {
            setActionBarShowBack(true)
            setBackListener {
                backward()
            }
        }
    }

    private fun initScrollBar() {
        mSideBar?.visibility = View.GONE //默认隐藏
        mSideBar?.setOnTouchingLetterChangedListener(object :
                SideBar.OnTouchingLetterChangedListener {
            override fun onLetterChanged(letter: Char) {
                // Lowercasing makes the match ignore case against the lowercased first letters
                // below, e.g. 'C' becomes "c".
                val lowercaseLetter = letter.toString().lowercase(Locale.getDefault())
                CommonToast.showSimpleToast(context, lowercaseLetter, Toast.LENGTH_SHORT)

                // 按全称首字母匹配, 全称为空时按缩写首字母匹配
                val selectPosition = getResultDataList().indexOfFirst { item ->
                    if (!item.countryFullName.isNullOrEmpty()) {
                        // The full name wins over the abbreviation. For example, "China" gives "c"
                        // and matches letter C. The isNullOrEmpty guard means firstOrNull is never
                        // null here.
                        val firstLetter = item.countryFullName?.lowercase(Locale.getDefault())?.firstOrNull().toString()
                        lowercaseLetter == firstLetter
                    } else if (!item.countryAbbreviation.isNullOrEmpty()) {
                        val firstLetter = item.countryAbbreviation?.lowercase(Locale.getDefault())?.firstOrNull().toString()
                        lowercaseLetter == firstLetter
                    } else {
                        false
                    }
                }

                // indexOfFirst returns -1 when nothing matches, and then the list does not scroll.
                // The index refers to the filtered list, which is the list the adapter shows.
                if (selectPosition >= 0) {
                    mRvPhoneArea?.smoothScrollToPosition(selectPosition)
                }
            }
        })
    }

    private fun initSearch() {

        /**
         * Monitor search box input
         */
        mSearchET?.visibility = View.GONE //默认隐藏
        mSearchET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                // The adapter reads rows from dataList instead of ListAdapter's submitted list.
                // That is why the whole set is refreshed with notifyDataSetChanged, and the diff
                // callback plays no part here.
                mAdapter?.apply {
                    dataList = getResultDataList()
                    notifyDataSetChanged()
                    showEmptyView(dataList.isNullOrEmpty())
                }

                // The cancel button shows only while there is search text.
                mTvCancel?.visibility =
                    if (mSearchET?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun initRecyclerView() {
        mRvPhoneArea?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun initCancel() {
        // 清空搜索内容并隐藏取消按钮
        mTvCancel?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which restores the full list and hides the
            // empty view.
            mSearchET?.setText("")
            mTvCancel?.visibility = View.GONE
        }
    }

    private fun initData() {
        // The dev environment reads a separate JSON resource. The !! throws NullPointerException
        // if Gson returns null for the resource.
        if (ApiBaseConst.isDevEnv()) {
            mAreaAllDataList = GsonProvider.gson().fromJson<List<PhoneAreaBean>>(
                getString(R.string.phone_area_json_dev),
                object : TypeToken<List<PhoneAreaBean>>() {}.type
            )!!
        } else {
            mAreaAllDataList = GsonProvider.gson().fromJson<List<PhoneAreaBean>>(
                getString(R.string.phone_area_json),
                object : TypeToken<List<PhoneAreaBean>>() {}.type
            )!!
        }

        mRvPhoneArea
            ?.apply {
                mAdapter = PhoneAreaAdapter(mAreaAllDataList) { bean ->
                    val areaTelCode = bean?.countryTelCode ?: ""
                    // A missing tel code becomes an empty string. The result is
                    // "key_result_aread_code=" followed by the code after UrlEncoder.escape.
                    backward("key_result_aread_code=" + UrlEncoder.escape(areaTelCode))
                }
                adapter = mAdapter
            }
        showEmptyView(false)
    }

    private fun getResultDataList(): List<PhoneAreaBean> = mAreaAllDataList.filter { isMatchFilterParams(it) }


    private fun getFilterParams(): String? = mSearchET?.text?.toString()

    /**
     * An item matches when the search text appears, ignoring case, in its tel code, full name,
     * abbreviation or pingYin, or when the text is null or empty. For example, "86" matches a code
     * "+86", and "chi" matches "China".
     */
    private fun isMatchFilterParams(bean: PhoneAreaBean): Boolean {
        val filterParams = getFilterParams()

        return filterParams.let { pa ->
            bean.countryTelCode?.contains(pa ?: "", true) == true
                    || bean.countryFullName?.contains(pa ?: "", true) == true
                    || bean.countryAbbreviation?.contains(pa ?: "", true) == true
                    || bean.pingYin?.contains(pa ?: "", true) == true
                    || pa.isNullOrEmpty()
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        mLlSearchEmpty?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Row count and binding come from the mutable dataList and not from submitList. Replacing
     * dataList must be followed by a notify call for the change to appear.
     */
    class PhoneAreaAdapter(
            var dataList: List<PhoneAreaBean>?,
            val onItemClick: (PhoneAreaBean?) -> Unit,
    ) :
            ListAdapter<PhoneAreaBean, PhoneAreaAdapter.AreaViewHolder>(PhoneAreaDiffCallback.INSTANCE) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.phoneareapage_item, parent, false)
            return AreaViewHolder(view)

        }

        class AreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            //地区名称(例如 中国)
            val nameView: AppCompatTextView = itemView.findViewById(R.id.tv_area_name)

            // 电话区号(例如 +86)
            val codeView: AppCompatTextView = itemView.findViewById(R.id.tv_area_code)
        }

        override fun getItemCount(): Int {
            // A null list shows zero rows.
            return dataList?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
            holder.nameView.text = dataList?.get(position)?.countryFullName
            holder.codeView.text = dataList?.get(position)?.countryTelCode
            // The listener captures the position at bind time. Every data change rebinds through
            // notifyDataSetChanged, so the captured position indexes the current dataList.
            holder.itemView.setOnClickListener {
                onItemClick.invoke(
                        dataList?.get(
                                position
                        )
                )
            }
        }
    }
}
