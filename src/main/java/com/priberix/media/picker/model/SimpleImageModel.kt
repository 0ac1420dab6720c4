/*
 * Gives fixed placeholder values for the image members it overrides, so an implementer supplies
 * only the rest: dates, size and duration read -1, and width and height read 0.
 */
package com.priberix.media.picker.model

interface SimpleImageModel : GAImageModel {
    override val parentPath: String
        get() = ""

    override val dateModified: Long
        get() = -1

    override val dateAdded: Long
        get() = -1

    override val size: Long
        get() = -1

    override val title: String
        get() = ""

    override val displayName: String
        get() = ""

    override val height: Int
        get() = 0

    override val width: Int
        get() = 0

    /**
     * The setter discards its value, so isCheck always reads false, and tag below likewise always
     * reads null.
     */
    override var isCheck: Boolean
        get() = false
        set(isCheck) {
        }

    override val type: String
        get() = ""

    override val duration: Long
        get() = -1

    override var tag: Any?
        get() = null
        set(tag) {

        }

    /**
     * Every pair compares equal, so a stable sort leaves these items in their current order.
     */
    override fun compareTo(other: GAMediaModel): Int {
        return 0
    }
}
