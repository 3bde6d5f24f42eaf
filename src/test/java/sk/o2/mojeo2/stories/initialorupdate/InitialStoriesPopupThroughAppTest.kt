// A customer with the "what's new" stories ready gets them over the dashboard at its start; a
// story's app link opens its screen.
package sk.o2.mojeo2.stories.initialorupdate

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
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
import sk.o2.base.di.Graphs
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.intro.di.IntroControllerGraph
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.services.ServicesController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InitialStoriesPopupThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun readyStoriesShowAtDashboardStart() {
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
        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = activityController.get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.lastOrNull()?.controller is InitialOrUpdateStoriesController }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is InitialOrUpdateStoriesController)
        val backend = backendForApp.backend
        assertTrue(backend.calls.toString(), backend.calls.any { it == "GET /api/stories" })

        // The second story's button is an app link: it opens the services tab.
        awaitShown(activity.window.decorView, "Find out more")
        tapText(activity.window.decorView, "Find out more")
        val link = awaitStartedActivity(activity)
        assertEquals("mojeo2sk://deeplink/packages", link.dataString)
        activityController.newIntent(link)
        waitFor { (router.backstack.lastOrNull()?.controller as? MainController)?.childRouters?.singleOrNull()?.backstack?.lastOrNull()?.controller is ServicesController }
        val tab = (router.backstack.last().controller as MainController).childRouters.single().backstack.last().controller
        assertTrue("$tab", tab is ServicesController)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
