/*
 * Implements the picker's video hook: clearing the cache does nothing, and both preview methods
 * return false without loading anything into the given view. Recording only shows a short toast
 * through CommonToast.
 */
package com.df.framework.dealpicture.loadframe

import android.content.Context
import android.widget.ImageView
import android.widget.Toast

import app.ui.toast.CommonToast

import com.priberix.media.picker.loadframe.impl.VideoLoadFrame

public class VideoLoadFrameImpl : VideoLoadFrame {
    override fun clearMemoryCache(context: Context) =Unit

    override fun previewVideo(context: Context, videoPath: String, title: String): Boolean {
        return false
    }

    override fun previewVideoImage(context: Context, videoPath: String, imageView: ImageView, width: Int, height: Int): Boolean {
        return false
    }

    override fun recordVideo(context: Context, maxVideoTime: Long, title: String) {
        // maxVideoTime and title are not used here.
        CommonToast.showNormal(context,"用户录制视频",Toast.LENGTH_SHORT)
    }

}
