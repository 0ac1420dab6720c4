/*
 * Describes one video with every property supplied by the caller, including parentPath, which is
 * stored rather than derived from path. Equality and hashing use path alone, and ordering uses
 * dateModified, newest first.
 */
package com.priberix.media.picker.model.impl

import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.GAVideoModel

/**
 * Describe: 视频实现
 */
class GAVideoImpl @JvmOverloads constructor(
    override var parentPath: String,
    override var path: String,
    override var dateModified: Long,
    override var dateAdded: Long,
    override var size: Long,
    override var title: String,
    override var displayName: String,
    override var height: Int,
    override var width: Int,
    override var type: String,
    override var duration: Long,
    override var isCheck: Boolean = false
) : GAVideoModel {


    /**
     * 扩展字段
     */
    override var tag:Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Subclasses and other media types never match, even when they have the same path.
        if (null == other || javaClass != other.javaClass) {
            return false
        }

        val that = other as GAVideoImpl

        return path == that.path
    }

    /**
     * Hashes path only, matching equals, so a video works as a set or map key as long as its path
     * stays unchanged.
     */
    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "RippleVideoImpl(parentPath='$parentPath', path='$path', dateModified=" +
                "$dateModified, dateAdded=$dateAdded, size=$size, title='$title', " +
                "displayName='$displayName', height=$height, width=$width, duration=" +
                "$duration, type='$type', isCheck=$isCheck)"
    }

    /**
     * Sorts newest first; equal dates return 0.
     */
    override fun compareTo(other: GAMediaModel): Int {
        // Accepts any GAMediaModel, so videos and images sort together by date. Equal dates such
        // as 100 and 100 give 0.
        return if (dateModified > other.dateModified) {
            -1
        } else if (dateModified == other.dateModified) {
            0
        } else {
            1
        }
    }
}
