package com.dortedex.sketchpro.cleanarchitecture.startup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.dortedex.sketchpro.cleanarchitecture.core.utils.DeepLinkTrimmer
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.SketchProTheme
import com.dortedex.sketchpro.cleanarchitecture.startup.ui.StartupView
import com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab
import com.dortedex.sketchpro.utils.MyDevice
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Startup Activity for the app launches
 */
@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

  internal val viewmodel: StartupActivityViewModel by viewModels()
  /**
   * Computed once, so the system bars, the orientation and the target screen all use the same
   * device type.
   */
  private val isTab by lazy { MyDevice.isTab(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 1. Let the content draw behind the system windows, so Compose receives the insets
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val controller = WindowInsetsControllerCompat(window, window.decorView)

    // 2. Hide the system bars
    if (isTab) {
      // On a tablet, hide both status and navigation bars.
      controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
      // On a phone, hide just the navigation bar.
      controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    // Specify behavior if user swipes
    controller.systemBarsBehavior =
      WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

    // Force portrait orientation for non-tablet devices
    requestedOrientation = if (!isTab) {
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
      ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // Landscape for tablets
    }

    setContent {
      SketchProTheme {
        // This runs during composition, so the stored inset is refreshed on every recomposition of
        // this block.
        viewmodel.setTopMarginInset(WindowInsets.statusBars.getTop(LocalDensity.current))
        StartupView(
          modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .onGloballyPositioned { coordinates ->
              viewmodel.saveWindowDimensions(coordinates.size.width, coordinates.size.height)
            }
        )
      }
    }

    // Start the startup process
    viewmodel.checkIfOpenCVSupportedDevice()
    viewmodel.downloadConfigAndLocalizations(this)
    checkAndProceedToNextScreen()
  }

  private fun checkAndProceedToNextScreen() {
    // lifecycleScope cancels this job if the activity is destroyed during the delay, so no next
    // screen is started in that case.
    lifecycleScope.launch {
      // Show splash screen for 5 seconds
      delay(5000L) // Minimum splash screen time

      // Determine next screen and create base intent
      val intent = getAppropriateIntent()
      // Extras are copied whichever target was chosen, so onboarding and artworks screens both
      // receive the redirect data.
      populateIntent(intent)

      startActivity(intent)
      // Finishing removes the startup screen from the back stack, so Back cannot return to the
      // splash.
      finish()
    }
  }

  /**
   * Determines the appropriate intent based on app state
   */
  private fun getAppropriateIntent(): Intent {
    return when {
      // 1. First-time user - show onboarding
      viewmodel.getIsFirstLaunch() -> {
        Intent(this, ComposeOnBoardActivity::class.java)
      }

      // 2. Existing user - go to appropriate activity based on device type
      else -> {
        if (isTab) {
          Intent(this, MyArtworksActivityTab::class.java)
        } else {
          Intent(this, MyArtworksActivityPhone::class.java)
        }
      }
    }
  }

  private fun populateIntent(skpIntent: Intent) {
    // -11 marks the int extra as absent. An incoming value equal to -11 is therefore never
    // forwarded.
    val notificationRedirectIDInt = intent.getIntExtra(
      "notificationRedirectTo",
      -11
    )

    val notificationRedirectIDString = intent.getStringExtra("vc") ?: ""

    val deepLinkUri = intent.data

    // A non-blank "vc" string extra wins over the int extra. It is trimmed before conversion, so
    // padded values map the same as unpadded ones.
    if (notificationRedirectIDString.trim().isBlank() == false) {
      skpIntent.putExtra(
        "notificationRedirectTo",
        SKPNotificationRedirectID.convertNotificationStringToID(notificationRedirectIDString.trim())
      )
    } else if (notificationRedirectIDInt != -11) {
      skpIntent.putExtra("notificationRedirectTo", notificationRedirectIDInt)
    }

    deepLinkUri?.let {
      // The whole URI is lowercased before the payload is extracted, so the forwarded payload is
      // always lowercase.
      skpIntent.putExtra("DeepLinkRedirect", DeepLinkTrimmer.getPayload(it.toString().lowercase()))
    }

  }
}
