/*
 * Downloads an image through Glide at original size and writes it as a JPEG into a freshly named
 * file, then asks the media scanner to index it. The folder is the given path if there is one,
 * otherwise DCIM/camera on mounted external storage, otherwise the data directory. The blocking
 * Glide wait and file write run on a new thread, so download returns immediately and the callback
 * fires later from that thread.
 */
package com.df.framework.dealpicture.downloadpicture.impl

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.df.framework.dealpicture.downloadpicture.DownloadPicture
import android.media.MediaScannerConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 通过Glide下载图片
 */
class GlideDownloadPicture : DownloadPicture {

    @Throws(IOException::class)
    override fun download(
        context: Context,
        sourcePath: String,
        path: String?,
        onResultCallBack: DownloadPicture.ResultCallback
    ) {
        val pathTake = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(
                Environment.getExternalStorageDirectory(),
                "/DCIM/camera/"
            )
        } else {
            Environment.getDataDirectory()
        }
        val takeImageFile = createFile(path?.let { File(it) } ?: pathTake, "IMG_", ".jpg")
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(sourcePath)
            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        var fos: FileOutputStream? = null
        try {
            // onSuccess and onError are invoked on this worker thread, not the caller's thread.
            Thread {
                try {
                    // 阻塞等待 Glide 加载完成后写入文件
                    val bitmap = futureTarget.get()
                    // fos is a captured var, so the finally block can still close the stream if
                    // compress throws.
                    fos = FileOutputStream(takeImageFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
                    fos?.flush()
                    fos?.close()
                    MediaScannerConnection.scanFile(context, arrayOf(takeImageFile.absolutePath), null, null)
                    onResultCallBack.onSuccess()
                } catch (e: Exception) {
                    onResultCallBack.onError(e.toString())
                } finally {
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                    }
                }
            }.start()
        } catch (e: Exception) {
            // This reaches only failures while starting the thread; errors inside the thread go
            // through the inner catch.
            onResultCallBack.onError(e.toString())
        }
    }
}
