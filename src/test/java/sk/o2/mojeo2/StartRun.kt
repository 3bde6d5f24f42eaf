package sk.o2.mojeo2

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import androidx.startup.InitializationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.push.simulated.forgetWorkManager

/**
 * The start command (build/start.sh): App is created by Robolectric from the manifest (the
 * backend address comes from the system property the script sets), MainActivity is launched, and
 * the texts of the screen it shows are printed and the screen saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    @Test
    fun start() {
        // Animations ask for a frame on every frame: frames come only as the clock moves, here
        // for the first two seconds, while the first screen loads.
        ShadowChoreographer.setPaused(true)
        // The manifest's startup provider runs as on a device: the process follows the activity
        // into the foreground, where the syncs run.
        // Its WorkManager initializer makes WorkManager again (WorkManagerAtAppStart made it for App).
        forgetWorkManager()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(125) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(16)
        }
        val root = activity.window.decorView
        println("Shown screen texts:")
        screenTexts(root).forEach { println("  $it") }
        val out = File(System.getProperty("mojeo2.start.png") ?: "target/start-screen.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${out.absolutePath}")
    }
}
