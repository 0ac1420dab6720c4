package com.priberix.compress.image.config

import android.graphics.Bitmap

/**
 * The compression limits: files above [largestThreshold] bytes (-1: never) are re-encoded as
 * JPEG, stepping quality down until the data is at most [largestSize] bytes, scaled to at most
 * [targetWidth] pixels wide, and saved at [qualityLevel].
 */
class CompressOption @JvmOverloads constructor(
    private val largestThreshold: Long = 200 * 1024L,
    private val largestSize: Int = 200 * 1024,
    private val targetWidth: Int = 1080,
    private val qualityLevel: Int = 80,
    private val inPreferredConfig: Bitmap.Config = Bitmap.Config.RGB_565
) {
    fun largestThreshold(): Long = largestThreshold

    fun largestSize(): Int = largestSize

    fun targetWidth(): Int = targetWidth

    fun qualityLevel(): Int = qualityLevel

    fun inPreferredConfig(): Bitmap.Config = inPreferredConfig

    /** The power-of-two sample size that keeps the decoded width at or above [targetWidth]. */
    fun inSampleSize(width: Int, height: Int): Int {
        var sample = 1
        while (width / (sample * 2) >= targetWidth && height / (sample * 2) > 0) {
            sample *= 2
        }
        return sample
    }

    /** The size scaled to [targetWidth] keeping its shape; (-1, -1) when it is already narrower. */
    fun resizeImageBitmap(width: Int, height: Int): Pair<Int, Int> {
        if (width <= targetWidth || width <= 0) {
            return Pair(-1, -1)
        }
        return Pair(targetWidth, (height.toLong() * targetWidth / width).toInt())
    }
}
