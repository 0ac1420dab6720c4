/*
 * Builds the picker's colour theme: a Builder holds defaults that its setters change, and build
 * copies them into a read-only ThemeConfig.
 */
package com.priberix.media.picker.config.impl

import android.graphics.Color
import com.priberix.media.picker.config.MediaThemeConfig

/**
 * The default picker theme; [Builder] changes its colours.
 */
class ThemeConfig private constructor(builder: Builder) : MediaThemeConfig {
    override val themeColor: String = builder.themeColor
    override val themeStartColor: String = builder.themeStartColor
    override val themeEndColor: String = builder.themeEndColor
    override val isPreviewFullScreen: Boolean = builder.isPreviewFullScreen
    /**
     * Always white; no Builder setting changes it.
     */
    override val toolbarRightTitleColor: Int = Color.WHITE

    class Builder {
        internal var themeColor = "#E60012"
        internal var themeStartColor = "#FF4B4B"
        internal var themeEndColor = "#E60012"
        internal var isPreviewFullScreen = false

        fun setThemeColor(color: String): Builder = apply { themeColor = color }

        fun setThemeStartColor(color: String): Builder = apply { themeStartColor = color }

        fun setThemeEndColor(color: String): Builder = apply { themeEndColor = color }

        fun setPreviewFullScreen(fullScreen: Boolean): Builder = apply { isPreviewFullScreen = fullScreen }

        /**
         * build copies this builder's current values, so later setter calls don't change a theme
         * already built; create, below, starts from a fresh Builder and so gives the defaults
         * whatever was set on this one.
         */
        fun build(): ThemeConfig = ThemeConfig(this)

        /** The default theme. */
        fun create(): ThemeConfig = Builder().build()
    }
}
