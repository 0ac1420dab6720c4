/*
 * Marks a file, or each file in a list, for deletion when the JVM exits, and ignores null input.
 */
package com.priberix.handle.task.util

import java.io.File

/**
 * 文件工具类
 */
object HandleFileUtil {

    /**
     * 在虚拟机退出时删除文件
     */
    fun delFile(file: File?) {
        file?.deleteOnExit()
    }

    /**
     * 删除文件列表中文件
     */
    fun delFileList(list: List<File>?) {
        list?.forEachIndexed { _, item -> delFile(item) }
    }
}
