package sk.o2.mojeo2.onboarding.payment

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import sk.o2.base.Success
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.MainGraph
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.tariff.TariffId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.outro.OutroController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.waitFor
import stubs.backend.isPaymentPaid
import stubs.backend.setPaymentPaid

// The signed order is paid by card at the gateway: an unpaid return shows the failed
// payment screen, cancelling it lets the customer pay again, and a paid return ends on the outro.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderPaymentThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun anUnpaidReturnOffersAnotherTryAndAPaidOneEndsOnTheOutro() {
        val backend = backendForApp.backend
        val sim = backend.state.section("sim")
        backend.state.merge("sim", buildJsonObject {
            put("sessions", JsonArray(sim["sessions"]!!.jsonArray + kotlinx.serialization.json.JsonPrimitive("checkout-8001")))
            put("orders", JsonArray(sim["orders"]!!.jsonArray + buildJsonObject {
                put("orderNumber", "ORD-800"); put("secureOrderNumber", "SEC-800"); put("orderStatus", "PAYMENT_WAITING_FOR_CUSTOMER")
                put("oneTimePrice", 29.9); put("msisdn", "901000800")
                put("paymentMethod", buildJsonObject {
                    put("paymentMethodTypeName", "Platobná karta"); put("uniqueName", "CARD")
                    put("paymentMethodTypeSkuId", "PM-CARD"); put("isNative", false); put("clientAppMethodParams", kotlinx.serialization.json.JsonNull)
                })
            }))
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.PAYMENT,
                checkoutSessionId = CheckoutSessionId("checkout-8001"),
                order = OnboardingState.Order(OrderNumber("ORD-800"), OrderSecureNumber("SEC-800")),
                tariff = OnboardingState.Tariff(TariffId("T-1"), "o2-fer", null, OnboardingState.Tariff.Type.POSTPAID, null),
                simType = SimType.PHYSICAL_SIM,
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = activityController.get()
        val root = activity.window.decorView

        awaitShown(root, "Zaplatiť")
        tapText(root, "Zaplatiť")
        val firstPayment = awaitStartedActivity(activity).data!!.lastPathSegment!!
        assertFalse(backend.state.isPaymentPaid(firstPayment))
        activityController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://dosPaymentCallback/fail")))
        val failed = awaitShown(root, "Platba sa nepodarila")
        assertTrue(failed.toString(), "Platba sa nepodarila" in failed)

        // Dismissing the failed payment loads the order again; a pay tap while it loads is ignored.
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        tapText(root, "Zrušiť")
        waitFor {
            backend.calls.count { "order/SEC-800" in it } == 2 &&
                (router.backstack.last().controller as? OrderPaymentController)?.viewModel?.state?.value?.fetchSignal is Success<*>
        }
        awaitShown(root, "Zaplatiť")
        tapText(root, "Zaplatiť")
        val secondPayment = awaitStartedActivity(activity).data!!.lastPathSegment!!
        backend.state.setPaymentPaid(secondPayment.toLong())
        activityController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://dosPaymentCallback/success")))

        waitFor { router.backstack.firstOrNull()?.controller is OutroController }
        assertEquals(OutroController::class, router.backstack.firstOrNull()?.controller?.let { it::class })
        assertEquals(2, backend.calls.count { "payOrderOnline/SEC-800" in it })
        // The outro shows the order and keeps it to track, paid.
        val outro = awaitShown(root, "Objednávka č. ORD-800")
        assertTrue(outro.toString(), "Objednávka č. ORD-800" in outro)
        waitFor { Graphs.requireGraph<MainGraph>().trackedOrderDao.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO) != null }
        val tracked = Graphs.requireGraph<MainGraph>().trackedOrderDao.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO)!!
        assertEquals("SEC-800" to true, tracked.secureNumber.value to tracked.isPaymentSuccessfulHint)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
