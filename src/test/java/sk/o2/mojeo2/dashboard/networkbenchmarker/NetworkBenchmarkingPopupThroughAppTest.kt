// A customer who gave the required consents and has no stories waiting is asked on the
// dashboard to opt in to network-quality measurement; declining stores the choice and closes the ask.
package sk.o2.mojeo2.dashboard.networkbenchmarker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.intro.di.IntroControllerGraph
import sk.o2.mojeo2.other.consent.networkbenchmark.di.NetworkBenchmarkingSettingsControllerGraph
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.networkbenchmarker.NetworkBenchmarker

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkBenchmarkingPopupThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDashboardAsksOnceAndDecliningStoresTheChoice() {
        backend.approveAllApprovals()
        // No stories waiting: they would come first.
        backend.state["featuresB"] = JsonObject(backend.state.section("featuresB") - "stories")
        // The terms and technical tracking, agreed to in the intro before signing in.
        Graphs.requireGraph<IntroControllerGraph>().introViewModelFactory.consentSender.enqueueChanges(
            ConsentChangeRequest(
                setOf(Consent.Type.TERMS_OF_USE, Consent.Type.TECHNICAL_TRACKING)
                    .map { ConsentChangeRequest.Change(it, true, "agreed") }.toSet(),
                System.currentTimeMillis(),
            ),
        )
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val shown = awaitShown(root, "Measure network speed")
        assertTrue("$shown ${router.backstack.map { it.controller }}", router.backstack.last().controller is RequestNetworkBenchmarkingController)

        findText(root, "Not now")!!.performClick()
        // The choice closes the ask; back on the dashboard it is not asked again.
        val dashboard = awaitShown(root, "Fer", "7,50 €")
        repeat(50) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertTrue("$dashboard ${router.backstack.map { it.controller }}", router.backstack.none { it.controller is RequestNetworkBenchmarkingController })
        val benchmarker = Graphs.requireGraph<NetworkBenchmarkingSettingsControllerGraph>().networkBenchmarkingSettingsViewModelFactory.networkBenchmarker
        assertEquals(NetworkBenchmarker.State.DISABLED, runBlocking { benchmarker.state.filterNotNull().first() })
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
