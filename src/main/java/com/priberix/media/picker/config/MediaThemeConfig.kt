package com.priberix.media.picker.config

import java.io.Serializable

/**
 * The pickers' colours (a gradient from [themeStartColor] to [themeEndColor] for bars and
 * buttons, [themeColor] for text and marks; colours as "#RRGGBB" text) and whether the preview hides the status bar.
 */
interface MediaThemeConfig : Serializable {
    val themeColor: String
    val themeStartColor: String
    val themeEndColor: String
    val isPreviewFullScreen: Boolean
}
