package com.priberix.media.picker.video.listener

import com.priberix.media.picker.model.GAVideoModel

/** Gets the videos the user picked. */
interface SelectVideoListListener {
    fun selectVideoList(videoList: List<GAVideoModel>)
}
