/*
 * Process-wide singleton that launches the audio picker activity and routes audio preview to the
 * video picker's preview. Callers set selectAudioListener on the shared instance before calling
 * audioPick. audioPick empties the shared GAMediaPick audio list, then starts GAAudioActivity for
 * a result, passing the pick and theme configs as extras.
 */
package com.priberix.media.picker.audio

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.audio.activity.GAAudioActivity
import com.priberix.media.picker.audio.listener.SelectAudioListListener
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.video.GAVideoPick

//
//    AudioPick  音频选择
//
class GAAudioPick private constructor() {

    companion object {
        const val RESULT_AUDIO_LIST = "result_audio_list"

        @Volatile
        private var INSTANCE: GAAudioPick? = null

        /**
         * Returns the cached instance without locking, and only when none is stored yet does it
         * build one inside the lock and keep it.
         */
        fun getInstance(): GAAudioPick =
            INSTANCE ?: synchronized(this) {
                GAAudioPick().also { INSTANCE = it }
            }

    }

    /**
     * Every caller of getInstance shares this field, so setting it replaces any listener set
     * earlier.
     */
    var selectAudioListener: SelectAudioListListener? = null

    /**
     * 跳转音频选取活动页
     *
     * @param context
     * @param requestCode 活动页面请求码
     * @param config 降维度视频选择配置类
     * @param themeConfig 主题样式配置类
     *
     * */
    @JvmOverloads
    fun audioPick(
        context: Context,
        requestCode: Int = 955,
        config: IVideoPickConfig = GAMediaPick.instance.audioPickConfig,
        themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig
    ) {
        // Clears the previous selection so a new session starts empty. The context must be an
        // Activity, or the cast below throws, and the result comes back to that activity with the
        // given requestCode.
        GAMediaPick.instance.audioList.clear()
        (context as Activity).startActivityForResult(
            Intent(context, GAAudioActivity::class.java).apply {
                putExtra("item_audio_pick_config", config)
                putExtra("item_image_theme_config", themeConfig)
            }, requestCode
        )
    }

    /***
     *  音频预览接口
     *  @param context 上下文
     *  @param audioUrl    音频地址
     *  @param audioTitle  音频名称
     */
    @JvmOverloads
    fun audioPreview(
        context: Context, audioUrl: String, audioTitle: String = ""
    ) {
        GAVideoPick.getInstance().videoPreview(context, audioUrl, audioTitle)
    }
}
