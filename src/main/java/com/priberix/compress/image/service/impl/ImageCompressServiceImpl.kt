/*
 * Shrinks an oversized image by decoding it with a sample size, rotating it by the angle read from
 * the source, stepping JPEG quality down in memory, then scaling it and saving it under the
 * configured directory and name. Every tuning value comes from the item's CompressConfig and its
 * compressOption, and the threshold check decides whether any of this work happens. The caller
 * receives the smaller of the saved file and the source file, so the result can be the untouched
 * source.
 */
package com.priberix.compress.image.service.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.priberix.compress.image.config.CompressConfig
import com.priberix.compress.image.model.ImageItem
import com.priberix.compress.image.service.ImageCompressService
import com.priberix.handle.task.util.Preconditions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ImageCompressServiceImpl : ImageCompressService {
    /**
     * 压缩图片
     */
    @Throws(IOException::class)
    override fun compress(imageItem: ImageItem): File {
        val sourcePath: String = Preconditions.checkNotNull(imageItem.getSourcePath())
        val compressConfig: CompressConfig = Preconditions.checkNotNull(imageItem.getCompressConfig())
        val targetDir = compressConfig.targetDir
        val name = compressConfig.targetPath
        val compressOption = compressConfig.compressOption
        val inPreferredConfig = compressOption.inPreferredConfig()
        val sourceSize = compressOption.largestSize()
        val qualityLevel = compressOption.qualityLevel()
        val maxLimitKB = compressOption.largestThreshold()
        val dstSize = compressOption.targetWidth()
        // The starting quality for the in-memory loop; it only ever decreases, in steps of 10.
        var quality = 100
        val angle = getImageSpinAngle(sourcePath)
        val file = File(sourcePath)
        val lengthKb = file.length()
        // A value of -1 turns compression off; otherwise the work runs only when the file's
        // length() exceeds largestThreshold, and every other case returns the source File as is.
        if (maxLimitKB != -1L && lengthKb > maxLimitKB) {
            val temWidth = getImageSize(sourcePath)[0]
            val temHeight = getImageSize(sourcePath)[1]

            val options = BitmapFactory.Options()
            // The sample size is chosen from the full undecoded bounds, so the decode itself
            // already runs at reduced resolution.
            options.inSampleSize = compressOption.inSampleSize(temWidth, temHeight)
            options.inPreferredConfig = inPreferredConfig
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(sourcePath, options)
            val resultBitmap = rotateImage(angle.toFloat(), bitmap)
            val outSize = compressOption.resizeImageBitmap(resultBitmap.width, resultBitmap.height)
            val outWidth = outSize.first
            val outHeight = outSize.second
            if ((outWidth != -1 || outHeight != -1) && outWidth > 0 && outHeight > 0) {
                options.outWidth = outWidth
                options.outHeight = outHeight
            }
            val baos = ByteArrayOutputStream()
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // Example: if the JPEG output stays above largestSize, quality goes 100, 90, and so on
            // down to 0, which is at most ten re-encodes; the loop stops sooner once the output
            // fits.
            while (baos.size() > sourceSize && quality > 0) {//循环判断如果压缩后图片是否大于sourceSize,大于继续压缩
                baos.reset()//重置baos即清空baos
                quality -= 10//每次都减少10

                resultBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)//这里压缩quality%，把压缩后的数据存放到baos中
            }

            // Scaling works on the rotated bitmap rather than on the bytes from the loop, so
            // saveImage encodes it again at qualityLevel.
            val scaledBitmap = resizeImage(dstSize, resultBitmap)

            // 保存压缩文件
            val path = File(targetDir, name).absolutePath
            val compressTargetResult = saveImage(Bitmap.CompressFormat.JPEG, path, scaledBitmap, qualityLevel)
                ?: return File("")
            // A tie favours the source, so a compressed file of equal or greater length is never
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
