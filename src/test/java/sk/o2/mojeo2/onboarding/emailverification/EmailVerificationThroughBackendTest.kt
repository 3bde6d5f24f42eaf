package sk.o2.mojeo2.onboarding.emailverification

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionController
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn

// The email verification screen asks the backend whether the emailed link was opened; until it
// was the screen stays, then the purchase keeps the address as verified and goes on to proving the
// identity.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailVerificationThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun aVerifiedAddressIsKeptAndTheIdentityStepFollows() {
        serverStatus("NOT_VERIFIED")
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.EMAIL_VERIFICATION,
                contact = OnboardingState.Contact(Msisdn("905123456"), "anna@example.sk"),
                emailVerificationToken = EmailVerificationToken("ev-9"),
                emailVerificationStatus = EmailVerificationStatus.NOT_VERIFIED,
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        val screen = router.backstack.single().controller as EmailVerificationController
        // The screen checks on its own when shown; the address is not verified yet, so it stays.
        waitFor { backend.calls.any { it.startsWith("GET /api/onboarding/emailVerification") } && !screen.viewModel.state.value.isProcessing }
        assertEquals(listOf(EmailVerificationController::class), router.backstack.map { it.controller::class })

        // The customer opens the link in the email, comes back and taps the check.
        serverStatus("VERIFIED")
        screen.viewModel.checkVerificationClick()
        waitFor { router.backstack.last().controller is DocumentTypeSelectionController }

        assertEquals(listOf(EmailVerificationController::class, DocumentTypeSelectionController::class), router.backstack.map { it.controller::class })
        assertEquals(EmailVerificationStatus.VERIFIED, Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.emailVerificationStatus)
    }

    private fun serverStatus(status: String) = backend.state.merge("onboarding", buildJsonObject {
        putJsonObject("emailVerifications") {
            putJsonObject("ev-9") { put("email", "anna@example.sk"); put("status", status) }
        }
    })

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
