/*
 * Kotlin extension functions on Context, Activity and Fragment open a multi-image picker and hand
 * the chosen media to a lambda, or turn the picks into Base64 results. Each picker call first
 * registers a SelectImageListListener on the shared GAImagePick instance and then calls
 * imagePickForMulti, so the listener is in place before any selection comes back. The count
 * overloads build a config and delegate to the config overloads. The Base64 path picks images,
 * optionally compresses them, runs Base64 conversion tasks through handleTaskList, and reports the
 * resulting ProcessModel list.
 */
package com.priberix.media.picker.image.extend

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.priberix.compress.image.extend.compressImageList
import com.priberix.handle.task.config.ProcessModel
import com.priberix.handle.task.extend.handleTaskList
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.config.impl.ImagePickConfig
import com.priberix.media.picker.image.GAImagePick
import com.priberix.media.picker.image.deal.imageItemToBase64ModelList
import com.priberix.media.picker.image.deal.toBase64ModelList
import com.priberix.media.picker.image.deal.toImageItemList
import com.priberix.media.picker.image.listener.SelectImageListListener
import com.priberix.media.picker.model.GAMediaModel

/**
 * 多个图片选择
 * @param [count] 可选择最大数量
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
fun Context.imagePick(
        count: Int = 9,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<GAMediaModel>) -> Unit)?
) {
    (this as Activity).imagePick(count, themeConfig, l)
}

/**
 * 多个图片选择
 * @param [count] 可选择最大数量
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
fun Activity.imagePick(
        count: Int = 9,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<GAMediaModel>) -> Unit)?
) {
    // A new ImagePickConfig is built with only count set explicitly, so the shared GAMediaPick
    // imagePickConfig default is not used on this path.
    this.imagePick(ImagePickConfig.Builder().setCount(count).build(), themeConfig, l)
}

/**
 * 多个图片选择
 * @param [count] 可选择最大数量
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
fun Fragment.imagePick(
        count: Int = 9,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<GAMediaModel>) -> Unit)?
) {
    // When the Fragment has no Activity, nothing happens and the lambda is never called.
    this.activity?.imagePick(count, themeConfig, l)
}

/**
 * 多个图片选择
 * @param [config] 多个图片选择配置文件
 * @param [themeConfig] 自定义主题
 * @param [successLambda] 监听
 */
@JvmOverloads
fun Context.imagePick(
        config: IImagePickConfig = GAMediaPick.instance.imagePickConfig,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    // The listener lives on the shared GAImagePick singleton and must be set before
    // imagePickForMulti so the selection result has a receiver.
    GAImagePick.instance.setSelectImageListListener(object : SelectImageListListener {
        override fun selectImageList(imageList: List<GAMediaModel>) {
            // A null lambda still opens the picker, but the selected list is simply dropped.
            if (successLambda != null) {
                successLambda(imageList)
            }
        }
    })
    // Named arguments pass the chosen config and theme straight through to the multi-select
    // picker.
    GAImagePick.instance.imagePickForMulti(this, config = config, themeConfig = themeConfig)
}

/**
 * 多个图片选择
 * @param [config] 多个图片选择配置文件
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
@JvmOverloads
fun Activity.imagePick(
        config: IImagePickConfig = GAMediaPick.instance.imagePickConfig,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<GAMediaModel>) -> Unit)?
) {
    // This is the same listener-then-launch order as the Context overload, so the selection
    // reaches l.
    GAImagePick.instance.setSelectImageListListener(object : SelectImageListListener {
        override fun selectImageList(imageList: List<GAMediaModel>) {
            if (l != null) {
                l(imageList)
            }
        }
    })
    GAImagePick.instance.imagePickForMulti(this, config = config, themeConfig = themeConfig)
}

/**
 * 多个图片选择
 * @param [config] 多个图片选择配置文件
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
@JvmOverloads
fun Fragment.imagePick(
        config: IImagePickConfig = GAMediaPick.instance.imagePickConfig,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<GAMediaModel>) -> Unit)?
) {
    // The Fragment's Activity is used as the picker host; when there is none, no listener is set
    // and no picker opens.
    this.activity?.let {
        GAImagePick.instance.setSelectImageListListener(object : SelectImageListListener {
            override fun selectImageList(imageList: List<GAMediaModel>) {
                if (l != null) {
                    l(imageList)
                }
            }
        })
        // The host Activity is passed, not the Fragment, so the result arrives only through the
        // listener set just above.
        GAImagePick.instance.imagePickForMulti(it, config = config, themeConfig = themeConfig)
    }
}

/**
 * 多个图片选择转Base64
 * @param [count] 可选择最大数量
 * @param [isCompress] 是否压缩
 * @param [themeConfig] 自定义主题
 * @param [l] 监听
 */
@JvmOverloads
fun Context.imagePick2Base64(
        count: Int,
        isCompress: Boolean = true,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        l: ((List<ProcessModel>?) -> Unit)?
) {
    (this as Activity).imagePick2Base64(count, isCompress, themeConfig, l)
}

/**
 * 多个图片选择转Base64
 * @param [count] 可选择最大数量
 * @param [isCompress] 是否压缩
 * @param [themeConfig] 自定义主题
 * @param [successLambda] 监听
 */
@JvmOverloads
fun Activity.imagePick2Base64(
        count: Int,
        isCompress: Boolean = true,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
        successLambda: ((List<ProcessModel>?) -> Unit)?
) {
    // Because this uses the count overload, the picker config is built from count alone. Every
    // other step runs inside the selection callback.
    this.imagePick(count, themeConfig) { mediaList ->
        if (isCompress) {
            // The picked media models are converted to image items, the input type the compressor
            // takes.
            compressImageList(mediaList.toImageItemList()) {
                // If the compressed list is null, the let block is skipped and successLambda is
                // never called.
                onSuccess { imageItems ->
                    imageItems?.let {
                        // Each compressed image item becomes a Base64 task model, and
                        // handleTaskList processes these asynchronously.
                        handleTaskList(it.imageItemToBase64ModelList()) {
                            // outList is passed through unchanged, so the caller may get null, as
                            // its parameter type allows.
                            onSuccess { outList ->
                                if (successLambda != null) {
                                    successLambda(outList)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without compression, the media models become Base64 task models directly, skipping
            // the image-item conversion.
            handleTaskList(mediaList.toBase64ModelList()) {
                // Only success is handled here, so the caller is called back only when the task
                // list succeeds.
                onSuccess { outList ->
                    if (successLambda != null) {
                        successLambda(outList)
                    }
                }
            }
        }
    }
}
