/*
 * Each test builds StartupActivity through launch with a chosen intent. launch checks the splash
 * timing on both sides of 5 s and returns the intent the launcher started next. The first-launch
 * flag in SharedPref picks between onboarding and the gallery, and the configuration qualifiers
 * pick the phone or tablet gallery. The incoming intent's deep link and notification extras are
 * checked on the intent that was started. Paused frames are set up before each test and put back
 * afterwards, together with Compose's main dispatcher.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dortedex.host.compose.ComposeMainDispatcher
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher's route: splash for 5 s, then onboarding on a first launch, else the gallery, with the redirects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartupRouteTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Set before the launcher is built, so a device ID exists when it starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60")
        // frames wait for the clock instead of moving it, so the splash's 5 s are measured from setup
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.reset() // static: later test classes get the default back
        ComposeMainDispatcher.reset() // the splash composed: leave Compose's main dispatcher clean
    }

    /** Starts the launcher with this intent, lets the splash run its 5 s and returns what it started. */
    private fun launch(intent: Intent = Intent(app, StartupActivity::class.java)): Intent? {
        val startup = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
        // At 4.9 s nothing may have started yet; the next 0.2 s crosses 5 s, so the start must
        // fall inside that window.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(app).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(startup.isFinishing)
        // Removes the intent from the started list; it is null when nothing was started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        // Fresh preferences leave the first-launch flag as a first launch, so the default intent
        // goes to onboarding.
        assertEquals(ComposeOnBoardActivity::class.java.name, launch()!!.component!!.className)
    }

    @Test
    fun laterLaunchOnPhoneOpensGalleryWithRedirectAndDeepLink() {
        SharedPref.getInstance(app).putFirstLaunch(false)
        val intent = Intent(app, StartupActivity::class.java)
            .setData(Uri.parse("sketchpro://SUB_VIEW"))
            .putExtra("notificationRedirectTo", SKPNotificationRedirectID.CLOUD_SYNC)
        val next = launch(intent)!!
        assertEquals(MyArtworksActivityPhone::class.java.name, next.component!!.className)
        assertEquals(SKPNotificationRedirectID.CLOUD_SYNC, next.getIntExtra("notificationRedirectTo", -11))
        // The URI host SUB_VIEW arrives lowercased as sub_view.
        assertEquals("sub_view", next.getStringExtra("DeepLinkRedirect"))
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun laterLaunchOnTabletOpensTabletGalleryWithPushRedirect() {
        SharedPref.getInstance(app).putFirstLaunch(false)
        // a push's "vc" string wins over the int extra
        val intent = Intent(app, StartupActivity::class.java)
            .putExtra("vc", " CLOUD_SYNC ")
            .putExtra("notificationRedirectTo", 10)
        val next = launch(intent)!!
        assertEquals(MyArtworksActivityTab::class.java.name, next.component!!.className)
        // " CLOUD_SYNC " is trimmed and mapped to the CLOUD_SYNC ID, replacing the int extra 10.
        assertEquals(SKPNotificationRedirectID.CLOUD_SYNC, next.getIntExtra("notificationRedirectTo", -11))
        // The intent carries no data URI, so no deep-link extra is passed on.
        assertFalse(next.hasExtra("DeepLinkRedirect"))
    }

    @Test
    fun galleryOpenedOnFirstLaunchMakesNextLaunchGoToGallery() {
        // Opening the gallery on a first launch clears the first-launch flag by itself.
        Robolectric.buildActivity(MyArtworksActivityPhone::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertFalse(SharedPref.getInstance(app).firstLaunch)
        // Otherwise the gallery's own starts would still be queued, and launch's check at 4.9 s
        // would see them.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(MyArtworksActivityPhone::class.java.name, launch()!!.component!!.className)
    }
}
