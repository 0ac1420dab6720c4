/*
 * Sends debug messages to Logger, using the media tag by default, and drops them whenever
 * LOG_ENABLE is false at call time.
 */
package com.priberix.media.picker.util

import com.priberix.gacommon.log.Logger

object LogUtil {

    @JvmStatic
    fun d(msg: String) {
        d(LOG_TAG_MEDIA, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (LOG_ENABLE) {
            Logger.d(tag, msg)
        }
    }
}
