package com.priberix.media.picker.base

import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.priberix.media.picker.R
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.config.impl.ThemeConfig

/**
 * Base of the picker screens: it finds the shared toolbar views of the screen's layout (ids
 * toolbar, toolbarLeftTitle, toolbarCenterTitle, toolbarRightTitle, toolbarRightIcon; each null
 * when the layout has none) and holds the screen's theme. The left title goes back as the back key
 * does (a screen's onBackPressed hands back what it holds).
 */
open class GABaseActivity : AppCompatActivity() {

    var toolbar: Toolbar? = null
        private set
    var toolbarLeftTitle: TextView? = null
        private set
    var toolbarCenterTitle: TextView? = null
        private set
    var toolbarRightTitle: TextView? = null
        private set
    var toolbarRightIcon: ImageView? = null
        private set

    /** The colours this screen uses. */
    var themeConfig: MediaThemeConfig = ThemeConfig.Builder().create()

    override fun onContentChanged() {
        super.onContentChanged()
        toolbar = findViewById(R.id.toolbar)
        toolbarLeftTitle = findViewById(R.id.toolbarLeftTitle)
        toolbarCenterTitle = findViewById(R.id.toolbarCenterTitle)
        toolbarRightTitle = findViewById(R.id.toolbarRightTitle)
        toolbarRightIcon = findViewById(R.id.toolbarRightIcon)
        toolbarLeftTitle?.setOnClickListener { onBackPressed() }
    }

    /** Shows the status bar (true) or lays the screen out full screen under it (false). */
    fun setStatusBarConfig(showStatusBar: Boolean) {
        if (showStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }
}
