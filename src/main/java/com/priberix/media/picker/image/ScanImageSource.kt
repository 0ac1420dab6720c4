/*
 * Scans the device's image media store through a loader and turns the rows into folder models for
 * a picker. Construction starts one of two loaders: one for every external image, or one for only
 * the images whose file path contains the given path. The loader manager then calls onCreateLoader
 * and onLoadFinished. onLoadFinished groups rows by parent directory, then hands folder building
 * to a single-thread pool shared by all instances, which prepends an all-images folder and posts
 * the list back through the activity. A lock shared with recycle keeps that final post from
 * running once the activity reference has been cleared.
 */
package com.priberix.media.picker.image

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.priberix.media.picker.R
import com.priberix.media.picker.callback.ScanMediaSource
import com.priberix.media.picker.model.GAFolderModel
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.impl.GAFolderImpl
import com.priberix.media.picker.model.impl.GAImageImpl
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

/**
 * 图片扫描
 */
class ScanImageSource @JvmOverloads constructor(
        private var appCompatActivity: AppCompatActivity? = null,
        val path: String? = null,
        private val imageSourceListener: ImageSourceListener)
    : LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * A non-null activity is required here despite the null default; constructing without one
     * throws before any loader starts.
     */
    private val loaderManager: LoaderManager = LoaderManager.getInstance(this.appCompatActivity!!)
    var allPicText = "所有图片"

    /**
     * Rows are later read by position in this array, and index 0 doubles as the sort column, so
     * reordering it changes what each read returns.
     */
    private val IMAGE_ATTRIBUTE = arrayOf(MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA)

    companion object {
        // Shared by every instance; only the most recently created pool is kept.
        private lateinit var fixedThreadPool: ExecutorService

        private fun shutdownPool() {
            if (::fixedThreadPool.isInitialized) fixedThreadPool.shutdown()
        }
        private const val SCAN_ALL_IMAGES = 10000
        private const val SCAN_FOLDER = 10001
        // Guards pool replacement, the clearing of the activity in recycle, and the final result
        // post.
        private val locker = Any()
    }

    init {
        synchronized(locker) {
            // Each construction shuts down and replaces the shared pool with a single-thread one, so
            // folder lists are built off the main thread, one scan at a time per pool.
            shutdownPool()
            fixedThreadPool = Executors.newFixedThreadPool(1)
        }
        if (path == null) {
            // With no path, the loader covers the whole image table; otherwise the path travels in
            // the bundle so onCreateLoader can build its filter.
            loaderManager.initLoader(SCAN_ALL_IMAGES, null, this@ScanImageSource)
        } else {
            val bundle = Bundle()
            bundle.putString("path", path)
            loaderManager.initLoader(SCAN_FOLDER, bundle, this@ScanImageSource)
        }
        allPicText = this.appCompatActivity?.resources?.getString(R.string.title_all_pic).toString()
    }

    private fun destroyAllLoader() {
        // Both ids are checked because an instance starts only one of them, but reloadAll can
        // start the other.
        if (loaderManager.getLoader<Cursor>(SCAN_ALL_IMAGES) != null) {
            loaderManager.destroyLoader(SCAN_ALL_IMAGES)
        }
        if (loaderManager.getLoader<Cursor>(SCAN_FOLDER) != null) {
            loaderManager.destroyLoader(SCAN_FOLDER)
        }
    }

    /**
     * 获取文件父路径名称
     */
    private fun getParent(path: String): String {
        // For "/sdcard/DCIM/a.jpg" the pieces are "", "sdcard", "DCIM" and "a.jpg", so the result
        // is "DCIM"; a path with fewer than two pieces gives a negative index and throws.
        val list = "/".toRegex().split(path)
        val split = list.dropLastWhile { (it).isEmpty() }.toTypedArray()
        return split[split.size - 2]
    }

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        // The folder query wraps the path in wildcards, so it matches any file whose path contains
        // it anywhere, subfolders included.
        return when (id) {
            // The sort order names only the modified-date column, so rows come oldest first in
            // SQL's default ascending order.
            SCAN_ALL_IMAGES -> CursorLoader(appCompatActivity!!, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_ATTRIBUTE, null, null, IMAGE_ATTRIBUTE[0])
            else -> CursorLoader(appCompatActivity!!, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_ATTRIBUTE, "${MediaStore.MediaColumns.DATA} like ?", arrayOf("%${bundle!!.getString("path")}%"), IMAGE_ATTRIBUTE[0])
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // The start callback goes through the activity, so it is skipped if recycle has already
        // cleared it.
        appCompatActivity?.runOnUiThread {
            imageSourceListener.onMediaStart()
        }

            val folderList = ArrayList<GAFolderImpl>()
            val allMediaImpl = ArrayList<GAMediaModel>()
            // The LinkedHashMap keeps directories in the order in which their first image appears
            // in the sorted cursor.
            val folderMap = LinkedHashMap<String, ArrayList<GAMediaModel>>()
            while (cursor?.moveToNext() == true) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[8]))
                val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[0]))
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[1]))
                val dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[3]))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[2]))
                val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[6]))
                val width = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[4]))
                val height = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[5]))
                val title = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_ATTRIBUTE[7]))
                val gaImageImpl = GAImageImpl(path
                        ?: "", dateModified, dateAdded, dateTaken, title
                        ?: "", displayName ?: "", height, width, mimeType ?: "")
                gaImageImpl.parentPath = getParent(path)
                allMediaImpl.add(gaImageImpl)
                gaImageImpl.path?.let {
                    if (gaImageImpl.size > 0 && !TextUtils.isEmpty(gaImageImpl.parentPath ?: "")) {
                        // Folders are keyed by the full parent directory from File, falling back
                        // to the bare parent name only when File gives no parent.
                        gaImageImpl.parentPath?.let { parent ->
                            val dir = File(it).parent ?: parent
                            var folderImages: ArrayList<GAMediaModel>? = folderMap[dir]
                            if (folderImages == null) {
                                folderImages = ArrayList()
                                folderMap[dir] = folderImages
                            }
                            folderImages.add(gaImageImpl)
                        }
                    }
                }
            }
            // Only folder building runs on the pool; the cursor has been fully read before this
            // point, so the task never touches it.
            fixedThreadPool.execute {
            for (entry in folderMap.entries) {
                val folder = entry.key
                val images = entry.value
                val gaFolderImpl = GAFolderImpl()
                val tmpFile = File(folder)
                gaFolderImpl.name = tmpFile.name
                gaFolderImpl.path = tmpFile.absolutePath
                gaFolderImpl.mediaList = ArrayList(images)
                folderList.add(gaFolderImpl)
            }
            // Reversing the ascending sort puts the newest images first in the all-images folder,
            // while each per-folder list keeps cursor order.
            allMediaImpl.reverse()
            if (allMediaImpl.size > 0) {
                val gaFolderImpl = GAFolderImpl()
                gaFolderImpl.name = allPicText //所有图片
                gaFolderImpl.path = "/"
                gaFolderImpl.mediaList = allMediaImpl
                // The all-images entry goes first with path "/" and is left out when there are no
                // rows, so an empty scan delivers an empty list.
                folderList.add(0, gaFolderImpl)
            }
            // Reading the activity under the lock means that either recycle runs first and
            // suppresses delivery, or it waits until the post is queued.
            synchronized(locker) {
                appCompatActivity?.runOnUiThread {
                    imageSourceListener.onMediaLoaded(folderList)
                    // The loaders are destroyed after delivery, so a later scan has to go through
                    // reloadAll.
                    destroyAllLoader()
                }
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    /**
     * 手动清除
     */
    fun recycle() {
        synchronized(locker) {
            // Clearing the activity stops pending start and result posts, but the loaders are not
            // destroyed here.
            this.appCompatActivity = null
        }
    }

    /**
     * 重新加载数据
     */
    fun reloadAll() {
        // Always reloads the whole image table, even for an instance built with a path;
        // restartLoader recreates the loader if delivery has destroyed it.
        loaderManager.restartLoader(SCAN_ALL_IMAGES, null, this@ScanImageSource)
    }

    interface ImageSourceListener : ScanMediaSource<GAFolderModel>
}
