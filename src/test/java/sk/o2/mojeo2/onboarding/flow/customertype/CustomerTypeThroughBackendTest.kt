package sk.o2.mojeo2.onboarding.flow.customertype

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController
import sk.o2.msisdn.Msisdn
import stubs.backend.carts

// A private person confirms the customer type at the backend, the purchase keeps it and the
// email verification takes the customer type's place.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CustomerTypeThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun aPrivatePersonIsConfirmedAndGoesOnToTheEmailVerification() {
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-D2")))) })
        backend.state.merge("onboarding", buildJsonObject {
            putJsonObject("carts") { putJsonObject("S-D2") { put("transaction", "ACTIVATION"); put("confirmed", true) } }
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.CUSTOMER_TYPE,
                checkoutSessionId = CheckoutSessionId("S-D2"),
                contact = OnboardingState.Contact(Msisdn("905123456"), "anna@example.sk"),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

        (router.backstack.single().controller as CustomerTypeController).viewModel.continueClicked()
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && dao.loadState()?.checkpoint != OnboardingState.Checkpoint.EMAIL_VERIFICATION) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(listOf(EmailVerificationController::class), router.backstack.map { it.controller::class })
        assertEquals(OnboardingState.CustomerType.RESIDENT, dao.loadState()!!.customerType)
        assertEquals("RESIDENT", backend.state.carts()["S-D2"]!!.jsonObject["customerType"]!!.jsonPrimitive.content)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
