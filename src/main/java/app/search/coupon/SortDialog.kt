/*
 * Shows a full-width dialog at the bottom of the screen, listing sortList as checkbox rows and
 * reporting the row the user checks. onCreate inflates the data-binding layout, then configures
 * the window and fills the RecyclerView, and both steps need the root view. The inner adapter
 * reads sortList from the dialog on every bind, so a new list only appears after the adapter is
 * notified. Checking an unchecked row dismisses the dialog first and then calls
 * listener.onSortSelected with that row's position and item.
 */
package app.search.coupon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import category.binding.DialogSortBinding
import com.df.framework.module.bean.cms.SortInfo
import com.df.module.category.R
import app.dialog2.BaseDialog
import divider.SpacingItemDecoration

class SortDialog(
    val mContext: Context,
    var sortList: List<SortInfo>? = null,
    var listener: SortListener? = null
) : BaseDialog(mContext, R.style.base_alertdialog_style) {

    private lateinit var binding: DialogSortBinding
    private var adapter: SortAdapter? = null

    init {
        // Both the back key and taps outside the dialog dismiss it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; setContentView below attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort, null, false)
        val root: View? = binding.root
        if (root != null) {
            setContentView(root)
            configureWindow()
            setupViews()
        }
    }

    private fun setupViews() {
        // The format placeholder in sort_by is filled with an empty string.
        binding.sortTitle.text = String.format(context.getString(R.string.sort_by), "")
        binding.sortIcon.setOnClickListener { dismissOnClick(it) }

        val decoration = SpacingItemDecoration.SpacingItemDecorationBuilder(mContext, 1)
            .setDividerDrawable(R.drawable.decoration_e5e5e5_1)
            .setShowLast(true)
            .build()
        binding.sortList.addItemDecoration(decoration)
        binding.sortList.layoutManager = LinearLayoutManager(mContext)
        adapter = SortAdapter()
        binding.sortList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Closes the dialog only; the listener is not called.
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    // Full-width dialog anchored to the bottom of the screen
    private fun configureWindow() {
        // Nothing is configured if the dialog has no window.
        window?.let { window ->
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(com.df.framework.R.style.dialogAnim)
            // The changed width and height take effect only once the params are assigned back to
            // the window.
            window.attributes = params
        }
    }

    interface SortListener {
        fun onSortSelected(position: Int, sortInfo: SortInfo?)
        fun onCancel()
    }

    inner class SortAdapter : RecyclerView.Adapter<SortAdapter.SortViewHolder>() {
        /**
         * A null list shows no rows.
         */
        override fun getItemCount(): Int = sortList?.size ?: 0

        override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
            val sortInfo = sortList?.get(position)
            // A recycled holder still has its last bind's listener, which the checked state below
            // would fire.
            holder.checkBox.setOnCheckedChangeListener(null)
            sortInfo?.let {
                holder.labelName.text = it.content
                // The selected row's checkbox is disabled, so the user cannot uncheck it, and only
                // unselected rows can fire the listener.
                holder.checkBox.isEnabled = !it.isCheck
                holder.checkBox.isChecked = it.isCheck
            }
            // position and sortInfo are captured at bind time. isCheck is not changed here, so the
            // list shows a new choice only if the listener updates the items.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    this@SortDialog.dismiss()
                    listener?.onSortSelected(position, sortInfo)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
            val view = LayoutInflater.from(mContext).inflate(R.layout.sort_label_tv, parent, false)
            return SortViewHolder(view)
        }

        inner class SortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The !! throws if sort_label_tv lacks the labelName or checkBox id.
             */
            var labelName: TextView = itemView.findViewById<TextView>(R.id.labelName)!!
            var checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.checkBox)!!
        }
    }
}
