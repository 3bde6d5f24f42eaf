package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.outro.OutroController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// On the signing summary the customer signs: the contract's one-time password is requested and
// shown, the confirmation dialog's confirm signs the contract with it, and (nothing to pay) the outro follows.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContractSigningThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun signingConfirmedInTheDialogSignsTheContractAndEndsOnTheOutro() {
        val faceReco = FaceRecoState(
            tid = FaceRecoState.TransactionId("T-7001"),
            contractId = FaceRecoState.ContractId("C-7001"),
            config = FaceRecoState.Config(0.9, 1080, 0.9, 1080, 5, FaceRecoState.Config.LivenessCheckPathTransition.MOVE),
            country = DocumentCountry.SLOVAKIA,
            documentType = DocumentType.IDENTITY_CARD,
        )
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null)
                .copy(checkpoint = OnboardingState.Checkpoint.CONTRACT_DOCUMENTS_SUMMARY, faceRecoState = faceReco),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        awaitShown(root, "Framework contract", "Podpísať zmluvu")
        tapText(root, "Podpísať zmluvu")
        val shown = awaitShown(root, "Jednorazové heslo: 482913", "Potvrdenie podpisu")
        assertTrue(shown.toString(), "Potvrdenie podpisu" in shown && "Jednorazové heslo: 482913" in shown)

        tapText(root, "Close")
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.firstOrNull()?.controller is OutroController }
        assertEquals(OutroController::class, router.backstack.firstOrNull()?.controller?.let { it::class })
        val contract = backendForApp.backend.state.section("onboardingB")["contracts"]!!.jsonObject["C-7001"]!!.jsonObject
        assertEquals("true", contract["signed"]?.jsonPrimitive?.content)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
