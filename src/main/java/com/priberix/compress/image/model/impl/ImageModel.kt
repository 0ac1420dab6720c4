package com.priberix.compress.image.model.impl

import com.priberix.compress.image.config.CompressConfig
import com.priberix.compress.image.model.ImageItem
import java.io.File

/**
 * An image file to compress; by default the result goes beside the system temp files.
 */
class ImageModel @JvmOverloads constructor(
    private val path: String,
    private val config: CompressConfig = CompressConfig(File(System.getProperty("java.io.tmpdir") ?: "/tmp"))
) : ImageItem {
    override fun getSourcePath(): String = path

    override fun getCompressConfig(): CompressConfig = config
}
