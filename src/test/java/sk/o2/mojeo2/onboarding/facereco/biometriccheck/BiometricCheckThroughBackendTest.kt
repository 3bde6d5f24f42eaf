package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeDialogController
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import stubs.backend.carts

// A purchase restored at the biometric check step asks the backend to match the captured selfie
// against the document photo, shows the outcome and keeps it in the onboarding state. Going on
// applies the purchase's promo code and confirms the customer's contact at the checkout, and the
// delivery methods follow; a code the checkout refuses opens the invalid promo code dialog.
// The document step before it offers the documents the backend accepts.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BiometricCheckThroughBackendTest {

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
    fun theBiometricCheckStepShowsTheBackendsMatchStoresItAndGoingOnConfirmsTheContact() {
        val shown = showBiometricCheckStep(selfieMatchesDocument = true, awaited = "Tvoja tvár sa zhoduje s fotografiou v doklade.")
        assertTrue(shown.toString(), "Tvoja tvár sa zhoduje s fotografiou v doklade." in shown)
        assertTrue(backend.calls.toString(), "POST /api/nfcp/1.0.0/tid-1/identity-verification/biometric-check" in backend.calls)
        assertEquals(
            FaceRecoState.BiometricCheck.Verified(personId = null),
            Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.faceRecoState!!.biometricCheck,
        )

        (router.backstack.last().controller as BiometricCheckController).viewModel.continueClicked()
        waitFor { router.backstack.last().controller is DeliveryMethodsController }
        assertEquals(DeliveryMethodsController::class, router.backstack.last().controller::class)
        assertEquals(
            """{"firstName":"Jana","lastName":"Nováková","email":"jana.novakova@example.sk","contactPhone":"905123456"}""",
            backend.state.carts()["S-D5"]!!.jsonObject["contact"].toString(),
        )
        assertEquals("[\"VITAJ5\"]", backend.state.carts()["S-D5"]!!.jsonObject["promoCodes"].toString())
    }

    @Test
    fun aPromoCodeTheCheckoutRefusesOpensTheInvalidPromoCodeDialog() {
        showBiometricCheckStep(selfieMatchesDocument = true, awaited = "Tvoja tvár sa zhoduje s fotografiou v doklade.", promo = "NEPLATNY")
        (router.backstack.last().controller as BiometricCheckController).viewModel.continueClicked()
        waitFor { router.backstack.last().controller is OnboardingInvalidPromoCodeDialogController }

        val shown = awaitShown(root, "NEPLATNY", "Kód sa nepodarilo uplatniť.")
        assertTrue(shown.toString(), shown.containsAll(listOf("NEPLATNY", "Kód sa nepodarilo uplatniť.")))
        assertNull(backend.state.carts()["S-D5"]!!.jsonObject["contact"])
    }

    // A selfie that doesn't match the document: the step says so, offers a retry while attempts are
    // left, and keeps that the selfie is the capture to repeat.
    @Test
    fun aMismatchIsShownAndTheSelfieIsTheStepToRepeat() {
        val awaited = "Tvoja tvár sa nezhoduje s fotografiou v doklade. Skús to znova."
        val shown = showBiometricCheckStep(selfieMatchesDocument = false, awaited = awaited)
        assertTrue(shown.toString(), awaited in shown)
        assertEquals(
            FaceRecoState.BiometricCheck.NotVerified(attemptsExceeded = false, repeatStep = FaceRecoState.BiometricCheck.NotVerified.RepeatStep.FACE_CAPTURE),
            Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.faceRecoState!!.biometricCheck,
        )
    }

    // The backend doesn't know the purchase's transaction yet, so the check can't be fetched: the
    // step shows the error with a retry, and once the backend knows it the retry shows the match.
    @Test
    fun aFailedFetchIsRetriedFromTheErrorState() {
        val shown = showBiometricCheckStep(selfieMatchesDocument = true, awaited = "Try again", tid = "tid-2")
        assertTrue(shown.toString(), "Try again" in shown)
        val transactions = backend.state.section("facereco")["transactions"]!!.jsonObject
        backend.state.merge("facereco", buildJsonObject { put("transactions", JsonObject(transactions + ("tid-2" to transactions["tid-1"]!!))) })
        tapText(root, "Try again")
        val verified = "Tvoja tvár sa zhoduje s fotografiou v doklade."
        val retried = awaitShown(root, verified)
        assertTrue(retried.toString(), verified in retried)
    }

    // The document step offers the documents the backend lists for the purchase's tariff type; going
    // on with one creates the purchase's contract at the backend and opens the document capture.
    @Test
    fun theDocumentStepOffersTheDocumentsTheBackendAcceptsAndGoingOnCreatesTheContract() {
        backend.state.merge("facereco", buildJsonObject {
            put("eligibleDocuments", JsonArray(listOf(buildJsonObject {
                put("documentCountry", "SK"); put("subscriberTypes", JsonArray(listOf(JsonPrimitive("POSTPAID"))))
                put("documentTypeIds", JsonArray(listOf(JsonPrimitive("IDENTITY_CARD"), JsonPrimitive("PASSPORT"))))
            })))
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.DOCUMENT_TYPE_SELECTION,
                transactionType = OnboardingState.TransactionType.ACTIVATION,
                tariff = OnboardingState.Tariff(TariffId("T-1"), "fenix-go", null, OnboardingState.Tariff.Type.POSTPAID, null),
            )
        )
        Graphs.modify { removeSubtree(AppGraph::class) }
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val screen = router.backstack.last().controller as DocumentTypeSelectionController
        waitFor { screen.viewModel.state.value.documentTypes.isNotEmpty() }

        val offered = screen.viewModel.state.value
        assertEquals(
            listOf(DocumentCountry.SLOVAKIA) to listOf(DocumentType.IDENTITY_CARD, DocumentType.PASSPORT),
            offered.filteredCountries to offered.documentTypes,
        )

        // The pickers hand their choice back to the screen; the camera may be used.
        screen.countrySelected(DocumentCountry.SLOVAKIA)
        screen.onDocumentTypeSelected(DocumentType.IDENTITY_CARD)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tapText(activity.window.decorView, "Pokračovať")
        waitFor { router.backstack.last().controller is DocumentCaptureController }
        val faceReco = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.faceRecoState!!
        val transaction = backend.state.section("facereco")["transactions"]!!.jsonObject[faceReco.transactionId.value]!!.jsonObject
        assertEquals(
            "${faceReco.contractId?.value} O2SK_SIGNATURE SK IDENTITY_CARD true",
            listOf("contractId", "scenario", "documentCountry", "documentType", "verificationStarted").joinToString(" ") { transaction[it]!!.jsonPrimitive.content },
        )
    }

    private fun showBiometricCheckStep(selfieMatchesDocument: Boolean, awaited: String, promo: String = "VITAJ5", tid: String = "tid-1"): List<String> {
        val app = RuntimeEnvironment.getApplication() as App
        backend.state.merge("facereco", buildJsonObject {
            putJsonObject("transactions") {
                putJsonObject("tid-1") {
                    put("documentCaptured", true)
                    put("selfieCaptured", true)
                    put("selfieMatchesDocument", selfieMatchesDocument)
                    put("firstName", "Jana"); put("lastName", "Nováková")
                }
            }
        })
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D5")))) })
        backend.state.merge("onboarding", buildJsonObject {
            put("carts", buildJsonObject { putJsonObject("S-D5") { put("tariffSeoId", "go-m"); put("transaction", "ACTIVATION"); put("customerType", "RESIDENT") } })
        })
        val config = FaceRecoState.Config(0.9, 1080, 0.9, 720, 1200, FaceRecoState.Config.LivenessCheckPathTransition.MOVE)
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState(
                origin = OnboardingState.Origin.Intro,
                checkpoint = OnboardingState.Checkpoint.BIOMETRIC_CHECK,
                checkoutSessionId = CheckoutSessionId("S-D5"),
                customerType = OnboardingState.CustomerType.RESIDENT,
                contact = OnboardingState.Contact(Msisdn("905123456"), "jana.novakova@example.sk"),
                emailVerificationToken = EmailVerificationToken("ev-1"),
                promo = OnboardingState.Promo(promo, "Vitaj", emptyList(), null),
                faceRecoState = FaceRecoState(
                    FaceRecoState.TransactionId(tid), null, config,
                    country = DocumentCountry.SLOVAKIA, documentType = DocumentType.IDENTITY_CARD,
                ),
            )
        )
        // A process restart: the app restores the purchase at its step.
        Graphs.modify { removeSubtree(AppGraph::class) }
        app.onCreate()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        root = activity.window.decorView
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        router = Conductor.attachRouter(activity, container, null)
        assertTrue(router.backstack.last().controller is BiometricCheckController)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && awaited !in screenTexts(root)) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return screenTexts(root)
    }

    private lateinit var router: Router
    private lateinit var root: View

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
