package com.priberix.media.picker.image.listener

import com.priberix.media.picker.model.GAMediaModel

/** Gets the images the user picked. */
interface SelectImageListListener {
    fun selectImageList(imageList: List<GAMediaModel>)
}
