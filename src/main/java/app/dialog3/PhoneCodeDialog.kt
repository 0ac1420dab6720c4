/*
 * Shows a list of phone area codes anchored to the bottom of the screen, and writes the code the
 * user taps into the given text view. onCreate inflates the layout, stores the close button and
 * list views, and gives the list a vertical layout manager. Only then does it call initData, which
 * needs those views, and after that initWindow. initData parses the codes from a JSON string
 * resource, picks the row to highlight from the text view's current content, and builds the nested
 * adapter, which colours that row and sends taps back to the dialog.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogPhoneCodeAreaBinding
import app.dialog2.BaseDialog
import app.text.GsonProvider
import app.util.DensityUtils
import com.df.framework.R
import com.df.framework.module.bean.PhoneAreaBean
import com.df.framework.network.http.ApiBaseConst
import com.google.gson.reflect.TypeToken

class PhoneCodeDialog(
    val mContext: Context,
    val tvPhoneCode:AppCompatTextView
): BaseDialog(mContext, R.style.DialogStyle) {
    private var binding: DialogPhoneCodeAreaBinding? = null
    private var closeButton: ImageView?=null
    private var recyclerView: RecyclerView?=null
    private var adapter: PhoneAreaAdapter?=null
    /**
     * Row to highlight. It stays 0 when the parsed list is empty and becomes -1 when no code
     * matches, and then no row is coloured because positions start at 0.
     */
    private var selectedIndex = 0

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setPriority(0)
    }

    /**
     * Replaced on each initData call and empty until onCreate runs.
     */
    var phoneAreaList = emptyList<PhoneAreaBean>()
    private fun initData() {
        // The environment check decides which of the two JSON resources is parsed.
        phoneAreaList = if(ApiBaseConst.isDevEnv()){
            GsonProvider.getInstance().fromJson(mContext.getString(R.string.phone_area_json_dev), object : TypeToken<List<PhoneAreaBean>>() {}.type)!!
        }else {
            GsonProvider.getInstance().fromJson(mContext.getString(R.string.phone_area_json), object : TypeToken<List<PhoneAreaBean>>() {}.type)!!
        }
        // With the text "+65" and the codes "+60" and "+65" in that order, the search below yields
        // 1. If several codes occur in the text, the earliest in the list wins.
        if (phoneAreaList.isNotEmpty()) {
            // First entry whose code appears in the current text, -1 if none
            selectedIndex = phoneAreaList.indexOfFirst { phoneAreaBean ->
                !phoneAreaBean.countryTelCode.isNullOrEmpty() && tvPhoneCode.text.contains(phoneAreaBean.countryTelCode)
            }
        }
        // The callback copies the tapped code into the text view before dismissing, so the text is
        // already set when the dialog closes.
        recyclerView?.let { rv ->
            adapter = PhoneAreaAdapter(mContext, selectedIndex,phoneAreaList) { item ->
                tvPhoneCode.text = item?.countryTelCode
                dismiss()
            }
            rv.adapter = adapter
        }
        closeButton?.run {
            setOnClickListener {
                dismiss()
            }
        }
    }
    private fun initWindow() {
        window?.let { window ->
            val layoutParams = window.attributes
            // Uses the full screen width less one pixel, and the height follows the content.
            layoutParams.width = DensityUtils.getScreenWidth(mContext) - 1
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            //设置窗口在底部
            window.setGravity(Gravity.BOTTOM)
            // 设置窗口进入退出动画
            window.setWindowAnimations(R.style.dialogAnim)
            // Assigning the attributes back is what makes the window apply the changed width and
            // height.
            window.attributes = layoutParams
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_phonecodearea, null, false
        )
        binding?.root?.let { root ->
            setContentView(root)
            closeButton = binding?.closeImage
            recyclerView = binding?.codeList
            recyclerView?.let { rv ->
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rv.layoutManager = layoutManager
            }
            initData()
            initWindow()
        }
    }

    class PhoneAreaAdapter(
        var context: Context,
        var selectedPosition: Int,
        var items: List<PhoneAreaBean>?,
        val onItemClick: (PhoneAreaBean?) -> Unit
    ) : ListAdapter<PhoneAreaBean, PhoneAreaAdapter.PhoneAreaViewHolder>(
        PhoneAreaAdapter.PhoneAreaDiffCallback
    ){
        class PhoneAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.tvName)
        }

        object PhoneAreaDiffCallback : DiffUtil.ItemCallback<PhoneAreaBean>() {
            override fun areItemsTheSame(oldItem: PhoneAreaBean, newItem: PhoneAreaBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PhoneAreaBean,
                newItem: PhoneAreaBean
            ): Boolean {
                return oldItem.countryTelCode == newItem.countryTelCode
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneAreaViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_phoneareapage_item, parent, false)
            return PhoneAreaViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhoneAreaViewHolder, position: Int) {
            // Shows the code and the full name separated by a space, reading from items rather
            // than from the ListAdapter's own list.
            holder.textView.text = "${items?.get(position)?.countryTelCode} ${items?.get(position)?.countryFullName}"
            if(selectedPosition == position) {
                holder.textView.setTextColor(context.getColor(R.color.color_primary_brand_400))
            } else {
                holder.textView.setTextColor(context.getColor(R.color.color_444444))
            }
            // The position is captured at bind time. The click marks it selected, rebinds every
            // row so both the old and new selection recolour, then passes the item to onItemClick.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                onItemClick(items?.get(position))
            }
        }

        override fun getItemCount(): Int {
            // A null list shows no rows.
            return items?.size ?: 0
        }
    }
}
