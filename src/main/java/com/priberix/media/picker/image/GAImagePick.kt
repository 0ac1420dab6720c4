package com.priberix.media.picker.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.config.IPreviewImageConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.image.activity.GAImagePickerActivity
import com.priberix.media.picker.image.activity.GATakePhotoAgencyActivity
import com.priberix.media.picker.image.listener.DeleteImageListListener
import com.priberix.media.picker.image.listener.SelectImageListListener
import com.priberix.media.picker.image.listener.TakePhotoListener
import java.io.File

/**
 * Opens the image screens (pick, preview, camera) and holds the listener each one reports to.
 */
class GAImagePick private constructor() {

    /** Gets the images picked (or selected in a preview); cleared after each delivery. */
    var selectImageListListener: SelectImageListListener? = null

    /** Gets the images left after a preview in delete mode. */
    var deleteImageListListener: DeleteImageListListener? = null

    /** Gets the photo the camera took. */
    var takePhotoListener: TakePhotoListener? = null

    /** The file the camera is writing the current photo to. */
    var takePictureFile: File? = null

    fun setSelectImageListListener(listener: SelectImageListListener?): GAImagePick {
        selectImageListListener = listener
        return this
    }

    /** Opens the image picker; the pick goes to [selectImageListListener]. */
    fun imagePickForMulti(context: Context, config: IImagePickConfig, themeConfig: MediaThemeConfig) {
        context.startActivity(Intent(context, GAImagePickerActivity::class.java).apply {
            putExtra(GAImagePickerActivity.EXTRA_PICK_CONFIG, config)
            putExtra("item_image_theme_config", themeConfig)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    /** Opens the preview of config's images. */
    fun imagePreview(context: Context, config: IPreviewImageConfig, themeConfig: MediaThemeConfig) {
        // Named by class name: the preview screen waits for its view pager class to join the build.
        context.startActivity(Intent().setClassName(context, "com.priberix.media.picker.image.activity.GAPreviewImageActivity").apply {
            putExtra("preview_image_config", config)
            putExtra("item_image_theme_config", themeConfig)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    /** Opens the camera; the photo goes to [takePhotoListener]. */
    fun takePhoto(context: Context) {
        context.startActivity(Intent(context, GATakePhotoAgencyActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    companion object {
        @JvmStatic
        val instance: GAImagePick by lazy { GAImagePick() }
            @JvmName("getInstance") get
    }
}
