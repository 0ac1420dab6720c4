/*
 * Reads a whole file and returns its bytes as Base64 text, also storing that text in target. The
 * source and target paths are exposed through the ProcessModel accessors.
 */
package com.priberix.media.picker.image.deal

import android.util.Base64
import com.priberix.handle.task.config.ProcessModel
import java.io.FileInputStream
import java.io.IOException

/**
 * 压缩的实体，转换为base64编码
 */
data class ProcessBase64Model(var source: String, private var target: String?) :
    ProcessModel {
    override fun getSourcePath(): String = source
    override fun getTargetPath(): String? = target
    override fun setTargetPath(path: String) {
        target = path
    }

    @Throws(IOException::class)
    override fun parse(sourcePath: String, targetPath: String?): String {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(sourcePath)
            val data = ByteArray(fis.available())
            fis.read(data)
            // NO_WRAP keeps the text free of line breaks; 3 input bytes become 4 characters.
            target = Base64.encodeToString(data, Base64.NO_WRAP)
            return target ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            fis?.close()
        }
        return target ?: ""
    }
}
