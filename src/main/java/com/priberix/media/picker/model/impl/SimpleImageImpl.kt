/*
 * A mutable image record for GAImageModel whose every field can be set after construction. It
 * orders itself against any GAMediaModel by dateModified, so sorting a list of these puts the
 * latest first.
 */
package com.priberix.media.picker.model.impl

import com.priberix.media.picker.model.GAImageModel
import com.priberix.media.picker.model.GAMediaModel

class SimpleImageImpl() : GAImageModel {
    override var isCheck = false
    override var width: Int = 0
    override var height: Int = 0
    override var path: String = ""
    override var parentPath: String = ""
    /**
     * The -1 defaults mark unset values. An unset dateModified counts as older than any real
     * timestamp, so such items sort last.
     */
    override var dateModified: Long = -1L
    override var dateAdded: Long = -1L
    override var size: Long = -1L
    override var title: String = ""
    override var displayName: String = ""
    override var duration: Long = -1L
    override var type: String = ""
    override var tag: Any? = null

    override fun compareTo(other: GAMediaModel): Int {
        // Newest modification first; equal dates compare as 0.
        return if (this.dateModified > other.dateModified) -1 else if (this.dateModified < other.dateModified) 1 else 0
    }
}
