package com.priberix.media.picker.image.extend

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.priberix.media.picker.image.GAImagePick
import com.priberix.media.picker.image.listener.TakePhotoListener
import java.io.File

/**
 * 拍照扩展
 *
 * @param successLambda kotlin lambda 方式
 */
fun Context.takePhoto(
    successLambda: ((File?) -> Unit)?
) {
    // The listener is held on the shared GAImagePick instance, so each call replaces the last one.
    // It is set before takePhoto so the result can reach it. A null lambda still installs a
    // listener, which ignores the file.
    GAImagePick.instance.takePhotoListener = object : TakePhotoListener {
        override fun onTakePhotoListener(file: File?) {
            successLambda?.invoke(file)
        }
    }
    GAImagePick.instance.takePhoto(this)
}

/**
 * 拍照扩展 Activity
 *
 * @param successLambda kotlin lambda 方式
 */
fun Activity.takePhoto(
    successLambda: ((File?) -> Unit)?
) {
    (this as Context).takePhoto(successLambda)
}

/**
 * 拍照扩展 Fragment
 *
 * @param successLambda kotlin lambda 方式
 */
fun Fragment.takePhoto(
    successLambda: ((File?) -> Unit)?
) {
    // While the fragment is detached, no photo is taken.
    this.activity?.let { it.takePhoto(successLambda) }
}
