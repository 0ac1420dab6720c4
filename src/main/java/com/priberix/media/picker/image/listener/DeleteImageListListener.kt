package com.priberix.media.picker.image.listener

import com.priberix.media.picker.model.GAMediaModel

/** Gets the images left after the user removed some in the preview. */
interface DeleteImageListListener {
    fun delImageList(imageList: List<GAMediaModel>)
}
