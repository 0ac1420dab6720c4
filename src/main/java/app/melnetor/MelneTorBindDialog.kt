/*
 * Shows a card-binding dialog that takes a card number, formats it while it is typed, and passes
 * it on with spaces removed. Construction inflates the layout through data binding, sizes the
 * banner, styles the tip and hint text, and wires the click and text listeners. Each show()
 * attaches that same view tree, widens the window, clears the input, focuses it and then asks for
 * the keyboard. Confirm and cancel taps reach only the listener given to setListener, and
 * dismiss() hides the keyboard before closing.
 */
package app.melnetor

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.df.framework.R

import analytics.Analytics
import app.databinding.DialogMelneTorBinding
import app.text.grouping.CardNumberFormatWatcher
import app.ui.toast.CommonToast
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.SoftInputUtils

class MelneTorBindDialog(context: Context) :
    AlertDialog(context, R.style.base_alertdialog_style) {

    /**
     * Inflated once in init but attached only in show(), so every show reuses the same views and
     * their state.
     */
    private val binding: DialogMelneTorBinding

    /**
     * Null until setListener is called; each click checks it, so clicks do nothing before then.
     */
    private var listener: CardBindListener? = null

    interface CardBindListener {
        fun onConfirm(cardId: String?)
        fun onCancel()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the root joins the window only through
        // setContentView in show().
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_passion_card_bind, null, false)
        initViews()
        setupListeners()
    }

    fun initViews() {
        adjustLayoutHeight()
        // The cast needs plain layout text, and highlightText colours fixed ranges, so the tip
        // must be at least 34 characters.
        val text = binding.linkTipView.text as String
        val spannableText = highlightText(text, context.getResources().getColor(R.color.color_da3a36))
        binding.linkTipView.text = spannableText

        setHintText()
    }

    fun adjustLayoutHeight() {
        val layoutParams = binding.ivBanner.layoutParams as RelativeLayout.LayoutParams
        val screenWidth = DensityUtils.getScreenWidth(context)
        val horizontalDp = DensityUtils.dp2px(context, 38)
        val totalHeight = screenWidth - horizontalDp
        // Example: a 1080 px screen at density 3 loses 114 px to the 38 dp margins, leaving 966
        // px, and 966 / 1.58216 truncates to 610 px.
        layoutParams.height = (totalHeight / ASPECT_RATIO_WIDTH_FIRST).toInt()

        binding.ivBanner.layoutParams = layoutParams
    }

    fun setHintText() {
        val hintText = context.getString(R.string.dialog_passion_card_bind_hint)
        val hintTextSpannable = SpannableString(hintText)
        // Sized as 13 dip across the whole hint, so the hint size does not follow the input text
        // size.
        hintTextSpannable.setSpan(AbsoluteSizeSpan(13, true), 0, hintTextSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etInput.hint = SpannedString(hintTextSpannable)
    }

    fun setupListeners() {
        binding.contentLayout.setOnClickListener { view -> this.onCancelClick(view) }

        binding.etInput.addTextChangedListener(object : CardNumberFormatWatcher(binding.etInput) {
            // Whitespace-only input counts as empty: the clear button is hidden and the weight is
            // normal; any other content shows the button and bold text.
            override fun onBeforeFormat(s: Editable) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.ivClear.visibility = View.GONE
                    binding.etInput.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                } else {
                    binding.ivClear.visibility = View.VISIBLE
                    binding.etInput.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun onBeforeInput(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onInputChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.nextView.setOnClickListener { view -> this.onConfirmClick(view) }

        binding.ivClear.setOnClickListener { view -> this.onClearClick(view) }
    }

    fun requestInputFocus() {
        binding.etInput.requestFocus()
        // Focus is requested at once, and the keyboard request is posted 200 ms later.
        binding.etInput.postDelayed({ this.showKeyboard() }, 200)
    }

    private fun showKeyboard() {
        SoftInputUtils.showSoftInput(context, binding.etInput)
    }

    fun hideKeyboard() {
        // Hides nothing when no view in the dialog window has focus.
        val view = currentFocus
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun show() {
        // Showing is skipped without notice when DensityUtils.isContextValid rejects the context.
        if (!DensityUtils.isContextValid(context)) {
            return
        }
        // An open dialog is dismissed first, which also hides the keyboard, then shown again.
        if (isShowing) {
            dismiss()
        }
        super.show()
        // Runs after super.show(), once the dialog window exists.
        setContentView(binding.root)

        val window = getWindow()
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            // Cleared so the text field can bring up the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.attributes = params
            window.setWindowAnimations(R.style.dialogAnim)

            // The input reset, focus request and analytics event run only when a window exists.
            binding.etInput.setText("")
            requestInputFocus()
            Analytics.trackEvent("", "PAssion card link pop up", "PAssion card link pop up")
        }
    }

    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    private fun onCancelClick(view: View?) {
        if (listener != null) {
            listener!!.onCancel()
        }
    }

    private fun onClearClick(view: View?) {
        binding.etInput.setText("")
    }

    private fun onConfirmClick(view: View?) {
        // A tap that ClickUtils counts as within 1000 ms of the last is dropped.
        if (ClickUtils.isFastClick(1000L)) {
            return
        }

        if (listener != null) {
            val inputText = binding.etInput.getText().toString()
            // The length counts the formatted text with its spaces; if digits are grouped in
            // fours, 16 digits make 19 characters, the shortest accepted.
            if (TextUtils.isEmpty(inputText) || inputText.length < 19) {
                CommonToast.showNormal(context, context.getString(R.string.please_input_passion_card_id), Toast.LENGTH_SHORT)
            } else {
                SoftInputUtils.hideSoftInput(context, binding.etInput)
                // The listener receives the text with every space removed; no other character is
                // filtered.
                val cardId = inputText.replace(" ", "")
                listener!!.onConfirm(cardId)
            }
        }
    }

    fun setListener(listener: CardBindListener) {
        this.listener = listener
    }

    fun highlightText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)

        // End indexes are exclusive, so indices 7–8 and 32–33 are coloured; a shorter text makes
        // setSpan throw.
        builder.setSpan(ForegroundColorSpan(color), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), 32, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    companion object {
        /**
         * The banner height is the available width divided by this ratio.
         */
        private const val ASPECT_RATIO_WIDTH_FIRST = 1.5821596244131455
    }
}
