/*
 * Queries the device's external video collection through a CursorLoader and turns each usable row
 * into a GAVideoImpl for the listener. The constructor registers this object as the loader
 * callbacks, onCreateLoader builds the query, and onLoadFinished reads the delivered cursor and
 * passes the list on. Rows with no path or with a size below 1 are dropped, and each video's
 * folder name comes from its path.
 */
package com.priberix.media.picker.video

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.priberix.media.picker.callback.ScanMediaSource
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.model.impl.GAVideoImpl
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

/**
 * 异步加载视频缩略图信息.
 */
class ScanVideoSource(private val context: Context, private val videoSourceListener: VideoSourceListener) :
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Order matters here: onCreateLoader sorts on index 1 and onLoadFinished reads columns by
     * index, so reordering this array changes which column feeds each field.
     */
    private val VIDEO_ATTRIBUTE = arrayOf(
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.HEIGHT,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DURATION)

    /**
     * Starts or reattaches loader 102 with this object as its callbacks. The context must be an
     * AppCompatActivity, or the cast throws.
     */
    init {
        (context as AppCompatActivity).supportLoaderManager.initLoader(102, null, this)
    }

    private fun format(time: Long?): String {
        if (time == null) return ""
        Date(time)
        // Splits milliseconds into hours, minutes and seconds, each zero-padded to two digits. For
        // example, 3725000 ms gives 1 h, 2 min, 5 s and the string "01:02:05"; hours of 100 or
        // more print unpadded.
        val hours = time / (1000 * 60 * 60)
        val minute = (time - hours * (1000 * 60 * 60)) / (1000 * 60)
        val second = (time - hours * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
        return "${if (hours == 0L) "00" else if (hours >= 10L) hours else "0$hours"}:${if (minute == 0L) "00" else if (minute >= 10L) minute else "0$minute"}:${if (second == 0L) "00" else if (second >= 10L) second else "0$second"}"
    }

    /**
     * 根据文件绝对路径获取上一目录名称.
     *
     * @param path 文件绝对路径.
     * @return 上一目录名称.
     */
    private fun getParent(path: String): String {
        // The last non-empty segment is the file name and the one before it is the folder. For
        // example, "/sdcard/DCIM/a.mp4" splits to ["", "sdcard", "DCIM", "a.mp4"] and yields
        // "DCIM"; trailing slashes are skipped, so "/a/b/" yields "a".
        val strings = path.split("/")
        for (i in strings.size - 1 downTo 0) {
            if (strings[i].isNotEmpty()) {
                return strings.take(i + 1).toTypedArray()[strings.take(i + 1).toTypedArray().size - 2]
            }
        }
        val remaining = emptyList<String>().toTypedArray()
        return remaining[remaining.size - 2]
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Newest added comes first, since index 1 is DATE_ADDED; there is no selection, so every
        // row in the collection is queried.
        val sortOrder = VIDEO_ATTRIBUTE[1] + " DESC"
        return CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_ATTRIBUTE, null, null, sortOrder)
    }

    /**
     * 将文件大小转换为可读格式.
     */
    fun readableFileSize(size: Long): String {
        if (size <= 0L) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Chooses the 1024-based unit from the logarithm. For example, 1536 bytes gives log base
        // 1024 of about 1.06, so group 1, then 1536/1024 = 1.5 and the result "1.5 KB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    override fun onLoadFinished(loader: Loader<Cursor>, c: Cursor?) {
        val imageList = ArrayList<GAVideoModel>()
        var size: Long
        var absolutePath: String?
        var parentName: String
        var dateModified: Long
        var dateAdded: Long
        var displayName: String?
        var title: String?
        var height: Int
        var width: Int
        var mimeType: String?
        var duration: Long
        try {
            // A null cursor means the loop body never runs, so the listener is not called.
            while (c?.moveToNext() == true) {
                absolutePath = c.getString(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[8]))
                dateModified = c.getLong(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[0]))
                dateAdded = c.getLong(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[1]))
                size = c.getLong(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[3]))
                displayName = c.getString(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[2]))
                mimeType = c.getString(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[6]))
                width = c.getInt(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[4]))
                height = c.getInt(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[5]))
                title = c.getString(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[7]))
                duration = c.getLong(c.getColumnIndexOrThrow(VIDEO_ATTRIBUTE[9]))
                // Sizes of zero or less and missing paths are skipped, so getParent is only called
                // with a non-empty path.
                if (size < 1 || absolutePath.isNullOrEmpty()) {
                    continue
                }
                parentName = getParent(absolutePath)
                imageList.add(GAVideoImpl(
                        parentName,
                        absolutePath,
                        dateModified,
                        dateAdded,
                        size,
                        title ?: "",
                        displayName ?: "",
                        height,
                        width,
                        mimeType ?: "",
                        duration
                )
                )
            }
            // An empty result is not reported; the listener is called only when there is at least
            // one video.
            if (imageList.size <= 0) return
            videoSourceListener.onMediaLoaded(imageList)
        } catch (e: Exception) {
            // Any exception ends the scan and is logged. The listener gets nothing; the cursor
            // stays with the loader.
            Log.w("ScanVideoSource", "Video scan failed", e)
        }
    }

    /**
     * Nothing to release, because the list is built from values copied out of the cursor and keeps
     * no reference to it.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    /**
     * The callback type for results, which narrows ScanMediaSource to GAVideoModel.
     */
    interface VideoSourceListener : ScanMediaSource<GAVideoModel>
}
