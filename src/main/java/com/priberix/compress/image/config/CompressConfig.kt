package com.priberix.compress.image.config

import java.io.File

/**
 * Where a compressed image goes ([targetDir]/[targetPath]) and how it is compressed.
 */
class CompressConfig @JvmOverloads constructor(
    val targetDir: File,
    val targetPath: String = "compress_" + System.nanoTime() + ".jpg",
    val compressOption: CompressOption = CompressOption()
)
