/*
 * Runs a page where the user types a verification code sent to a phone number received through the
 * navigation URL, then submits it through UserManager.yuuVerifyCodeLogin. On init it registers
 * with EventBus, builds the full number from area and phone, and either shows a cooldown alert or
 * starts the countdown on the get-code button. A text watcher enables the submit button only while
 * the trimmed code is non-empty. Results arrive as EventBus events on the main thread, and the
 * registration is released in onPageDestroy.
 */
package com.df.module.mine.pages

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.df.framework.BasePage
import com.df.framework.module.event.LinkYuuLoginSuccessEvent
import com.df.framework.module.event.LinkYuuSuccessEvent
import com.df.framework.utils.LinkYuuType
import com.df.framework.views.CustomActionBar
import com.df.module.mine.R
import com.df.module.mine.bean.resp.YuuRegisterResponse
import com.df.module.mine.view.TimeButton
import com.priberix.gacommon.base.UrlEncoder
import com.priberix.garouter.navigator.GANavigator
import org.greenrobot.eventbus.EventBus
import app.member.UserManager
import app.member.VerifyCodeCooldown
import app.util.PhoneNumberUtil
import app.util.SoftInputUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.toast.CommonToast
import app.network.ApiCallback

class LinkYuuPhoneCodePage(context: Context) : BasePage(context), CustomActionBar.BackListener {

    companion object {
        /**
         * The query keys match the field names mUserPhone, mUserPhoneArea and mLinkType. Only the
         * area is escaped, and linkType is appended through string concatenation, so a null type
         * becomes the text "null".
         */
        fun navigate(navigator: GANavigator?, phone: String, area: String?, linkType: LinkYuuType?) {
            navigator?.forward("app://LinkYuuPhoneCodePage?mUserPhone=" + phone + "&mUserPhoneArea="
                    + UrlEncoder.escape(area) + "&mLinkType=" + linkType)
        }
    }

    private var etPhoneCodeYuu: EditText? = null
    private var btnGetCode: TimeButton? = null
    private var btnSubmit: Button? = null
    private var loginMsg: TextView? = null
    private var mUserPhone: String? = null
    private var mUserPhoneArea: String? = null
    private var fullPhoneNum: String? = null
    /**
     * Stays LinkYuuTypeLink unless another type is set.
     */
    private var mLinkType: LinkYuuType? = LinkYuuType.LinkYuuTypeLink

    private var mActionBar: CustomActionBar? = null

    override fun onPageInit() {
        super.onPageInit()
        EventBus.getDefault().register(this)
        mActionBar?.setBackListener(this)
        VerifyCodeCooldown.markCodeSent(10, false)
        // A null area or phone is replaced by an empty string before joining.
        fullPhoneNum = PhoneNumberUtil.joinAreaCode(mUserPhoneArea ?: "", mUserPhone ?: "", true)
        loginMsg?.text = context.getString(R.string.login_text_msg, fullPhoneNum)
        etPhoneCodeYuu?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                verifyCode()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        val remainingTime = VerifyCodeCooldown.getRemainingSeconds(10)
        // Only a remaining time strictly between 0 and 60 counts as a cooldown. For example, 30 is
        // formatted into login_code_get, the alert is shown, and init ends here. A value of 0, or
        // 60 and above, takes the else branch.
        if (remainingTime > 0 && remainingTime < 60) {
            val timeLimitTip =
                String.format(context.getString(R.string.login_code_get), remainingTime)
            CommonToast.showAlert(
                context,
                context.getString(R.string.frequent_operation_tip) + timeLimitTip,
                Toast.LENGTH_SHORT,
            )
            return
        } else {
            // The shared yuuLinkSender state is stamped with fullPhoneNum before the countdown
            // starts, and afterwards its own type is marked as sent.
            val state = VerifyCodeCooldown.getInstance().yuuLinkSender
            state.phone = fullPhoneNum
            btnGetCode?.startCountdown(state, true)
            VerifyCodeCooldown.markCodeSent(state.type, false)
        }
        SoftInputUtils.showSoftInput(context, etPhoneCodeYuu)
        btnSubmit?.setOnClickListener {
            // A null EditText gives a null code, which the check below treats like an empty one.
            val phoneCode = etPhoneCodeYuu?.text?.toString()?.let { s ->
                s.trim()
            }
            if (phoneCode.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The phone and area are sent separately rather than as fullPhoneNum.
            UserManager.getInstance()
                .yuuVerifyCodeLogin(mUserPhone, mUserPhoneArea, phoneCode,mLinkType)
        }
    }

    fun verifyCode(){
        val mobileCode = etPhoneCodeYuu?.text.toString()
        // Trims every character up to the space character, control characters included. For
        // example, " 12 \n" becomes "12" and enables the button.
        val mobileCodeTrim = mobileCode.trim { it <= ' ' }
        if (TextUtils.isEmpty(mobileCodeTrim)) {
            btnSubmit?.isEnabled =false
            btnSubmit?.setTextColor(context.resources.getColor(R.color.color_969696))
        } else {
            btnSubmit?.isEnabled =true
            btnSubmit?.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    private fun onClickGetCode() {
        val callback = object : ApiCallback<YuuRegisterResponse> {
            override fun onLoading() {

            }

            override fun onSuccess(response: YuuRegisterResponse?) {
                // The countdown starts only when isRegistered is exactly true. A null response or
                // a false value leaves the button unchanged.
                if (response?.isRegistered == true) {
                    val state = VerifyCodeCooldown.getInstance().yuuLinkSender
                    state.phone = fullPhoneNum
                    btnGetCode?.startCountdown(state, true)
                    VerifyCodeCooldown.markCodeSent(state.type, false)
                }
            }

            override fun onError(code: String?, message: String?) {
                // The server message is shown in an alert toast.
                showAlertToast(message)
            }

        }
        UserManager.getInstance()
            .checkYuuRegistered(fullPhoneNum, callback)
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun back() {
        backward()
    }

    /**
     * A link success shows its toast and then leaves the page through backward().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkYuuSuccessEvent?) {
        showSuccessToast(context?.getString(R.string.link_yuu_success))
        backward()
    }

    /**
     * A login success only shows a toast, and the page stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkYuuLoginSuccessEvent?) {
        showSuccessToast(context?.getString(R.string.regist_success))
    }

    /**
     * Supplies the same action bar whose back listener was routed to back() during init.
     */
    override fun getActionBarView(): View? {
        return mActionBar
    }
}
