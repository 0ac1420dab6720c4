package com.priberix.media.picker

import com.priberix.media.picker.model.GAMediaModel

/** Gets the media the user picked. */
interface SelectMediaListListener {
    fun selectMediaList(mediaList: List<GAMediaModel>)
}
