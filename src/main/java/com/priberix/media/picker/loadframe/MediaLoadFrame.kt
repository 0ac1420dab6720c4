package com.priberix.media.picker.loadframe

import android.content.Context
import java.io.Serializable

/**
 * The app's media loading engine behind a picker.
 */
interface MediaLoadFrame : Serializable {
    fun clearMemoryCache(context: Context)
}
