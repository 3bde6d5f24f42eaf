package sk.o2.mojeo2.usage

import android.content.Intent
import android.net.Uri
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.shownShare
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// The usage deep link opens the usage detail over the dashboard, showing the data service
// and its usage from the subscriber complex; closed, it leaves the dashboard shown whole.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsageDetailDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDataUsageLinkShowsTheComplexsDataService() {
        backend.giveSubscriberADataService("D5", utilizedGb = 2)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/usage/data"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val closed = mutableListOf<Any>()
        var shown = awaitShown(activity.window.decorView, "Data 5 GB", "2 GB", "5 GB")
        // A pop-up of the dashboard below may come on top: the user closes it.
        while (router.backstack.last().controller is sk.o2.conductor.DialogController) {
            closed += router.backstack.last().controller
            router.handleBack()
            shown = awaitShown(activity.window.decorView, "Data 5 GB", "2 GB", "5 GB")
        }
        val top = router.backstack.last().controller
        assertTrue("$top", top is UsageDetailController)
        // The service's card: its name, the data used and the allowance.
        assertTrue("$shown closed $closed", shown.containsAll(listOf("Data 5 GB", "2 GB", "5 GB")))
        router.handleBack()
        // Back on the dashboard, its pop-up may come again: the user closes it too.
        waitFor(5_000) { router.backstack.last().controller is sk.o2.conductor.DialogController }
        if (router.backstack.last().controller is sk.o2.conductor.DialogController) router.handleBack()
        waitFor { activity.findViewById<ViewGroup>(R.id.controller_container)!!.childCount == 1 }
        val dashboard = router.backstack.single().controller.childRouters.single().backstack.last().controller
        val texts = awaitShown(dashboard.view!!, "Fer", "Top up credit")
        val share = shownShare(dashboard.view!!, "dashboard-after-deeplink")
        assertTrue("$dashboard $texts $share", "Top up credit" in texts && share > 0.95)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
