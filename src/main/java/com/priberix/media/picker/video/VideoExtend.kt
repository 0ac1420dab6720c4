/*
 * Kotlin extension entry points on Context, Activity and Fragment that drive the shared
 * GAVideoPick singleton. videoPick first installs a SelectVideoListListener that passes the chosen
 * list on to successLambda, then starts picking with the given configs, which default to the ones
 * held by GAMediaPick.instance when called. videoPreview passes a URL and an optional title and
 * thumbnail straight through. The Activity and Fragment versions only reroute to the Context
 * versions.
 */
package com.priberix.media.picker.video

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.video.listener.SelectVideoListListener

const val VIDEO_URL = "video_url"
const val VIDEO_TITLE = "video_title"
const val THUMB_IMAGE_URL = "thumb_image_url"

@JvmOverloads
fun Context.videoPick(
    config: IVideoPickConfig = GAMediaPick.instance.videoPickConfig,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    // The listener must be in place before picking starts, because the selection comes back
    // through it; a null successLambda still installs it, but the invoke is skipped.
    GAVideoPick.getInstance().selectVideoListListener = object : SelectVideoListListener {
        override fun selectVideoList(videoList: List<GAVideoModel>) {
            successLambda?.invoke(videoList)
        }
    }
    GAVideoPick.getInstance().videoPick(this, config = config, themeConfig = themeConfig)
}

@JvmOverloads
fun Context.videoPreview(videoUrl: String, videoTitle: String = "", thumbImageUrl: String = "") {
    GAVideoPick.getInstance().videoPreview(this, videoUrl, videoTitle, thumbImageUrl)
}

fun Activity.videoPick(
    config: IVideoPickConfig = GAMediaPick.instance.videoPickConfig,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) = (this as Context).videoPick(config = config, themeConfig = themeConfig, successLambda = successLambda)

@JvmOverloads
fun Activity.videoPreview(videoUrl: String, videoTitle: String = "", thumbImageUrl: String = "") {
    (this as Context).videoPreview(videoUrl, videoTitle, thumbImageUrl)
}

fun Fragment.videoPick(
    config: IVideoPickConfig = GAMediaPick.instance.videoPickConfig,
    themeConfig: MediaThemeConfig = GAMediaPick.instance.themeConfig,
    successLambda: ((List<GAMediaModel>) -> Unit)?
) {
    // When the fragment is not attached, activity is null and nothing is started.
    activity?.videoPick(
        config = config,
        themeConfig = themeConfig,
        successLambda = successLambda
    )
}

@JvmOverloads
fun Fragment.videoPreview(videoUrl: String, videoTitle: String = "", thumbImageUrl: String = "") {
    (activity as Context).videoPreview(videoUrl, videoTitle, thumbImageUrl)
}
