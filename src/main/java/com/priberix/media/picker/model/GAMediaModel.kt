package com.priberix.media.picker.model

import java.io.Serializable

/**
 * A media file found on the device (image, video or audio), as the pickers list and return it.
 * Newer files sort first.
 */
interface GAMediaModel : Serializable, Comparable<GAMediaModel> {
    val parentPath: String
    val path: String
    val dateModified: Long
    val dateAdded: Long
    val size: Long
    val title: String
    val displayName: String
    val height: Int
    val width: Int
    val type: String
    val duration: Long
    var isCheck: Boolean
    var tag: Any?
}
