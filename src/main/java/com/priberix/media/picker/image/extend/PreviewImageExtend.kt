package com.priberix.media.picker.image.extend

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.config.IPreviewImageConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.config.impl.PreviewImageConfig
import com.priberix.media.picker.image.GAImagePick
import com.priberix.media.picker.image.listener.DeleteImageListListener
import com.priberix.media.picker.model.GAMediaModel

/**
 * 预览图片扩展 默认不带删除功能
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 */
fun Context.imagePreview(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig
) {
    // NORMAL mode opens the preview without delete controls.
    val config = PreviewImageConfig.Builder().setImageList(list).setCurrentPosition(currentPosition)
        .setSelectModel(IPreviewImageConfig.PreviewModel.NORMAL).build()
    // The themeConfig default is read from the global picker each time the function is called, so
    // theme changes made later still apply.
    GAImagePick.instance.imagePreview(this, config, themeConfig = themeConfig)
}

/**
 * 预览图片扩展 Activity
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 */
fun Activity.imagePreview(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig
) {
    (this as Context).imagePreview(currentPosition, list, themeConfig)
}

/**
 * 预览图片扩展 Fragment
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 */
fun Fragment.imagePreview(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig
) {
    // A fragment that is not attached has no activity, and then nothing is opened and nothing is
    // reported.
    this.activity?.let { it.imagePreview(currentPosition, list, themeConfig) }
}

/**
 * 预览图片扩展 带删除功能
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 * @param successLambda kotlin lambda 方式
 */
fun Context.imagePreviewEdit(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    // The listener lives on the shared GAImagePick instance, so each call replaces the previous
    // one and only the latest lambda receives deletions. It is set before the preview opens so it
    // is in place when deletions are reported.
    GAImagePick.instance.deleteImageListListener = object : DeleteImageListListener {
        override fun delImageList(imageList: List<GAMediaModel>) {
            successLambda?.invoke(imageList)
        }
    }
    // DELETE mode is what turns on deletion in the preview; the list and start index are passed as
    // given.
    val config = PreviewImageConfig.Builder().setImageList(list).setCurrentPosition(currentPosition)
        .setSelectModel(IPreviewImageConfig.PreviewModel.DELETE).build()
    GAImagePick.instance.imagePreview(this, config,  themeConfig = themeConfig)
}

/**
 * 预览图片扩展 带删除功能 Activity
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 * @param successLambda kotlin lambda 方式
 */
fun Activity.imagePreviewEdit(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    (this as Context).imagePreviewEdit(currentPosition, list, themeConfig, successLambda)
}

/**
 * 预览图片扩展 带删除功能 Fragment
 *
 * @param currentPosition
 * @param list
 * @param themeConfig
 * @param successLambda kotlin lambda 方式
 */
fun Fragment.imagePreviewEdit(
    currentPosition: Int,
    list: ArrayList<GAMediaModel>,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    // Nothing opens while the fragment is detached, and the delete listener is not replaced
    // either.
    this.activity?.let { it.imagePreviewEdit(currentPosition, list, themeConfig, successLambda) }
}
