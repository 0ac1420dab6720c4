/*
 * Shows a bottom-anchored dialog for choosing the app language. onCreate inflates the layout,
 * bindViews fills the list and highlights the current choice, and configureWindow sizes and places
 * the window. Tapping a row writes its label into languageView, dismisses the dialog and maps the
 * row to a locale: 0 is the system default, 1 is zh_HK and 2 is en_US. The locale is then stored
 * under "priberix-locale". Only when it differs from the current locale does the dialog notify
 * UserManager and schedule an app restart.
 */
package app.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseDialog
import config.AppConfigHolder
import app.databinding.DialogPhoneCodeAreaBinding
import app.member.UserManager
import app.util.DensityUtils
import app.util.LocaleUtils
import com.priberix.gastorage.GAStorage
import com.df.framework.FrameworkConfig
import com.df.module.mine.R

class LanguageDialog(
    val mContext: Context,
    val activity: AppCompatActivity,
    val languageView: TextView
) : BaseDialog(mContext, R.style.DialogStyle) {
    private var binding: DialogPhoneCodeAreaBinding? = null
    private var closeButton: ImageView? = null
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: LanguageAdapter? = null
    private var languages: Array<String> = emptyArray<String>()
    /**
     * Row drawn highlighted. It becomes -1 when no label matches, so no row is highlighted. It
     * stays 0 when the array is empty, but then the list has no rows.
     */
    private var selectedIndex = 0

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setPriority(0)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_phonecodearea,
            null,
            false
        )
        // Views, adapter and window settings are applied only when inflation produced a root.
        binding?.root?.let { root ->
            setContentView(root)
            closeButton = binding?.closeImage
            titleView = binding?.titleText
            recyclerView = binding?.codeList
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            bindViews()
            configureWindow()
        }
    }

    private fun bindViews() {
        titleView?.text = mContext.getString(R.string.setting_language_pick)
        val languageArray = mContext.resources.getStringArray(R.array.language_select)
        languages = languageArray
        if (languageArray.isNotEmpty()) {
            val currentLanguage = languageView.text
            selectedIndex = languageArray.indexOfFirst {
                // Empty labels are skipped because every string contains "". For example, if
                // languageView shows "English" and the array is ["Auto", "繁體中文", "English"], the
                // index is 2.
                it.isNotEmpty() && currentLanguage.contains(it)
            }
        }
        recyclerView?.let { list ->
            adapter = LanguageAdapter(mContext, selectedIndex, languageArray) { position ->
                languageView.text = languageArray[position]
                // The dialog is dismissed before any locale work, and the restart is posted 300 ms
                // later.
                dismiss()
                // The locale starts as the current one, and each branch replaces it only when the
                // target differs, so changed marks a real switch. A position above 2 matches no
                // branch: it stores the current locale again and never restarts.
                var locale = LocaleUtils.getCurrentLocale()
                var changed = false
                when (position) {
                    0 -> {
                        LocaleUtils.setLanguageIndex(0)
                        // Position 0 follows the device default locale rather than a fixed tag.
                        val systemLocale = LocaleUtils.getDefaultLocale()
                        if (systemLocale != locale) {
                            AppConfigHolder.getInstance().getCartPageView().appContextUpdate()
                            locale = systemLocale
                            changed = true
                        }
                    }

                    1 -> {
                        LocaleUtils.setLanguageIndex(1)
                        if ("zh_HK" != locale) {
                            AppConfigHolder.getInstance().getCartPageView().appContextUpdate()
                            locale = "zh_HK"
                            changed = true
                        }
                    }

                    2 -> {
                        LocaleUtils.setLanguageIndex(2)
                        if ("en_US" != locale) {
                            AppConfigHolder.getInstance().getCartPageView().appContextUpdate()
                            locale = "en_US"
                            changed = true
                        }
                    }
                }
                // This write happens on every tap, even when the locale is unchanged.
                GAStorage.getInstance().set("priberix-locale", locale)
                if (changed) {
                    UserManager.getInstance().notifyLanguageChange(locale)
                    triggerRestart()
                }
            }
            list.adapter = adapter
        }
        closeButton?.setOnClickListener { dismiss() }
    }

    private fun configureWindow() {
        window?.let { window ->
            val attributes = window.attributes
            // The width is one pixel less than the screen width reported by DensityUtils. The
            // height wraps the list.
            attributes.width = DensityUtils.getScreenWidth(mContext) - 1
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogAnim)
            window.attributes = attributes
        }
    }

    // Relaunches the app in a fresh task after a short delay, then exits the current process.
    private fun triggerRestart() {
        Handler().postDelayed({
            // The restart runs only when the host activity is the main activity. Otherwise the
            // change is stored and announced without relaunching.
            if (AppConfigHolder.getInstance().getCartPageView().isMainActivity(activity)) {
                AppConfigHolder.getInstance().getCartPageView().exitAllActivity()
                val appClass = AppConfigHolder.getInstance().getCartPageView().getMainActivityClass()
                // The start uses the framework-held context because exitAllActivity has just
                // finished the activities. NEW_TASK is needed to start from a non-activity
                // context, and CLEAR_TASK leaves the main activity alone in the new task.
                val intent = Intent(FrameworkConfig.getInstance().context, appClass)
                intent.putExtra("checkUserPrivacy", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                FrameworkConfig.getInstance().context.startActivity(intent)
                // The process ends right after startActivity returns, so no later work from this
                // dialog runs.
                System.exit(0)
            }
        }, 300L)
    }

    /**
     * A null array yields zero rows. selectedIndex is fixed when the adapter is built, so the
     * highlight does not follow taps.
     */
    class LanguageAdapter(
        private val context: Context,
        private val selectedIndex: Int,
        private val languages: Array<String>?,
        val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<LanguageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_select_language_item, parent, false)
            return LanguageHolder(view)
        }

        override fun getItemCount(): Int = languages?.size ?: 0

        override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
            holder.textView.text = languages?.get(position)
            if (selectedIndex == position) {
                holder.textView.setTextColor(context.getColor(R.color.color_primary_brand_400))
            } else {
                holder.textView.setTextColor(context.getColor(R.color.color_444444))
            }
            // The listener is reset on each bind and reports the position of that bind.
            holder.itemView.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    class LanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * tvName is looked up once per created row view and reused on every rebind.
         */
        val textView: TextView = itemView.findViewById(R.id.tvName)
    }
}
