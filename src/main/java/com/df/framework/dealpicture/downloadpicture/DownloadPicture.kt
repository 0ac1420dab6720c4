/*
 * Declares a picture-download contract. Implementations save a source image into a folder and
 * report the outcome through ResultCallback. createFile supplies each implementation with a
 * uniquely named target path to write to.
 */
package com.df.framework.dealpicture.downloadpicture

import android.annotation.SuppressLint
import android.content.Context
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

interface DownloadPicture : Serializable {
    /**
     * 下载图片
     * @param path 如该值为null，默认到外部存储的 /DCIM/camera/ 目录（未挂载时为数据目录）
     */
    @Throws(IOException::class)
    fun download(context: Context, sourcePath: String, path: String?, onResultCallBack: ResultCallback)

    @SuppressLint("SimpleDateFormat")
    fun createFile(folder: File, prefix: String, suffix: String): File {
        var newFolder = folder
        // Creates the folder, including any missing parents, when it is absent or is not a
        // directory.
        if (!newFolder.exists() || !newFolder.isDirectory) {
            newFolder.mkdirs()
        }
        // Name is prefix, then a yyyyMMdd_HHmmss timestamp, then a random UUID, then "_", then
        // suffix. For example, IMG_ and .jpg yield IMG_<time>_<uuid>_.jpg. The UUID keeps calls
        // within the same second from colliding.
        val takeImageFileName = prefix +
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.CHINA
                ).format(Date(System.currentTimeMillis())) +
                "_" + UUID.randomUUID() + "_" +
                suffix
        // 创建照片
        // Only the path is returned; no file is created on disk here.
        return File(folder, takeImageFileName)
    }

    interface ResultCallback {
        fun onSuccess()
        fun onError(message: String)
    }

    /**
     * Both methods default to no-ops, so callers override only the outcome they care about.
     */
    interface ExtendedResultCallback : ResultCallback {
        override fun onError(message: String) {}
        override fun onSuccess() {}
    }
}
