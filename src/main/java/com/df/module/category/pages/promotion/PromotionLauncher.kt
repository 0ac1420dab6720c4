/*
 * Posts the promotion-processing request with the caller's params string and drives a loading
 * dialog on the page on top of the navigator when the call starts. The callback shows the dialog
 * while loading and dismisses it on either outcome. On error it toasts any message and never calls
 * the success lambda; on success it forwards the possibly null parsed result.
 */
package com.df.module.category.pages.promotion

import android.content.Context
import app.net.HttpRequestManager
import app.network.ApiCallback
import app.ui.toast.ToastHelper
import com.df.framework.BasePage
import com.df.framework.views.promotion.PromotionProcessResult
import com.priberix.garouter.navigator.GANavigator
import api.ApiEndpoints

class PromotionLauncher {

    companion object {
        fun launchPromotion(
            context: Context, params: String, success: (PromotionProcessResult?) -> Unit
        ) {
            // The page is captured once, so dismissal targets the same page even after navigation;
            // the cast throws unless the top page is a BasePage.
            var topPage = GANavigator.getInstance().topPage as BasePage

            HttpRequestManager.getInstance().postObject<PromotionProcessResult>(
                ApiEndpoints.Promotion.PROCESS, params, PromotionProcessResult::class.java,
                object : ApiCallback<PromotionProcessResult?> {
                    override fun onLoading() {
                        topPage.showLoadingDialog()
                    }

                    override fun onError(errorCode: String, message: String?) {
                        topPage.dismissLoadingDialog()
                        // A null message dismisses the dialog silently, with no toast.
                        if (message != null) {
                            ToastHelper.INSTANCE.show(message, context, android.widget.Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onSuccess(result: PromotionProcessResult?) {
                        topPage.dismissLoadingDialog()
                        success(result)
                    }
                })
        }
    }

}
