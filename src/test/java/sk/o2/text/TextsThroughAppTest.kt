package sk.o2.text

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.push.simulated.forgetWorkManager
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TextsThroughAppTest {

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun localTextsShowUntilTheAppIsInTheForegroundThenTheBackendsTextsOverrideThem() {
        RuntimeEnvironment.getApplication() as App
        assertEquals("Update needed", Texts.getText(R.string.unsupported_version_title))

        // The OS starts the manifest's providers with the process (Robolectric leaves that to the
        // test); an activity then brings the app to the foreground.
        // Its WorkManager initializer makes WorkManager again (WorkManagerAtAppStart made it for App).
        forgetWorkManager()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "sk.o2.mojeo2.androidx-startup")
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 60_000
        while (Texts.getText(R.string.unsupported_version_title) != "Please update, 100%" &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Please update, 100%", Texts.getText(R.string.unsupported_version_title))
        // The other platform's placeholders are turned into Android's.
        assertEquals("Update to 2.0", Texts.formatOneArg(R.string.unsupported_version_update, "2.0"))
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendForApp()
            backend.state.merge(
                "texts",
                Json.parseToJsonElement(
                    """{"mo2_app_strings.json": {"unsupported_version_title": "Please update, 100%%",
                       "unsupported_version_update": "Update to %@"}}""",
                ).jsonObject,
            )
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
