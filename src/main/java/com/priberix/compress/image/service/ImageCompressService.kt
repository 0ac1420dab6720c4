package com.priberix.compress.image.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.priberix.compress.image.model.ImageItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Compresses one image file; the shared bitmap steps are here.
 */
interface ImageCompressService {

    /** The compressed file, or the source when compressing would not make it smaller. */
    @Throws(IOException::class)
    fun compress(imageItem: ImageItem): File

    /** The clockwise rotation (0, 90, 180, 270) the file's EXIF orientation asks for. */
    fun getImageSpinAngle(path: String): Int {
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    /** {width, height} of the image file, read without decoding its pixels. */
    fun getImageSize(path: String): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    fun rotateImage(angle: Float, bitmap: Bitmap): Bitmap {
        if (angle == 0f) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Scales the bitmap down to [maxWidth] pixels wide, keeping its shape; narrower ones stay. */
    fun resizeImage(maxWidth: Int, bitmap: Bitmap): Bitmap {
        if (maxWidth <= 0 || bitmap.width <= maxWidth) {
            return bitmap
        }
        val height = (bitmap.height.toLong() * maxWidth / bitmap.width).toInt()
        return Bitmap.createScaledBitmap(bitmap, maxWidth, Math.max(1, height), true)
    }

    /** Writes the bitmap to path; null when it cannot be written. */
    fun saveImage(format: Bitmap.CompressFormat, path: String, bitmap: Bitmap, quality: Int): File? {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
            file
        } catch (e: IOException) {
            null
        }
    }
}
