package sk.o2.mojeo2.onboarding.exit

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.auth.di.OnboardingGraph
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerController
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackController
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitController
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn

// Leaving the purchase and asking for a call-back sends the request with the customer's number
// and the screen left to the backend, then ends the purchase; ending the purchase forgets it and
// returns to the intro.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ExitCallMeBackThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun askingForACallBackFromTheDisclaimerSendsTheRequestAndEndsThePurchase() {
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.DISCLAIMER,
                contact = OnboardingState.Contact(Msisdn("905123456"), "anna@example.sk"),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        idle()

        (router.backstack.single().controller as DisclaimerController).navigateToExit()
        idle()
        (router.backstack.last().controller as ExitController).viewModel.helpClicked()
        idle()
        val callMeBack = router.backstack.last().controller as ExitCallMeBackController
        waitFor { callMeBack.viewModel.state.value.msisdn == "905123456" }
        callMeBack.viewModel.contactMeClicked()
        waitFor { requests().isNotEmpty() && Graphs.findGraph(OnboardingGraph::class) == null }

        val request = requests().single().jsonObject
        assertEquals("905123456", request["msisdn"]!!.jsonPrimitive.content)
        assertEquals("disclaimer", request["screenName"]!!.jsonPrimitive.content)
        assertEquals("Callmeback_O2/Onboarding", request["callActivityType"]!!.jsonPrimitive.content)
        assertNull(Graphs.findGraph(OnboardingGraph::class))
    }

    @Test
    fun endingThePurchaseFromTheDisclaimerForgetsItAndReturnsToTheIntro() {
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        dao.saveState(OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(checkpoint = OnboardingState.Checkpoint.DISCLAIMER))
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        idle()

        (router.backstack.single().controller as DisclaimerController).navigateToExit()
        idle()
        (router.backstack.last().controller as ExitController).viewModel.terminateClick()
        waitFor { router.backstack.singleOrNull()?.controller is IntroController }

        assertEquals(listOf(IntroController::class), router.backstack.map { it.controller::class })
        assertNull(Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState())
    }

    private fun requests() = backend.state.section("featuresB")["callMeBackRequests"]?.jsonArray.orEmpty()

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
