package com.dortedex.sketchpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the program under Robolectric as Android does: the Application from the manifest, then the
 * launcher activity; lets time pass on the main looper, follows every activity the program starts,
 * taps the onboarding's buttons as a first-time user would, and prints and screenshots each screen
 * (target/screenshots). Run: mvn -q test -Dtest=StartProgram. Then starts the launcher once more, as a
 * later launch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartProgram {
    private val out = File(System.getProperty("screenshot.dir", "target/screenshots"))
    private var shot = 0

    @Test
    fun start() {
        out.mkdirs()
        // a device always has an ANDROID_ID; Robolectric's settings provider starts without one
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60")
        run("first launch", Integer.getInteger("start.steps", 40))
        run("later launch", 12)
    }

    private fun run(name: String, steps: Int) {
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
            ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                if (!activity.isFinishing) controller.pause().stop()
                controller = start(next)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Taps a forward button of the Compose onboarding, as a first-time user would. */
    private fun tapForward(activity: Activity) {
        val forward = Regex("(?i)^(continue|next|get started|skip|maybe later|not now|start)$")
        fun textOf(n: SemanticsNode): String =
            ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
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
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot $file")
    }
}
