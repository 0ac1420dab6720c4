/*
 * A lazily created singleton that opens the video picker and video preview screens. videoPick
 * empties the shared GAMediaPick video list, puts the pick config and theme into the intent and
 * starts the picker for a result, so the caller's onActivityResult gets it under the given request
 * code. videoPreview starts the preview screen with URL, title and thumbnail extras and asks for
 * no result. Both cast the context to Activity, so an application or service context throws
 * ClassCastException.
 */
package com.priberix.media.picker.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.video.activity.GAVideoPickerActivity
import com.priberix.media.picker.video.activity.GAVideoPreviewActivity
import com.priberix.media.picker.video.listener.SelectVideoListListener

class GAVideoPick private constructor() {

    var selectVideoListListener: SelectVideoListListener? = null

    /**
     * 视频选取.
     *
     * @param context     上下文.
     * @param requestCode 传入结果请求码.
     * @param config      视频选取组件配置.
     * @param themeConfig 视频选取组件主题风格.
     */
    @JvmOverloads
    fun videoPick(
        context: Context,
        requestCode: Int = 924,
        config: IVideoPickConfig = GAMediaPick.instance.videoPickConfig, themeConfig: MediaThemeConfig
        = GAMediaPick.instance.themeConfig
    ) {
        // The list is cleared before launch so the picker starts from an empty shared list.
        GAMediaPick.instance.videoList.clear()
        val intent = Intent(context, GAVideoPickerActivity::class.java)
        intent.putExtra("item_video_pick_config", config)
        intent.putExtra("item_image_theme_config", themeConfig)
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    @JvmOverloads
    fun videoPreview(context: Context, videoUrl: String, videoTitle: String = "",
                     thumbImageUrl: String = "") {
        val intent = Intent(context, GAVideoPreviewActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_title", videoTitle)
        intent.putExtra("thumb_image_url", thumbImageUrl)
        (context as Activity).startActivity(intent)
    }

    companion object {
        const val RESULT_VIDEO_LIST = "result_video_list"

        @Volatile
        private var instance: GAVideoPick? = null

        @JvmStatic
        fun getInstance() = instance ?: synchronized(this) {
            GAVideoPick().also { instance = it }
        }
    }

}
