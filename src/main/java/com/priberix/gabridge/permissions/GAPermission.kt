/*
 * Wraps AndPermission to check runtime permissions, detect permanently refused ones, request them,
 * and request the draw-over-other-apps permission. Each request reports its outcome only through a
 * GAPermissionResult, by calling granted() or denied(). The overlay request shows
 * GAOverlayRationale before sending the user to the system setting.
 */
package com.priberix.gabridge.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.priberix.gabridge.permissions.rationale.GAOverlayRationale
import com.yanzhenjie.permission.AndPermission

/**
 * 权限工具
 */

object GAPermission {

    /**
     * 判断权限集合
     *
     * @param context
     * @param permissions 权限数组
     * @return true-已授权 false-未授权
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        // Stops at the first permission that is not granted, so an empty argument list returns
        // true. A null context or a null entry throws from the !! assertions.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    it!!
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 判断权限是否已经永久拒绝
     *
     * @param permissions 权限数组
     * @return true-已拒绝 false-未拒绝
     */
    fun hasAlwaysDeniedPermission(context: Context?, vararg permissions: String): Boolean {
        return AndPermission.hasAlwaysDeniedPermission(context, *permissions)
    }

    /**
     * 请求授权
     */
    fun requestPermission(
        activity: AppCompatActivity,
        permissions: Array<String>,
        callback: GAPermissionResult
    ) {
        // The method returns nothing; the outcome is delivered later through the callback.
        AndPermission.with(activity)
            .runtime()
            .permission(*arrayOf(permissions))
            .onGranted { callback.granted() }
            .onDenied { callback.denied() }
            .start()
    }

    /**
     * 申请Overlay权限
     */
    @RequiresApi(23)
    fun requestPermissionForOverlay(
        activity: AppCompatActivity,
        callback: GAPermissionResult
    ) {
        // Settings.canDrawOverlays needs API 23, hence the annotation. If the permission is
        // already held, granted() fires at once and no dialog is shown.
        if (!Settings.canDrawOverlays(activity.baseContext)) {
            AndPermission.with(activity)
                .overlay()
                .rationale(GAOverlayRationale())
                .onGranted {
                    //授权成功后跳转至手机首页
                    val launcherIntent = Intent(Intent.ACTION_MAIN)
                    // ACTION_MAIN with CATEGORY_HOME resolves to the launcher. The home screen is
                    // started before granted() runs.
                    launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launcherIntent.addCategory(Intent.CATEGORY_HOME)
                    activity.startActivity(launcherIntent)
                    callback.granted()
                }
                .onDenied {
                    callback.denied()
                }
                .start()
        } else {
            callback.granted()
        }
    }
}
