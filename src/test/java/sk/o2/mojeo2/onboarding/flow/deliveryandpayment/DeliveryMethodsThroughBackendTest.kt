package sk.o2.mojeo2.onboarding.flow.deliveryandpayment

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController
import stubs.backend.Backend

// D6: when the backend offers no delivery method (nothing to deliver), the delivery step confirms
// itself and the payment methods replace it as the screen of the purchase.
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
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.DELIVERY_METHOD,
                checkoutSessionId = CheckoutSessionId("S-D6"),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && dao.loadState()?.checkpoint != OnboardingState.Checkpoint.PAYMENT_METHOD) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(listOf(PaymentMethodsController::class), router.backstack.map { it.controller::class })
        val saved = dao.loadState()!!
        assertEquals(listOf("PM-CARD"), saved.deliveryAndPayment?.paymentMethods?.map { it.id.value })
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(URI(System.getProperty(EnvironmentConfigImpl.BACKEND_URL_PROPERTY)).port)
            EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
