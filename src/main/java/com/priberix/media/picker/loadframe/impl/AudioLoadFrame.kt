package com.priberix.media.picker.loadframe.impl

import android.content.Context
import com.priberix.media.picker.loadframe.MediaLoadFrame

/**
 * The app's audio handling for the audio picker; each returns false when the app leaves it to
 * the picker.
 */
interface AudioLoadFrame : MediaLoadFrame {
    fun previewAudio(context: Context, audioPath: String, title: String): Boolean
    fun recordAudio(context: Context, duration: Long, title: String): Boolean
}
