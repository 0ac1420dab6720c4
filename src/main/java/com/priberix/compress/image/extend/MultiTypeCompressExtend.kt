/*
 * Runs each kind of image compression off the main thread and returns the result on the main
 * thread. Each entry point starts a coroutine in GlobalScope on Dispatchers.IO, builds a fresh
 * MultiTypeCompressImpl and calls its matching method. It then switches to Dispatchers.Main to
 * pass the CompressResult to the optional callback. The functions return at once, and the result
 * arrives later.
 */
package com.priberix.compress.image.extend

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.priberix.compress.image.config.CompressConfig
import com.priberix.compress.image.model.impl.CompressResult
import com.priberix.compress.image.service.impl.MultiTypeCompressImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun compressImage(
    path: String,
    compressConfig: CompressConfig,
    successLambda: ((CompressResult) -> Unit)?) {
    // The coroutine is not tied to any caller scope, so it keeps running and still calls back
    // after the caller is gone.
    GlobalScope.launch(Dispatchers.IO) {
        val imageResult = MultiTypeCompressImpl().compressImage(path, compressConfig)
        withContext(Dispatchers.Main) {
            // With a null lambda, the compression still runs and its result is dropped.
            successLambda?.invoke(imageResult)
        }
    }

}

fun compressImage(
    path: Uri,
    contentResolver: ContentResolver,
    compressConfig: CompressConfig,
    successLambda: ((CompressResult) -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
            MultiTypeCompressImpl().compressImage(path, contentResolver, compressConfig).apply {
                withContext(Dispatchers.Main) {
                    // this@apply names the CompressResult, because a plain this inside withContext
                    // would be the CoroutineScope.
                    successLambda?.invoke(this@apply)
                }
            }
    }


}

fun compressBitmap2Image(
    bitmap: Bitmap,
    compressConfig: CompressConfig,
    successLambda: ((CompressResult) -> Unit)?
) {
    GlobalScope.launch(Dispatchers.IO) {
            MultiTypeCompressImpl().compressBitmap2Image(bitmap, compressConfig).apply {
                withContext(Dispatchers.Main) {
                    successLambda?.invoke(this@apply)
                }
            }
    }
}

fun compressBase64ToImage(
    base64: String,
    compressConfig: CompressConfig,
    successLambda: ((CompressResult) -> Unit)?,
) {
    GlobalScope.launch(Dispatchers.IO) {
            MultiTypeCompressImpl().compressBase64ToImage(base64, compressConfig).apply {
                withContext(Dispatchers.Main) {
                    successLambda?.invoke(this@apply)
                }
            }
    }
}

fun compressBase64ToBase64(
    base64: String,
    compressConfig: CompressConfig,
    successLambda: ((CompressResult) -> Unit)?,
) {
    GlobalScope.launch(Dispatchers.IO) {
        // As in every entry point here, an exception thrown by the compression goes to launch's
        // uncaught-exception handling, and the callback is never invoked.
        MultiTypeCompressImpl().compressBase64ToBase64(base64, compressConfig).apply {
                withContext(Dispatchers.Main) {
                    successLambda?.invoke(this@apply)
                }
            }
    }

}
