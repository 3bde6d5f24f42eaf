package sk.o2.mojeo2.intro

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.shownShare
import sk.o2.mojeo2.waitFor

// With no user the app opens on the intro; in the foreground it syncs the guest offers from the
// backend and its dashboard tab shows them under the bar; each tab, tapped in turn, shows its own
// screen, with nothing over it and nothing of another tab, also when opened again.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntroThroughBackendTest {

    // The intro's animations ask for a frame on every frame: frames come only as the test moves the clock.
    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theIntroDashboardShowsTheBackendsCampaignBanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The intro data syncs in the foreground.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && "Spring campaign" !in screenTexts(root)) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val shown = screenTexts(root)
        assertTrue(shown.toString(), "Spring campaign" in shown && "Double data for new customers." in shown)
        val intro = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null).backstack.last().controller
        val router = intro.childRouters.single()
        // Each tab, tapped in turn, is drawn whole under the bar and over the ones tapped before; the
        // first, opened again, too.
        for ((item, text) in listOf(R.id.nav_dashboard to "Spring campaign", R.id.nav_bundling to "Together is better", R.id.nav_other to "5G network",
            R.id.nav_dashboard to "Spring campaign")) {
            activity.findViewById<View>(item)!!.performClick()
            waitFor { router.backstack.last().controller.let { it.javaClass == tabs.first { t -> t.menuItemId == item }.controllerClass && it.view != null } }
            val tab = router.backstack.last().controller
            val texts = awaitShown(tab.view!!, text)
            // The fade in ends.
            waitFor(2_000) { false }
            val share = shownShare(tab.view!!, "intro-" + activity.resources.getResourceEntryName(item))
            assertTrue("$tab $texts $share", text in texts && share > 0.95)
        }
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
