/*
 * Describes one image as mutable properties, where every field except path has a default. Equality
 * and hashing use path, and ordering uses dateModified. parentPath is derived from path unless it
 * is assigned explicitly.
 */
package com.priberix.media.picker.model.impl

import com.priberix.media.picker.model.GAImageModel
import com.priberix.media.picker.model.GAMediaModel

/**
 * Describe: 图片详情
 */
open class GAImageImpl @JvmOverloads constructor(
    override var path: String,
    override var dateModified: Long = 0,
    override var dateAdded: Long = 0,
    override var size: Long = 0,
    override var title: String = "",
    override var displayName: String = "",
    override var height: Int = 0,
    override var width: Int = 0,
    override var type: String = "",
    override var duration: Long = 0,
    override  var isCheck: Boolean = false
) : GAImageModel {

    /**
     * 扩展字段
     */
    override var tag:Any? = null

    /**
     * Stays null until parentPath is assigned. toString prints this raw value, so it shows null
     * when the parent is derived.
     */
    private var parentPathValue: String? = null

    override var parentPath: String
        get() = parentPathValue ?: this.path.substring(0, this.path.lastIndexOf("/")) //返回父目录
        set(parentPath) {
            this.parentPathValue = parentPath
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as GAImageImpl

        // Only path decides equality, so two objects with different sizes or dates but one path
        // are equal.
        return if (path != other.path) {
            false
        } else true

    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    /**
     * Newest first. Equal dates compare as 0.
     */
    override fun compareTo(other: GAMediaModel): Int {
        // A larger dateModified sorts first, so 200 against 100 returns -1.
        return if (dateModified > other.dateModified) {
            -1
        } else if (dateModified < other.dateModified) {
            1
        } else {
            0
        }
    }

    override fun toString(): String {
        return "RippleImageImpl(parentPath='$parentPathValue', path='$path', dateModified=" +
                "$dateModified, dateAdded=$dateAdded, size=$size, title='$title', " +
                "displayName='$displayName', height=$height, width=" +
                "$width, duration=$duration, type='$type', isCheck=$isCheck)"
    }
}
