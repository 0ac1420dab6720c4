/*
 * Behaves exactly like ProcessBase64Model: it reads a whole file, returns its Base64 text and
 * stores that text in target. It is marked deprecated, with ProcessBase64Model as the replacement.
 */
package com.priberix.media.picker.image.deal

import android.util.Base64
import com.priberix.handle.task.config.ProcessModel
import java.io.FileInputStream
import java.io.IOException

/**
 * 压缩的实体，转换为base64编码
 */
@Deprecated("命名不合理，将会被废弃", ReplaceWith("ProcessBase64Model(source,target)"))
data class ProcessSimpleModel(var source: String, private var target: String?) :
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
            // The encoded text has no line breaks, and each 3 input bytes become 4 characters.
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
