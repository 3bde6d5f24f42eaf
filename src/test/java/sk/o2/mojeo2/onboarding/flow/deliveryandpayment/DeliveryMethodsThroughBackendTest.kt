package sk.o2.mojeo2.onboarding.flow.deliveryandpayment

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import sk.o2.base.Success
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryController
import sk.o2.payment.model.PaymentMethodId
import sk.o2.mojeo2.waitFor
import stubs.backend.carts

// When the backend offers no delivery method (nothing to deliver), the delivery step confirms
// itself and the payment methods replace it as the screen of the purchase; a method the customer
// chooses goes into the cart and the payment methods open above the delivery step; confirming a
// payment method puts both into the cart and opens the order summary; a courier's address is
// confirmed at the backend before the payment methods open.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeliveryMethodsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun withNothingToDeliverThePaymentMethodsReplaceTheDeliveryStep() {
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D6")))) })
        backend.state.merge("onboarding", buildJsonObject { put("deliveryMethodTypes", JsonArray(emptyList())) })
        val router = resumeAt(CheckoutSessionId("S-D6"))
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        waitFor { dao.loadState()?.checkpoint == OnboardingState.Checkpoint.PAYMENT_METHOD }

        assertEquals(listOf(PaymentMethodsController::class), router.backstack.map { it.controller::class })
        val saved = dao.loadState()!!
        assertEquals(listOf("PM-CARD"), saved.deliveryAndPayment?.paymentMethods?.map { it.id.value })
    }

    @Test
    fun aChosenMethodWithoutAddressAndThePaymentMethodGoIntoTheCartAndTheSummaryFollows() {
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D6B")))) })
        backend.state.merge("onboarding", buildJsonObject {
            put("deliveryMethodTypes", JsonArray(listOf(buildJsonObject {
                put("skuId", "DM-EMAIL"); put("name", "By email"); put("destinationType", JsonNull)
            })))
        })
        val router = resumeAt(CheckoutSessionId("S-D6B"))
        val methods = router.backstack.single().controller as DeliveryMethodsController
        waitFor { methods.viewModel.state.value.fetchSignal is Success<*> }

        methods.viewModel.methodSelected(DeliveryAndPayment.DeliveryMethodId("DM-EMAIL"))
        methods.viewModel.confirmClicked()
        waitFor { router.backstack.last().controller is PaymentMethodsController }

        assertEquals(listOf(DeliveryMethodsController::class, PaymentMethodsController::class), router.backstack.map { it.controller::class })
        assertEquals("DM-EMAIL", backend.state.carts()["S-D6B"]!!.jsonObject["deliveryMethod"]!!.jsonPrimitive.content)

        // The chosen payment method is confirmed with the delivery: both are in the cart and the
        // order summary follows.
        val payment = router.backstack.last().controller as PaymentMethodsController
        waitFor { payment.view != null && payment.viewModel.state.value.paymentMethods.isNotEmpty() }
        payment.viewModel.updateState { copy(selectedMethodId = PaymentMethodId("PM-CARD")) }
        payment.viewModel.continueClicked()
        waitFor { router.backstack.last().controller is OrderSummaryController }

        assertEquals(OrderSummaryController::class, router.backstack.last().controller::class)
        val cart = backend.state.carts()["S-D6B"]!!.jsonObject
        assertEquals("DM-EMAIL PM-CARD", "${cart["deliveryMethod"]!!.jsonPrimitive.content} ${cart["paymentMethod"]!!.jsonPrimitive.content}")
    }

    @Test
    fun aCourierToTheGivenAddressConfirmsTheAddressAtTheBackendAndThePaymentMethodsFollow() {
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D6C")))) })
        fun field(value: String) = buildJsonObject { put("value", value); put("required", true); put("readonly", false) }
        backend.state.merge("onboarding", buildJsonObject {
            put("deliveryMethodTypes", JsonArray(listOf(buildJsonObject {
                put("skuId", "DM-HOME"); put("name", "Courier"); put("destinationType", "DELIVERY_ADDRESS")
                put("deliveryAddress", buildJsonObject {
                    put("firstName", field("Anna")); put("lastName", field("Nová")); put("contactPhone", field("905123456"))
                    put("email", field("anna@example.sk"))
                    put("address", buildJsonObject {
                        put("street", field("Hlavná")); put("streetNumber", JsonNull); put("city", field("Trnava"))
                        put("postalCode", field("91701")); put("country", field("SK"))
                    })
                })
            })))
        })
        val router = resumeAt(CheckoutSessionId("S-D6C"))
        val methods = router.backstack.single().controller as DeliveryMethodsController
        waitFor { methods.viewModel.state.value.fetchSignal is Success<*> }

        methods.viewModel.methodSelected(DeliveryAndPayment.DeliveryMethodId("DM-HOME"))
        methods.viewModel.confirmClicked()
        waitFor { router.backstack.last().controller is DeliveryAddressController }
        val address = router.backstack.last().controller as DeliveryAddressController
        waitFor { address.view != null && address.viewModel.state.value.address != null }
        // The address has no street number: the street line is the street alone.
        assertEquals("Hlavná", address.viewModel.state.value.address!!.streetLine)
        address.viewModel.continueClicked()
        waitFor { router.backstack.last().controller is PaymentMethodsController }

        assertEquals(listOf(DeliveryMethodsController::class, DeliveryAddressController::class, PaymentMethodsController::class), router.backstack.map { it.controller::class })
        val cart = backend.state.carts()["S-D6C"]!!.jsonObject
        assertEquals("DM-HOME", cart["deliveryMethod"]!!.jsonPrimitive.content)
        assertEquals("Hlavná", cart["deliveryAddress"]!!.jsonObject["address"]!!.jsonObject["street"]!!.jsonObject["value"]!!.jsonPrimitive.content)
    }

    private fun resumeAt(sessionId: CheckoutSessionId): Router {
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null)
                .copy(checkpoint = OnboardingState.Checkpoint.DELIVERY_METHOD, checkoutSessionId = sessionId),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        return Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
