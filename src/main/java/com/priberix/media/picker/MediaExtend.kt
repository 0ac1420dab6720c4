/*
 * Gives any Context a one-call media pick. It installs a listener on the GAMediaPick singleton
 * that passes the picked list to successLambda, then starts the picker with request code 728,
 * taking the configs from the singleton unless given.
 */
package com.priberix.media.picker

import android.content.Context
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.model.GAMediaModel

/**
 * 需要选择媒体文件
 * @param mediaPickConfig 媒体选择配置
 * @param mediaThemeConfig 主题配置配置
 * @param successLambda 成功回调信息
 */
inline fun Context.mediaPick(mediaPickConfig:MediaPickConfig = GAMediaPick.instance.mediaPickConfig, mediaThemeConfig:MediaThemeConfig = GAMediaPick.instance.themeConfig, noinline successLambda: ((List<GAMediaModel>) -> Unit)?){
    // This overwrites any earlier listener, and a null successLambda still installs a listener
    // that drops the result.
    GAMediaPick.instance.selectMediaListener = object : SelectMediaListListener {
        override fun selectMediaList(mediaList: List<GAMediaModel>) {
            successLambda?.invoke(mediaList)
        }
    }
    GAMediaPick.instance.mediaPick(this, 728, mediaPickConfig, mediaThemeConfig)
}
