/*
 * Extension functions that turn picked media and compressed image items into ProcessModel entries
 * that Base64-encode a file. They also turn media into ImageItem models for compression. List
 * versions map each element in order, and an empty list gives an empty list.
 */
package com.priberix.media.picker.image.deal

import com.priberix.compress.image.model.ImageItem
import com.priberix.compress.image.model.impl.ImageModel
import com.priberix.handle.task.config.ProcessModel
import com.priberix.media.picker.model.GAMediaModel

/**
 * 压缩的实体，转换为base64编码
 */

fun List<ImageItem>.imageItemToBase64ModelList(): List<ProcessModel> {
    val list = arrayListOf<ProcessModel>()
    forEach {
        it.compressConfig.targetPath
        list.add(it.toBase64Model())
    }
    return list
}

fun ImageItem.toBase64Model(): ProcessModel {
    // The source is the compressed output file; for example, targetDir /cache/img and targetPath
    // a.jpg give /cache/img/a.jpg.
    val ka = "${this.compressConfig.targetDir.absolutePath}/${compressConfig.targetPath}"
    // The target starts as null and is filled in by parse.
    return ProcessBase64Model(ka, null)
}

fun List<GAMediaModel>.toBase64ModelList(): List<ProcessModel> {
    val list = arrayListOf<ProcessModel>()
    forEach {
        list.add(it.toBase64Model())
    }
    return list
}

fun GAMediaModel.toImageItem(): ImageItem {
    return ImageModel(path)
}

fun List<GAMediaModel>.toImageItemList(): List<ImageItem> {
    val list = arrayListOf<ImageItem>()
    forEach {
        list.add(it.toImageItem())
    }
    return list
}

fun GAMediaModel.toBase64Model(): ProcessModel {
    return ProcessBase64Model(path, null)
}
