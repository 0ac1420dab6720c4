package com.priberix.media.picker.loadframe.impl

import android.content.Context
import android.widget.ImageView
import com.priberix.media.picker.loadframe.MediaLoadFrame

/**
 * The app's video handling for the video picker; each preview returns false when the app leaves
 * it to the picker.
 */
interface VideoLoadFrame : MediaLoadFrame {
    fun previewVideo(context: Context, videoPath: String, title: String): Boolean
    fun previewVideoImage(context: Context, videoPath: String, imageView: ImageView, width: Int, height: Int): Boolean
    fun recordVideo(context: Context, maxVideoTime: Long, title: String)
}
