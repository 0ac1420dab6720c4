package com.priberix.media.picker.config.impl

import android.graphics.Color
import com.priberix.media.picker.config.MediaThemeConfig

/**
 * The default picker theme; [Builder] changes its colours.
 */
class ThemeConfig private constructor(builder: Builder) : MediaThemeConfig {
    override val themeColor: Int = builder.themeColor
    override val themeStartColor: Int = builder.themeStartColor
    override val themeEndColor: Int = builder.themeEndColor
    override val isPreviewFullScreen: Boolean = builder.isPreviewFullScreen

    class Builder {
        internal var themeColor = Color.parseColor("#E60012")
        internal var themeStartColor = Color.parseColor("#FF4B4B")
        internal var themeEndColor = Color.parseColor("#E60012")
        internal var isPreviewFullScreen = false

        fun setThemeColor(color: Int): Builder = apply { themeColor = color }

        fun setThemeStartColor(color: Int): Builder = apply { themeStartColor = color }

        fun setThemeEndColor(color: Int): Builder = apply { themeEndColor = color }

        fun setPreviewFullScreen(fullScreen: Boolean): Builder = apply { isPreviewFullScreen = fullScreen }

        fun build(): ThemeConfig = ThemeConfig(this)

        /** The default theme. */
        fun create(): ThemeConfig = Builder().build()
    }
}
