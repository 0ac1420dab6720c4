/*
 * Turns several kinds of image input into a CompressResult holding the compressed file's path and
 * its Base64 text. Each input other than a path is first written to targetDir as "source_" plus
 * the config's targetPath. Every route then ends in compressImage(path, config), which runs
 * ImageCompressServiceImpl and encodes the file it returns.
 */
package com.priberix.compress.image.service.impl

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.priberix.compress.image.config.CompressConfig
import com.priberix.compress.image.model.impl.CompressResult
import com.priberix.compress.image.model.impl.ImageModel
import java.io.File

/**
 * Compresses images given as a file, a content Uri, a bitmap or Base64 text, each into a
 * [CompressResult] holding the output file's path and its Base64.
 */
class MultiTypeCompressImpl {

    private val service = ImageCompressServiceImpl()

    fun compressImage(path: String, compressConfig: CompressConfig): CompressResult {
        val file = service.compress(ImageModel(path, compressConfig))
        return CompressResult(file.absolutePath, toBase64(file))
    }

    fun compressImage(uri: Uri, contentResolver: ContentResolver, compressConfig: CompressConfig): CompressResult {
        val source = File(compressConfig.targetDir, "source_" + compressConfig.targetPath)
        source.parentFile?.mkdirs()
        // Nothing is copied when the resolver returns no stream.
        contentResolver.openInputStream(uri)?.use { input -> source.outputStream().use { input.copyTo(it) } }
        return compressImage(source.absolutePath, compressConfig)
    }

    fun compressBitmap2Image(bitmap: Bitmap, compressConfig: CompressConfig): CompressResult {
        // The bitmap is saved as JPEG at quality 100, the top of the 0–100 scale. A failed write
        // returns a null path and empty Base64 without compressing.
        val source = service.saveImage(Bitmap.CompressFormat.JPEG,
            File(compressConfig.targetDir, "source_" + compressConfig.targetPath).absolutePath, bitmap, 100)
            ?: return CompressResult(null, "")
        return compressImage(source.absolutePath, compressConfig)
    }

    fun compressBase64ToImage(base64: String, compressConfig: CompressConfig): CompressResult {
        // Text that is not valid Base64 makes decode throw IllegalArgumentException.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        // Bytes that do not decode to an image give the same empty result.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return CompressResult(null, "")
        return compressBitmap2Image(bitmap, compressConfig)
    }

    fun compressBase64ToBase64(base64: String, compressConfig: CompressConfig): CompressResult {
        return compressBase64ToImage(base64, compressConfig)
    }

    private fun toBase64(file: File): String {
        // Empty when the path is not a regular file.
        return if (file.isFile) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else ""
    }
}
