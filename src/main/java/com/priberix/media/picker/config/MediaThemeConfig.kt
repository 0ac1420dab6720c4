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
    /** The text colour (a colour int) of the toolbar's right title and of the preview's check mark. */
    val toolbarRightTitleColor: Int
}
