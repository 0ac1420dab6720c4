/*
 * Queries the device's external audio store through a CursorLoader and turns each usable row into
 * a GAVideoImpl. Creating the object registers it with the host activity's LoaderManager under id
 * 202. The loader then calls onCreateLoader to get the query and onLoadFinished with the cursor,
 * which filters rows, derives each entry's parent folder and passes the list to the
 * AudioSourceListener. The listener is called only when at least one row survives, and read errors
 * are logged rather than thrown.
 */
package com.priberix.media.picker.audio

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

class ScanAudioSource : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column order matters because onLoadFinished and the sort clause reach these columns by
     * index: index 1, date added, drives sorting, and index 8, the file path, is the path.
     */
    private val AUDIO_ATTRIBUTE: Array<String> = arrayOf(
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION
    )

    private val context: Context
    private var audioSourceListener: AudioSourceListener

    constructor(context: Context, audioSourceListener: AudioSourceListener) {
        this.context = context
        this.audioSourceListener = audioSourceListener
        // The context must be an AppCompatActivity or this cast throws, and initLoader reuses an
        // existing loader with the same id instead of starting a new query.
        val fragmentActivity = context as AppCompatActivity
        val loaderManager = fragmentActivity.supportLoaderManager
        loaderManager.initLoader(202, null, this)
    }

    /**
     * Returns the name of the folder holding the file. For /storage/emulated/0/Music/a.mp3 the
     * split gives an empty string, storage, emulated, 0, Music and a.mp3, the last non-empty index
     * is 5, and element 4, Music, is returned.
     */
    private fun getParent(path: String): String {
        val stringTokenizer = path.split("/".toRegex())
        // drop trailing empty segments, then take the second to last one
        for (index in stringTokenizer.indices.reversed()) {
            if (stringTokenizer[index].isNotEmpty()) {
                val array = stringTokenizer.take(index + 1).toTypedArray()
                return array[array.size - 2]
            }
        }
        val array = emptyList<String>().toTypedArray()
        return array[array.size - 2]
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Sorts newest-added first, since AUDIO_ATTRIBUTE[1] is the date-added column, and passes
        // no selection, so every row is read.
        return CursorLoader(
            context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            AUDIO_ATTRIBUTE, null, null, AUDIO_ATTRIBUTE[1] + " DESC"
        )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        val allVideo = ArrayList<GAVideoModel>()
        data ?: return
        try {
            while (data.moveToNext()) {
                val path = data.getString(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[8]))
                val dateModified =
                    data.getLong(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[0]))
                val dateAdded = data.getLong(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[1]))
                val size = data.getLong(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[3]))
                val disPlayName =
                    data.getString(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[2]))
                val mimeType =
                    data.getString(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[6]))
                val width = data.getInt(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[4]))
                val height = data.getInt(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[5]))
                val title = data.getString(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[7]))
                val duration = data.getLong(data.getColumnIndexOrThrow(AUDIO_ATTRIBUTE[9]))
                // Rows with a size below 1 or with no path are skipped before getParent runs, so
                // it never sees a null or empty path.
                if (size < 1 || path == null || path.isEmpty()) {
                    continue
                }
                val parent = getParent(path)
                val video = GAVideoImpl(
                    parent, path, dateModified, dateAdded, size, title ?: "", disPlayName ?: "", height, width,
                    mimeType ?: "", duration
                )
                allVideo.add(video)
            }
            // An empty result leaves the listener uncalled, so callers get no empty-list
            // notification.
            if (allVideo.size <= 0) {
                return
            } else {

                audioSourceListener.onMediaLoaded(allVideo)
            }
        } catch (e: Exception) {
            Log.e("ScanAudioSource", "Failed to read audio entries", e)
        }
    }

    interface AudioSourceListener : ScanMediaSource<GAVideoModel>
}
