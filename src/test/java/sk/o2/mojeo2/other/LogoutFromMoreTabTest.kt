package sk.o2.mojeo2.other

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

// A signed-in customer logs out from the More tab; the session ends at the backend and the app
// falls back to the intro.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LogoutFromMoreTabTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    private var screen: ActivityController<MainActivity>? = null

    // The activity goes before the app's graphs, so no frame composes a screen without them.
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        stopApp()
    }

    @Test
    fun loggingOutFromTheMoreTabRevokesTheSessionAndShowsTheIntro() {
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        val logout = activity.getString(R.string.other_item_title_logout)
        val shown = awaitShown(root, "Buy", "Devices in the e-shop", "My account", "Trusted devices")
        assertTrue(shown.toString(), shown.containsAll(listOf("Buy", "Devices in the e-shop", "My account", "Trusted devices")))
        assertTrue(shown.toString(), tapText(root, logout))

        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        val router = Conductor.attachRouter(activity, container, null)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && router.backstack.singleOrNull()?.controller !is IntroController) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.single().controller is IntroController)
        // The intro shows its data again (the app's texts outlive the user's graphs).
        val intro = awaitShown(root, "Spring campaign")
        assertTrue(intro.toString(), "Spring campaign" in intro)
        assertTrue(backend.calls.toString(), "POST /oauth2/revoke" in backend.calls)
        assertTrue("${backend.state["auth"]}", (backend.state.section("auth")["sessions"] as? JsonObject).isNullOrEmpty())
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
