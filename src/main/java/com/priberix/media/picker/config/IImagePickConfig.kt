package com.priberix.media.picker.config

import com.priberix.media.picker.model.GAMediaModel
import java.io.File

/**
 * The image picker's settings: also where photos taken go, the preselected images and whether
 * the camera cell shows.
 */
interface IImagePickConfig : MediaPickConfig {
    val photoFile: File
    val selectList: List<GAMediaModel>

    fun showCamera(): Boolean
}
