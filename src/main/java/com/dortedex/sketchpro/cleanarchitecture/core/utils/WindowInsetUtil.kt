/*
 * Applies system bar insets to views as padding and hides system bars. applyWindowInsetsManually
 * and hideNavBars act only on API 35 (VANILLA_ICE_CREAM) and above and return early otherwise.
 * getAndSetWindowInsets runs on every version and also passes the top inset to SharedPref. Each
 * listener method replaces any insets listener already set on that view.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.utils

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref

object WindowInsetUtil {

    fun applyWindowInsetsManually(rootView: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    fun hideNavBars(window: Window, rootView: View, hideTopBar: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }
        val windowInsetsController = WindowCompat.getInsetsController(window, rootView)
        windowInsetsController.let { controller ->
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            if (hideTopBar) {
                controller.hide(WindowInsetsCompat.Type.statusBars())
            }
            // Hidden bars reappear briefly when the user swipes from a screen edge.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun getAndSetWindowInsets(view: View, sharedPref: SharedPref) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            // A zero top inset is never passed to setTopInsetMargin.
            if (systemBars.top > 0) {
                sharedPref.setTopInsetMargin(systemBars.top)
            }
            insets
        }
    }
}
