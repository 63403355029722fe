package com.dortedex.sketchpro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.dortedex.host.compose.ComposeMainDispatcher
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric as Android does: the Application from the manifest, then the
 * launcher activity; lets time pass on the main looper, follows every activity the program starts,
 * taps the onboarding's buttons as a first-time user would, and prints and screenshots each screen
 * (target/screenshots). Run: mvn -q test -Dtest=StartProgram. Then starts the launcher once more, as a
 * later launch, and from the gallery it reaches follows the user's path: new canvas, strokes on the
 * desk, back to the gallery, reopen the artwork.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the phone's first launch (start) before the tablet's later one
class StartProgram {
    private var out = File(System.getProperty("screenshot.dir", "target/screenshots"))
    private var shot = 0

    @Test
    fun start() {
        out.mkdirs()
        out.listFiles()?.forEach { it.delete() }
        ComposeMainDispatcher.reset()
        // a device always has an ANDROID_ID; Robolectric's settings provider starts without one
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60")
        run("first launch", Integer.getInteger("start.steps", 40))
        galleryPath(run("later launch", 12))
    }

    /**
     * A later launch on a tablet: the launcher goes to the tablet gallery, whose + button opens the
     * new-canvas dialog; its first preset opens the tablet desk, where a stroke is drawn and the
     * tools popup opened (screenshots in target/screenshots/tablet).
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun tablet() {
        val app = RuntimeEnvironment.getApplication()
        out = File(out, "tablet")
        out.mkdirs()
        out.listFiles()?.forEach { it.delete() }
        ComposeMainDispatcher.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60")
        SharedPref.getInstance(app).putFirstLaunch(false)
        val gallery = run("tablet launch", 8).get()
        if (gallery !is MyArtworksActivityTab) {
            println("== tablet path skipped: the launch ended on ${gallery.javaClass.simpleName}")
            return
        }
        // A user answers an offer on the way (the brush update) with "Later".
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { offer ->
            fun later(v: View): View? = if (v is TextView && v.text.toString() == "Later") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { later(g.getChildAt(it)) } }
            later(offer.window!!.decorView)?.let { tap(it) }
            idle()
        }
        Thread.sleep(600) // buttons drop taps that come within 500 ms of wall-clock time
        tap(gallery.findViewById(R.id.btnPlus)!!)
        idle()
        screenshot(gallery)
        tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.customCanvasRecycleView)!!.getChildAt(0))
        idle()
        val desk = start(shadowOf(gallery).nextStartedActivity).get()
        idle()
        val engineView = desk.findViewById<View>(R.id.glview)!!
        stroke(engineView, engineView.width * 0.2f, engineView.height * 0.5f, engineView.width * 0.8f, engineView.height * 0.5f)
        screenshot(desk)
        desk.findViewById<View>(R.id.btnQuickMenuTool)!!.performClick()
        idle()
        screenshot(desk)
    }

    private fun run(name: String, steps: Int): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        println("== $name: application ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var controller = start(launch)
        var last = ""
        for (step in 1..steps) {
            val activity = controller.get()
            val texts = texts(activity)
            val seen = activity.javaClass.simpleName + " " + texts
            if (seen != last) {
                println("step $step: ${activity.javaClass.name} ${texts.take(12)}")
                screenshot(activity)
                last = seen
            }
            tapForward(activity)
            passTime(1000)
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                if (!activity.isFinishing) controller.pause().stop()
                controller = start(next)
            }
        }
        return controller
    }

    /**
     * The user's path from the gallery: open the new-canvas dialog, pick the first preset, draw a
     * few strokes on the desk, go back to the gallery (the desk saves), reopen the artwork there.
     */
    private fun galleryPath(galleryController: ActivityController<Activity>) {
        val gallery = galleryController.get()
        if (gallery !is MyArtworksActivityPhone) {
            println("== gallery path skipped: the later launch ended on ${gallery.javaClass.simpleName}")
            return
        }
        println("== gallery path")
        gallery.findViewById<View>(R.id.btnNewCanvas)!!.performClick()
        idle()
        screenshot(gallery)
        val presets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.customCanvasMainRecylerView)!!
        println("  tap preset '${presets.getChildAt(0).findViewById<TextView>(R.id.optionName)!!.text}'")
        presets.getChildAt(0).findViewById<View>(R.id.mainCardView)!!.performClick()
        idle()

        var opened = shadowOf(gallery).nextStartedActivityForResult
        galleryController.pause().stop()
        var desk = start(opened.intent)
        idle()
        val engineView = desk.get().findViewById<View>(R.id.glview)!!
        val w = engineView.width.toFloat()
        val h = engineView.height.toFloat()
        val triangle = listOf(0.2f to 0.6f, 0.5f to 0.4f, 0.8f to 0.6f, 0.2f to 0.6f) // fractions of the view
        for ((a, b) in triangle.zipWithNext()) stroke(engineView, w * a.first, h * a.second, w * b.first, h * b.second)
        println("step desk: ${desk.get().javaClass.name} drew ${triangle.size - 1} strokes")
        screenshot(desk.get())
        // The compass and hammer grids open and close from their buttons; the layers panel is a dialog.
        for (button in listOf(R.id.btnCompassTool, R.id.btnHammer)) {
            desk.get().findViewById<View>(button)!!.performClick()
            idle()
            screenshot(desk.get())
            desk.get().findViewById<View>(button)!!.performClick()
        }
        desk.get().findViewById<View>(R.id.btnLayers)!!.performClick()
        idle()
        screenshot(desk.get())
        ShadowDialog.getLatestDialog().dismiss()
        idle()

        backTo(galleryController, desk, opened.intent)
        val list = gallery.findViewById<RecyclerView>(R.id.rvLocalArtworksList)!!
        println("step gallery: ${list.adapter!!.itemCount} artwork(s) listed ${texts(gallery).take(6)}")
        screenshot(gallery)

        list.getChildAt(0).findViewById<View>(R.id.imDrawnImageContainer)!!.performClick()
        idle()
        opened = shadowOf(gallery).nextStartedActivityForResult
        galleryController.pause().stop()
        desk = start(opened.intent)
        idle()
        println("step reopened: ${desk.get().javaClass.name} newArtwork=${opened.intent.getBooleanExtra("newArtwork", true)}")
        screenshot(desk.get())
        backTo(galleryController, desk, opened.intent)
    }

    /** Back on the desk: it saves and finishes; its result goes to the gallery, which resumes. */
    private fun backTo(galleryController: ActivityController<Activity>, desk: ActivityController<Activity>, sent: Intent) {
        (desk.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        val result = shadowOf(desk.get())
        desk.pause().stop().destroy()
        galleryController.restart()
        shadowOf(galleryController.get()).receiveResult(sent, result.resultCode, result.resultIntent)
        galleryController.resume()
        idle()
    }

    /** A finger tap at a view's centre, sent to its window as the screen would. */
    private fun tap(view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
    }

    /** A finger stroke on a view, in view coordinates. */
    private fun stroke(view: View, x1: Float, y1: Float, x2: Float, y2: Float) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
        touch(MotionEvent.ACTION_DOWN, x1, y1)
        Thread.sleep(60) // the desk starts a stroke 50 ms (wall clock) after the finger lands
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8)
        touch(MotionEvent.ACTION_UP, x2, y2)
    }

    /**
     * Lets [ms] of main-looper time pass task by task: an endless animation (the trial screens' Lottie)
     * keeps a frame due at every moment, so idling "until nothing is due" would never return.
     */
    private fun passTime(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            val t = looper.nextScheduledTaskTime.toMillis()
            if (t == 0L || t > end) looper.idleFor(Duration.ofMillis(minOf(end - SystemClock.uptimeMillis(), 20)))
            else looper.runOneTask()
            Thread.sleep(1)
        }
    }

    private fun idle() {
        repeat(10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20) // Glide and the app's executors work on their own threads
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Taps a forward button of the Compose onboarding, as a first-time user would. */
    private fun tapForward(activity: Activity) {
        val forward = Regex("(?i)^(continue|next|get started|skip|maybe later|not now|start|start free trial.*|try for free|try for no payment now)$")
        fun textOf(n: SemanticsNode): String =
            ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
                n.children.map { textOf(it) }).joinToString(" ").trim()
        for (node in composeNodes(activity.window.decorView)) {
            val click = node.config.getOrNull(SemanticsActions.OnClick) ?: continue
            val text = textOf(node)
            if (forward.matches(text)) {
                println("  tap '$text'")
                Thread.sleep(600) // buttons drop taps that come within 500 ms of wall-clock time

                click.action?.invoke()
                return
            }
        }
    }

    private fun texts(activity: Activity): List<String> {
        val list = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) list += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        for (node in composeNodes(activity.window.decorView)) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { list += it.text }
        }
        return list
    }

    private fun composeNodes(root: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(n: SemanticsNode) {
            nodes += n
            n.children.forEach { collect(it) }
        }
        fun walk(v: View) {
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return nodes
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        if (view.width <= 0 || view.height <= 0) return
        val file = Screens.save(Screens.capture(activity), File(out, "%02d-%s.png".format(++shot, activity.javaClass.simpleName)))
        println("  screenshot $file")
    }
}
