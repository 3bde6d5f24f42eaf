package sk.o2.mojeo2.onboarding.flow.contractdocuments

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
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
import org.robolectric.shadows.ShadowLooper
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
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.waitFor

// Once the identity is proven, the contract documents screen fetches the contract's agreements
// from the backend, keeps them in the purchase and lists them. A mandatory one opened and agreed to
// is read and approved at the backend, shows as approved, and the signing may follow.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContractDocumentsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theContractsAgreementsAreFetchedKeptListedAndAgreedTo() {
        val faceReco = FaceRecoState(
            tid = FaceRecoState.TransactionId("T-7001"),
            contractId = FaceRecoState.ContractId("C-7001"),
            config = FaceRecoState.Config(0.9, 1080, 0.9, 1080, 5, FaceRecoState.Config.LivenessCheckPathTransition.MOVE),
            country = DocumentCountry.SLOVAKIA,
            documentType = DocumentType.IDENTITY_CARD,
        )
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null)
                .copy(checkpoint = OnboardingState.Checkpoint.CONTRACT_DOCUMENTS, faceRecoState = faceReco),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < deadline && "Marketing consent" !in screenTexts(root)) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        val shown = screenTexts(root)
        assertTrue(shown.toString(), "Framework contract" in shown && "Marketing consent" in shown)
        val kept = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.contractAgreements!!
        assertEquals(listOf("FRAMEWORK" to true, "MARKETING" to false), kept.map { it.externalId.value to it.isMandatory })

        tapText(root, "Framework contract")
        awaitShown(root, "Súhlasím")
        tapText(root, "Súhlasím")
        val approved = awaitShown(root, "Odsúhlasené", "Pokračovať na podpis")
        assertTrue(approved.toString(), "Odsúhlasené" in approved)
        val contract = backendForApp.backend.state.section("onboardingB")["contracts"]!!.jsonObject["C-7001"]!!.jsonObject
        val framework = contract["agreements"]!!.jsonArray[0].jsonObject
        assertEquals("true true", "${framework["approved"]} ${framework["readAt"]!!.jsonPrimitive.isString}")
        assertEquals(listOf("AGREEMENT_OPENED", "AGREEMENT_READ"), contract["notifications"]!!.jsonArray.map { it.jsonObject["event"]!!.jsonPrimitive.content }.distinct())
        tapText(root, "Pokračovať na podpis")
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.singleOrNull()?.controller is ContractDocumentSummaryController }
        assertEquals(listOf(ContractDocumentSummaryController::class), router.backstack.map { it.controller::class })
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
