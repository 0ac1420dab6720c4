/*
 * Drives WeChat payment through the open SDK, using a lazily built client registered with the app
 * id, an availability check, and a PayReq built from an order bean. pay sends the request only
 * after the check passes. The check fails while paying is set, or when WeChat is missing or too
 * old, optionally showing a tip dialog whose dismissal clears paying and posts
 * OrderPayResultEvent(1005). pending is just stored, through setPending and isPending.
 */
package pay.wechat

import android.widget.Toast
import app.constant.AppConstants
import com.df.framework.FrameworkConfig
import com.df.framework.module.event.pay.OrderPayResultEvent
import com.df.module.pay.R
import com.df.module.pay.bean.resp.WeChatOrderBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import config.AppConfigHolder
import app.dialog3.TipDialog

object WeChatPayManager {
    private const val TAG = "WeChatPayManager"

    private var paying = false
    private var pending = false

    /**
     * Created on first access. The application context of the activity, when one is present,
     * else of the framework context, is used.
     */
    val api: IWXAPI by lazy {
        // Taking applicationContext keeps the long-lived client from holding on to the activity.
        val context = (FrameworkConfig.getInstance().fragmentActivity ?: FrameworkConfig.getInstance().context).applicationContext
        val api = WXAPIFactory.createWXAPI(context, AppConstants.WxAppIds.WX_APP_ID)
        api.registerApp(AppConstants.WxAppIds.WX_APP_ID)
        api
    }

    fun getTag(): String = TAG

    fun isPending(): Boolean = pending

    fun checkWeChatAvailable(showHint: Boolean = true): Boolean {
        // While paying is set the check fails at once, with no dialog or event.
        if (paying) return false
        if (!api.isWXAppInstalled) {
            // With showHint false the caller gets false only, and no OrderPayResultEvent is
            // posted.
            if (showHint) {
                TipDialog(FrameworkConfig.getInstance().fragmentActivity).apply {
                    setContentText(FrameworkConfig.getInstance().context.getString(R.string.pay_wechat_uninstall))
                    setSecondaryButton(FrameworkConfig.getInstance().context.getString(R.string.common_ok)) {
                        dismiss()
                    }
                    setOnDismissListener {
                        paying = false
                        EventBus.getDefault().post(OrderPayResultEvent(1005))
                    }
                    setOnCancelListener {
                        paying = false
                    }
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
            return false
        }
        val wXAppSupportAPI = api.wxAppSupportAPI
        // An installed but too old WeChat, one reporting a supported API level below this
        // threshold, takes the same dialog path with a different message.
        if (wXAppSupportAPI < 0x22000001) {
            if (showHint) {
                TipDialog(FrameworkConfig.getInstance().fragmentActivity).apply {
                    setContentText(FrameworkConfig.getInstance().context.getString(R.string.pay_wechat_old_version))
                    setSecondaryButton(FrameworkConfig.getInstance().context.getString(R.string.common_ok)) {
                        dismiss()
                    }
                    setOnDismissListener {
                        paying = false
                        EventBus.getDefault().post(OrderPayResultEvent(1005))
                    }
                    setOnCancelListener {
                        paying = false
                    }
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
            return false
        }
        return true
    }

    fun pay(data: WeChatOrderBean?) {
        if (checkWeChatAvailable()) {
            // pending is cleared only when the check passes; a failed check leaves it as it was.
            pending = false
            sendPayRequest(data)
        }
    }

    fun sendPayRequest(data: WeChatOrderBean?) {
        // A missing order shows a toast on the cart page view's context and sends nothing.
        if (data == null) {
            Toast.makeText(
                AppConfigHolder.getInstance().cartPageView.context,
                FrameworkConfig.getInstance().context.getString(R.string.pay_data_lose),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val request = PayReq()
        request.appId = AppConstants.WxAppIds.WX_APP_ID
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        // A null or empty package falls back to the fixed value Sign=WXPay; the other fields are
        // copied from the order as they are.
        request.packageValue = if (data.`package`.isNullOrEmpty()) "Sign=WXPay" else data.`package`
        request.sign = data.sign
        api.sendReq(request)
    }

    fun setPending(value: Boolean) {
        pending = value
    }
}
