/*
 * Implements the picker's audio hook with no behaviour: clearing the cache does nothing, and both
 * preview and record return false without using their arguments.
 */
package com.df.framework.dealpicture.loadframe

import android.content.Context

import com.priberix.media.picker.loadframe.impl.AudioLoadFrame

public class AudioLoadFrameImpl : AudioLoadFrame {
    override fun clearMemoryCache(context: Context) =Unit

    override fun previewAudio(context: Context, audioPath: String, title: String): Boolean {
        return false
    }

    override fun recordAudio(context: Context, duration: Long, title: String): Boolean {
        return false
    }

}
