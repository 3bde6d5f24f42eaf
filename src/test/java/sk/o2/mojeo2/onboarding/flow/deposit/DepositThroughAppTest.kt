package sk.o2.mojeo2.onboarding.flow.deposit

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn

// A purchase whose tariff asks this customer type for a deposit goes from the biometric check
// through the deposit step, which shows the checkout's deposit, on to the delivery methods.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DepositThroughAppTest {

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
    fun aDepositOfTheCartsTariffAndCustomerTypeIsShownBeforeTheDeliveryMethods() {
        val backend = backendForApp.backend
        backend.state.merge("facereco", buildJsonObject {
            putJsonObject("transactions") {
                putJsonObject("tid-1") { put("documentCaptured", true); put("selfieCaptured", true); put("selfieMatchesDocument", true); put("firstName", "Jana"); put("lastName", "Nováková") }
            }
        })
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D6")))) })
        backend.state.merge("onboarding", buildJsonObject {
            put("carts", buildJsonObject { putJsonObject("S-D6") { put("tariffSeoId", "go-m"); put("transaction", "ACTIVATION"); put("customerType", "RESIDENT") } })
            putJsonArray("deposits") {
                add(buildJsonObject { put("tariffSeoId", "go-m"); put("customerType", "RESIDENT"); put("description", "Zábezpeka za SIM"); put("amount", 50.0) })
                add(buildJsonObject { put("tariffSeoId", "go-l"); put("customerType", "RESIDENT"); put("description", "Zábezpeka za GO L"); put("amount", 70.0) })
            }
        })
        val config = FaceRecoState.Config(0.9, 1080, 0.9, 720, 1200, FaceRecoState.Config.LivenessCheckPathTransition.MOVE)
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState(
                origin = OnboardingState.Origin.Intro,
                checkpoint = OnboardingState.Checkpoint.BIOMETRIC_CHECK,
                checkoutSessionId = CheckoutSessionId("S-D6"),
                customerType = OnboardingState.CustomerType.RESIDENT,
                contact = OnboardingState.Contact(Msisdn("905123456"), "jana.novakova@example.sk"),
                emailVerificationToken = EmailVerificationToken("ev-1"),
                faceRecoState = FaceRecoState(
                    FaceRecoState.TransactionId("tid-1"), null, config,
                    country = DocumentCountry.SLOVAKIA, documentType = DocumentType.IDENTITY_CARD,
                ),
            )
        )
        // A process restart: the app restores the purchase at its biometric check step.
        Graphs.modify { removeSubtree(AppGraph::class) }
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitShown(root, "Tvoja tvár sa zhoduje s fotografiou v doklade.")
        assertTrue(tapText(root, "Pokračovať"))

        waitFor { router.backstack.last().controller is DepositController }
        val shown = awaitShown(root, "Zábezpeka", "Zábezpeka za SIM", "Jednorazová cena so zábezpekou")
        assertTrue(shown.toString(), shown.containsAll(listOf("Zábezpeka za SIM", "Jednorazová cena bez zábezpeky", "Jednorazová cena so zábezpekou")))
        assertTrue(shown.toString(), "Zábezpeka za GO L" !in shown)
        assertEquals(OnboardingState.Checkpoint.DEPOSIT, Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.checkpoint)

        // The biometric check's view stays under the step's own, which has the same button text.
        assertTrue(tapText(router.backstack.last().controller.view!!, "Pokračovať"))
        waitFor { router.backstack.last().controller is DeliveryMethodsController }
        assertEquals(DeliveryMethodsController::class, router.backstack.last().controller::class)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
