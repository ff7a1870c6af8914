package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app with Robolectric as its host (not a test): `mvn -B test-compile exec:exec@start`.
 * The Application is created, the launcher activity opened, and each screen it routes to after it;
 * a PNG of each screen that shows is saved to the folder given as the first argument.
 */
object StartApp {
    /**
     * The folder goes in a system property because the sandbox reloads classes; it defaults to
     * target/screens.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric loads the app's classes anew in its sandbox; a system property reaches there.
        System.setProperty("screens", args.firstOrNull() ?: "target/screens")
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        // Exits 1 on any failure so that the calling build step fails.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Providers are created before any activity, as on a device.
        testing.startManifestProviders()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val folder = File(System.getProperty("screens")!!).apply { mkdirs() }
        var count = 0
        // Ends when a screen starts nothing, or after 10 screens so that a loop of screens cannot
        // run forever.
        while (intent != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Images load off the main thread (Glide): give them a moment to arrive.
            repeat(15) {
                // 15 rounds advance the looper clock by 1.5 s in all, with 0.75 s of real sleep
                // for the background threads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            val view = activity.window.decorView
            // The qualifiers give 360x640 dp at xhdpi, about 720x1280 px; createBitmap throws if
            // either side is 0.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(folder, "${++count}-${screen.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen $count: ${screen.name} -> $file")
            // Idle first so that a screen posted by this one is started before the queue is read.
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
