/*
 * Rationale dialog for the overlay request: "设置" resumes the pending request through the executor,
 * and "取消" cancels it.
 */
package com.priberix.gabridge.permissions.rationale

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.Rationale

/**
 * 权限提示
 */
class GAOverlayRationale : Rationale<Void> {
    /**
     * Back and outside taps are disabled, so the user must pick a button. With a null executor,
     * either button only closes the dialog.
     */
    override fun showRationale(context: Context, v: Void?, executor: RequestExecutor?) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("权限提示")
            .setMessage("请允许应用可以覆盖在其他应用上")
            .setPositiveButton("设置") { dialog, which ->
                executor?.execute()
            }
            .setNegativeButton("取消") { dialogInterface: DialogInterface, i: Int ->
                executor?.cancel()
            }
            .show()
    }
}
