/*
 * Edge-to-edge helpers that act only on Android 15 and later; on earlier versions both return at
 * once. One pads a root view so its content clears the system bars, and the other hides the
 * navigation bars, and the status bar when asked, until the user swipes.
 */
package com.dortedex.texttool.textTool.utils

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge-to-edge helpers of the text tool module (same behaviour as the app's own WindowInsetUtil).
 */
object WindowInsetUtil {

    fun applyWindowInsetsManually(rootView: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Each inset dispatch replaces the view's padding, so padding set earlier is lost; a
            // 24px status bar and a 48px navigation bar give top 24 and bottom 48.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    fun hideNavBars(window: Window, rootView: View, hideTopBar: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }
        val controller = WindowCompat.getInsetsController(window, rootView)
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        if (hideTopBar) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        // A swipe shows the hidden bars only for a moment, and they then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
