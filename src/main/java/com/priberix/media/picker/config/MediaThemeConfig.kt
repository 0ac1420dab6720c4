package com.priberix.media.picker.config

import java.io.Serializable

/**
 * The pickers' colours (a gradient from [themeStartColor] to [themeEndColor] for bars and
 * buttons, [themeColor] for text and marks) and whether the preview hides the status bar.
 */
interface MediaThemeConfig : Serializable {
    val themeColor: Int
    val themeStartColor: Int
    val themeEndColor: Int
    val isPreviewFullScreen: Boolean
}
