/*
 * Loads files from the MediaStore external audio collection through a CursorLoader, which starts
 * as soon as the object is built. The constructor needs an AppCompatActivity as context, because
 * it casts to that type to get the loader manager. Each cursor row with a positive size and a
 * non-empty path becomes a GAVideoImpl, named after its parent folder, with rows ordered
 * newest-added first. A non-empty result is passed to MediaFileSourceListener.onMediaLoaded, and
 * an empty or null result produces no callback.
 */
package com.priberix.media.picker.media

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Files
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.priberix.media.picker.callback.ScanMediaSource
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.impl.GAVideoImpl

class ScanMediaFileSource(
    private val context: Context,
    private var mediaFileSource: MediaFileSourceListener
) : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * onLoadFinished reads columns by their index in this array (for example, [8] is the DATA path
     * and [9] the duration), so reordering entries changes which value fills which field.
     */
    private val MEDIA_FILE_ATTRIBUTE = arrayOf(
        Files.FileColumns.DATE_MODIFIED,
        Files.FileColumns.DATE_ADDED,
        Files.FileColumns.DISPLAY_NAME,
        Files.FileColumns.SIZE,
        Files.FileColumns.WIDTH,
        Files.FileColumns.HEIGHT,
        Files.FileColumns.MIME_TYPE,
        Files.FileColumns.TITLE,
        Files.FileColumns.DATA,
        Files.FileColumns.DURATION
    )

    /**
     * This block runs after MEDIA_FILE_ATTRIBUTE is initialized because it comes later in the
     * class, so the projection is ready when onCreateLoader is called.
     */
    init {
        val supportLoaderManager = (context as AppCompatActivity).supportLoaderManager
        // initLoader reuses an existing loader with ID 303 if there is one; otherwise it calls
        // onCreateLoader, and onLoadFinished receives the results.
        supportLoaderManager.initLoader(303, null, this)
    }
    /**
     * Returns the second-to-last non-empty path segment. For example,
     * "/storage/emulated/0/Music/a.mp3" gives "Music". The path must have at least two segments.
     */
    private fun getParent(path: String): String {
        val split = path.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
        return split[split.size - 2]
    }

    /**
     * Queries all external audio rows with no selection filter, sorted by DATE_ADDED (index 1)
     * descending.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(
            context,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MEDIA_FILE_ATTRIBUTE,
            null,
            null,
            "${MEDIA_FILE_ATTRIBUTE[1]} DESC"
        )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    /**
     * Builds a new list on each load, so every callback carries the full current result set rather
     * than only the changes.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        val list = ArrayList<GAVideoImpl>()
        if (data != null) {
            while (data.moveToNext()) {
                val path =
                    data.getString(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[8]))
                val dateModified =
                    data.getLong(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[0]))
                val dateAdded =
                    data.getLong(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[1]))
                val size = data.getLong(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[3]))
                val displayName =
                    data.getString(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[2]))
                val mimeType =
                    data.getString(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[6]))
                val width =
                    data.getInt(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[4]))
                val height =
                    data.getInt(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[5]))
                val title =
                    data.getString(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[7]))
                val duration =
                    data.getLong(data.getColumnIndexOrThrow(MEDIA_FILE_ATTRIBUTE[9]))
                // Zero-size rows and rows without a path are skipped before getParent runs, so it
                // never receives an empty path.
                if (size < 1 || path.isNullOrEmpty()) {
                    continue
                }
                val name = getParent(path)
                val model =
                    GAVideoImpl(
                        name,
                        path,
                        dateModified,
                        dateAdded,
                        size,
                        title,
                        displayName,
                        height,
                        width,
                        mimeType,
                        duration
                    )
                list.add(model)
            }
            // An empty result returns early and never reaches the listener.
            if (list.size <= 0) {
                return
            }
            mediaFileSource.onMediaLoaded(list)
        }
    }


    /**
     * Narrows the generic ScanMediaSource to GAMediaModel so onMediaLoaded can accept a list of
     * GAVideoImpl.
     */
    interface MediaFileSourceListener : ScanMediaSource<GAMediaModel>
}
