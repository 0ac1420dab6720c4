package com.priberix.media.picker.model

import java.io.Serializable

/**
 * A folder of media files, as the image picker groups them.
 */
interface GAFolderModel : Serializable {
    var tag: Any?
    val name: String
    val mediaList: ArrayList<GAMediaModel>
    var isCheck: Boolean
    val path: String
}
