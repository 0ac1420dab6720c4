/*
 * Carries the promotion process response from GiftSelectDialog.requestProcessData back into that
 * dialog. On success, the dialog's submitAllowed and this callback's awaitProcess decide whether
 * the result goes through applyProcessResult first or is shown at once. On error it hides the
 * loader, shows the message and closes a dialog whose content never appeared.
 */
package com.df.framework.views.dialog

import android.view.View
import android.widget.Toast
import com.df.framework.views.promotion.PromotionProcessResult
import app.network.ApiCallback
import app.ui.toast.CommonToast

internal class GiftSelectCallback : ApiCallback<PromotionProcessResult> {

    val dialog: GiftSelectDialog
    val showLoading: Boolean
    val awaitProcess: Boolean

    constructor(showLoading: Boolean, dialog: GiftSelectDialog, awaitProcess: Boolean) {
        this.dialog = dialog
        this.showLoading = showLoading
        this.awaitProcess = awaitProcess
    }

    override fun onSuccess(result: PromotionProcessResult?) {
        // Waiting needs both flags to be true. For example, submitAllowed false gives false even
        // for the initial request, so the result is shown directly.
        dialog.awaitingProcess = dialog.submitAllowed && awaitProcess
        if (dialog.awaitingProcess) {
            dialog.applyProcessResult(result)
        } else {
            dialog.hideLoadingDialog()
            if (result != null) {
                dialog.updateAutoGift(result.autoGift)
                dialog.updateListHeight(result.dialogInfo)
            }
        }
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        dialog.hideLoadingDialog()
        CommonToast.showAlert(dialog.mContext, errorMsg, Toast.LENGTH_SHORT)
        val layout: View? = dialog.binding.dialogLayout
        // Closes the dialog only if nothing was ever rendered. A null layout counts as visible.
        if ((layout?.getVisibility() ?: View.VISIBLE) != View.VISIBLE) {
            dialog.dismiss()
        }
    }

    override fun onLoading() {
        if (showLoading) {
            dialog.showLoadingDialog()
        }
    }
}
