/*
 * Launches the device camera app to take a photo and write it to a timestamped JPEG in the
 * configured photo folder. openCamera builds the capture intent and gets a target from createFile.
 * It turns that file into a file or FileProvider URI depending on API level, stores the file on
 * the shared GAImagePick instance, and starts the intent for a result. Any exception along the way
 * ends in a toast.
 */
package com.priberix.media.picker.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.image.GAImagePick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmOverloads

/**
 * The config defaults to the one held by GAMediaPick.instance, and only its photoFile is read
 * here.
 */
class TakePicture @JvmOverloads constructor(private val config: IImagePickConfig = GAMediaPick.instance.imagePickConfig) {

    /**
     * Creates the folder if it is missing, then names the file prefix + local time as
     * yyyyMMdd_HHmmss + suffix, so two calls within the same second give the same File.
     */
    private fun createFile(folder: File, prefix: String, suffix: String): File {
        if (!folder.exists() || !folder.isDirectory) {
            folder.mkdirs()
        }

        val newName = prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date(System.currentTimeMillis())) + suffix
        return File(folder, newName)
    }

    fun openCamera(context: Context, requestCode: Int = 0x206) {
        try {
            val photoFile = config.photoFile

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Without a camera feature the intent is still started, but with no output URI and no
            // file stored on GAImagePick.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val file = createFile(photoFile, "IMG_", ".jpg")
                var uri: Uri? = null
                if (Build.VERSION.SDK_INT <= 23) {
                    uri = Uri.fromFile(file)
                } else {
                    try {
                        uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        for (resolveInfo in list) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                GAImagePick.instance.takePictureFile = file
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            context as Activity
            context.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Toast.makeText(context, context.getText(R.string.tips_intsll_camera), Toast.LENGTH_SHORT).show()
            return
        }

    }

}
