package sk.o2.mojeo2.main

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// B6: a signed-in customer's app opens on the main shell: its bottom tabs, the dashboard in the first.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainShellThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aSignedInCustomerSeesTheMainShellWithTheDashboard() {
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        val shown = awaitTexts(activity.window.decorView, "Overview", "Services", "Rewards", "More")
        assertTrue(shown.toString(), shown.containsAll(listOf("Overview", "Services", "Rewards", "More")))
        val main = Conductor.attachRouter(activity, container, null).backstack.single().controller
        assertTrue("$main", main is MainController)
        // The first tab is the dashboard.
        assertTrue(main.childRouters.single().backstack.single().controller is DashboardController)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
