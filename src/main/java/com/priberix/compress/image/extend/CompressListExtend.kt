package com.priberix.compress.image.extend

import com.priberix.compress.image.model.ImageItem
import com.priberix.compress.image.model.impl.ImageModel
import com.priberix.compress.image.service.impl.ImageCompressServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callbacks of [compressImageList].
 */
class CompressListCallback {
    internal var successLambda: ((List<ImageItem>?) -> Unit)? = null

    /** Gets the compressed images (same settings, new files), on the main thread. */
    fun onSuccess(l: (List<ImageItem>?) -> Unit) {
        successLambda = l
    }
}

/**
 * Compresses each image on the IO pool; an image that fails to compress keeps its source file.
 */
fun compressImageList(list: List<ImageItem>, callback: CompressListCallback.() -> Unit) {
    val result = CompressListCallback().apply(callback)
    GlobalScope.launch(Dispatchers.IO) {
        val service = ImageCompressServiceImpl()
        val out = list.map { item ->
            val file = try {
                service.compress(item)
            } catch (e: Exception) {
                null
            }
            if (file != null && file.path.isNotEmpty()) ImageModel(file.absolutePath, item.compressConfig) else item
        }
        withContext(Dispatchers.Main) {
            result.successLambda?.invoke(out)
        }
    }
}
