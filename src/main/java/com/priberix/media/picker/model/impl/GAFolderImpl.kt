/*
 * Holds one folder's name, path and media list plus a selection flag, and treats two folders as
 * the same when their paths match.
 */
package com.priberix.media.picker.model.impl

import com.priberix.media.picker.model.GAFolderModel
import com.priberix.media.picker.model.GAMediaModel
import java.util.ArrayList

/**
 * Describe: 图片 文件夹信息
 */
class GAFolderImpl : GAFolderModel {

    /**
     * 扩展字段
     */
    override var tag:Any? = null
    /**
     * The no-argument constructor leaves name, mediaList and path unset, and reading one before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var name: String
    override lateinit var mediaList: ArrayList<GAMediaModel>
    override var isCheck: Boolean = false
    override lateinit var path: String

    constructor()

    @JvmOverloads
    constructor(
        name: String,
        path: String,
        mediaList: ArrayList<GAMediaModel>,
        isCheck: Boolean = false
    ) {
        this.name = name
        this.path = path
        this.mediaList = mediaList
        this.isCheck = isCheck
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an object of exactly this class can be equal, and name, list and flag are ignored.
        return if (null == other || javaClass != other.javaClass) {
            false
        } else path == (other as GAFolderImpl).path

    }

    override fun hashCode(): Int {
        // Returns 0 while path is unset, so hashing a half-built folder does not throw, and equal
        // paths still give equal hashes.
        return if (::path.isInitialized) path.hashCode() else 0
    }

    override fun toString(): String {
        return "RippleFolderImpl(name='$name', mediaList=$mediaList, isCheck=$isCheck, path='$path')"
    }


}
