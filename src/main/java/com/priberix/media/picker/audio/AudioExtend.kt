/*
 * Kotlin extension entry points on Context for picking and previewing audio. audioPick puts an
 * optional result lambda into the shared GAAudioPick instance and launches its picker with request
 * code 628. audioPreview hands the URL and title to the video preview.
 */
package com.priberix.media.picker.audio

import android.content.Context
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.audio.listener.SelectAudioListListener
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.video.videoPreview

/**
 *  系统音频选择实现
 */
const val AUDIO_URL = "audio_url"
const val AUDIO_TITLE = "audio_title"

/**
 *    AudioPickConfig  音频选取配置类
 *
 *    MediaThemeConfig  样式设置
 *    successLambda: ((List<GAMediaModel>) -> Unit)?  界面结果回调
 */
fun Context.audioPick(
    config: IVideoPickConfig = GAMediaPick.instance.audioPickConfig,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)? = null
) = GAAudioPick.getInstance().apply {
    // The singleton's listener is replaced on each call, so only the lambda from the latest
    // audioPick receives results, and a null lambda drops them.
    this.selectAudioListener = object : SelectAudioListListener {
        override fun selectAudioList(videoList: List<GAVideoModel>) {
            successLambda?.invoke(videoList)
        }
    }
}.audioPick(this, 628, config, themeConfig)

/***
 *  音频预览接口
 *  @receiver 上下文
 *  @param audioUrl    音频地址
 *  @param audioTitle  音频名称
 */
fun Context.audioPreview(
    audioUrl: String, audioTitle: String = ""
) {
    videoPreview(audioUrl, audioTitle)
}
