package com.priberix.media.picker.config

import com.priberix.media.picker.model.GAMediaModel
import java.io.Serializable

/**
 * The image preview's settings: the images, the one shown first and what the preview offers.
 */
interface IPreviewImageConfig : Serializable {
    val maxSelectCount: Int
    val imageList: ArrayList<GAMediaModel>
    val model: PreviewModel
    val currentPosition: Int

    /** NORMAL only shows, SELECT lets images be picked, DELETE lets them be removed. */
    enum class PreviewModel {
        NORMAL, SELECT, DELETE
    }
}
