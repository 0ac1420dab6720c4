/*
 * Shrinks an oversized image in one pass: it decodes with a sample size, scales to the target
 * width, rotates, and saves once as JPEG at qualityLevel. Sizes are taken only from the undecoded
 * bounds, and nothing re-encodes the image to reach a byte target. The threshold check decides
 * whether the work happens at all, and the caller gets the smaller of the saved file and the
 * source.
 */
package com.priberix.compress.image.service.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.util.Preconditions
import com.priberix.compress.image.config.CompressConfig
import com.priberix.compress.image.model.ImageItem
import com.priberix.compress.image.service.ImageCompressService
import java.io.File
import java.io.IOException

class ImageCompressServiceOutImpl : ImageCompressService {
    /**
     * 压缩图片
     *
     */
    @SuppressLint("RestrictedApi")
    @Throws(IOException::class)
    override fun compress(imageItem: ImageItem): File {
        // checkNotNull here comes from androidx.core.util, which is a restricted API, and that is
        // why RestrictedApi is suppressed.
        val sourcePath: String = Preconditions.checkNotNull(imageItem.getSourcePath())
        val compressConfig: CompressConfig = Preconditions.checkNotNull(imageItem.getCompressConfig())
        val targetDir = compressConfig.targetDir
        val name = compressConfig.targetPath
        val compressOption = compressConfig.compressOption
        val inPreferredConfig = compressOption.inPreferredConfig()
        compressOption.largestSize()
        val qualityLevel = compressOption.qualityLevel()
        val maxLimitKB = compressOption.largestThreshold()
        val dstSize = compressOption.targetWidth()

        val angle = getImageSpinAngle(sourcePath)
        val file = File(sourcePath)
        val lengthKb = file.length()
        // A value of -1 turns processing off; only a file whose length() exceeds largestThreshold
        // gets decoded.
        if (maxLimitKB != -1L && lengthKb > maxLimitKB) {
            val temWidth = getImageSize(sourcePath)[0]
            val temHeight = getImageSize(sourcePath)[1]
            val options = BitmapFactory.Options()
            options.inSampleSize = compressOption.inSampleSize(temWidth, temHeight)
            options.inPreferredConfig = inPreferredConfig
            // The output size is computed from the full undecoded bounds, before any sampling or
            // rotation is applied.
            val outSize = compressOption.resizeImageBitmap(temWidth, temHeight)
            val outWidth = outSize.first
            val outHeight = outSize.second
            if ((outWidth != -1 || outHeight != -1) && outWidth > 0 && outHeight > 0) {
                options.outWidth = outWidth
                options.outHeight = outHeight
            }
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(sourcePath, options)
            // Scaling comes before rotation here, so the bitmap handed to resizeImage still has
            // the source's orientation.
            val scaledBitmap = resizeImage(dstSize, bitmap)
            val resultBitmap = rotateImage(angle.toFloat(), scaledBitmap)

            // 保存压缩文件
            val path = File(targetDir, name).absolutePath
            val compressTargetResult = saveImage(Bitmap.CompressFormat.JPEG, path, resultBitmap, qualityLevel)
                ?: return File("")
            // Equal length keeps the source, so a save that doesn't make the file smaller is never
            // returned.
            return if (compressTargetResult.length() >= file.length()) {
                file
            } else {
                compressTargetResult
            }
        }
        return file
    }

}
