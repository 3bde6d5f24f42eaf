package sk.o2.mojeo2.unsupportedversion

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.App
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.di.AppGraph
import sk.o2.version.VersionChecker
import stubs.backend.Backend
import stubs.backend.setVersionSupported

// The backend no longer supports this app version.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UnsupportedVersionTest {

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theCheckerLearnsFromTheBackendThatTheVersionIsUnsupportedAndTheScreenAsksForAnUpdate() {
        RuntimeEnvironment.getApplication() as App
        val checker = Graphs.requireGraph<AppGraph>().scopedInstances.filterIsInstance<VersionChecker>().single()
        runBlocking { checker.refresh() }
        assertFalse(checker.isVersionSupported())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val container = FrameLayout(activity)
        activity.setContentView(container)
        Conductor.attachRouter(activity, container, null).setRoot(RouterTransaction.with(UnsupportedVersionController()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("Update needed", "This version of the app is no longer supported. Update it to go on.", "Update"),
            screenTexts(container),
        )
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendForApp()
            backend.state.setVersionSupported(false)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
