package sk.o2.mojeo2.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.screenTexts

// B2: with no user the app opens on the intro; in the foreground it syncs the guest offers from the
// backend and its dashboard tab shows them.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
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
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
