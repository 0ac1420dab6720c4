/*
 * Holds a debug flag and a d(tag, msg) entry point with a default tag.
 */
package com.priberix.handle.task.util

/**
 * 日志工具
 */
object LogUtil {
    private val isDebug = true

    @JvmStatic
    @JvmOverloads
    fun d(tag: String = "logger d:", msg: String) {
    }
}
