package sk.o2.mojeo2.onboarding.flow.transactiontype

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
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
import sk.o2.base.value.Iban
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutController
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionController
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeController
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import stubs.backend.carts

// Choosing a new number starts a checkout session at the backend, puts the chosen tariff and
// the activation into its cart, confirms the cart and moves on to the SIM type; a port-in goes
// through its number and the offered buy-out first; a number already with the operator is refused
// with its own reason.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TransactionTypeThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun aNewNumberFillsAndConfirmsTheCartAndOpensTheSimType() {
        val router = startAtTransactionType()
        (router.backstack.last().controller as TransactionTypeController).viewModel
            .transactionTypeClicked(OnboardingState.TransactionType.ACTIVATION)
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        waitFor { dao.loadState()?.checkpoint == OnboardingState.Checkpoint.SIM_TYPE }

        assertEquals(listOf(ChooseSimTypeController::class), router.backstack.map { it.controller::class })
        val saved = dao.loadState()!!
        assertEquals(OnboardingState.TransactionType.ACTIVATION, saved.transactionType)
        val cart = backend.state.carts()[saved.checkoutSessionId!!.value]!!.jsonObject
        assertEquals("fenix-go", cart["tariffSeoId"]!!.jsonPrimitive.content)
        assertEquals("ACTIVATION", cart["transaction"]!!.jsonPrimitive.content)
        assertEquals("true", cart["confirmed"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPortInWithItsBuyOutPutsTheIbanInTheCartAndOpensTheSimType() {
        val router = startAtTransactionType()
        (router.backstack.last().controller as TransactionTypeController).viewModel
            .transactionTypeClicked(OnboardingState.TransactionType.PORTIN)
        waitFor { router.backstack.last().controller is PortInTransactionController }
        (router.backstack.last().controller as PortInTransactionController).viewModel.run {
            msisdnEntered("0905000001")
            confirmClicked()
        }
        // The backend offers the port-in a buy-out of the contract penalty; its IBAN goes into the cart.
        waitFor { router.backstack.last().controller is BuyOutController }
        (router.backstack.last().controller as BuyOutController).viewModel.run {
            ibanEntered("SK3112000000198742637541")
            confirmClicked()
        }
        waitFor { router.backstack.map { it.controller::class } == listOf(ChooseSimTypeController::class) }

        val saved = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!
        assertEquals(BuyOut.With(Iban("SK3112000000198742637541")), saved.buyOut)
        val cart = backend.state.carts()[saved.checkoutSessionId!!.value]!!.jsonObject
        assertEquals(listOf("PORTIN", "preplatit-zmluvnu-pokutu", "SK3112000000198742637541"),
            listOf("transaction", "buyOut", "buyOutIban").map { cart[it]!!.jsonPrimitive.content })
    }

    @Test
    fun aPortInOfANumberAlreadyWithTheOperatorSaysSoAndStays() {
        backend.state.merge("onboarding", buildJsonObject { putJsonArray("o2Msisdns") { add("905000002") } })
        val router = startAtTransactionType()
        (router.backstack.last().controller as TransactionTypeController).viewModel
            .transactionTypeClicked(OnboardingState.TransactionType.PORTIN)
        waitFor { router.backstack.last().controller is PortInTransactionController }
        val portIn = (router.backstack.last().controller as PortInTransactionController).viewModel
        portIn.msisdnEntered("0905000002")
        portIn.confirmClicked()
        waitFor { portIn.state.value.portInErrorText != null }

        assertEquals("Toto číslo už je v našej sieti.", portIn.state.value.portInErrorText)
        assertEquals(PortInTransactionController::class, router.backstack.last().controller::class)
    }

    @Test
    fun anotherNumberAfterAFailedPortInClearsTheError() {
        backend.state.merge("onboarding", buildJsonObject { putJsonArray("o2Msisdns") { add("905000002") } })
        val router = startAtTransactionType()
        (router.backstack.last().controller as TransactionTypeController).viewModel
            .transactionTypeClicked(OnboardingState.TransactionType.PORTIN)
        waitFor { router.backstack.last().controller is PortInTransactionController }
        val portIn = (router.backstack.last().controller as PortInTransactionController).viewModel
        portIn.msisdnEntered("0905000002")
        portIn.confirmClicked()
        waitFor { portIn.state.value.portInErrorText != null }

        portIn.msisdnEntered("0905000003")
        assertNull(portIn.state.value.portInErrorText)
    }

    private fun startAtTransactionType(): Router {
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.CONTACTS,
                contact = OnboardingState.Contact(Msisdn("905123456"), "anna@example.sk"),
                tariff = OnboardingState.Tariff(TariffId("T-1"), "fenix-go", null, OnboardingState.Tariff.Type.POSTPAID, null),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        idle()
        router.pushController(RouterTransaction.with(TransactionTypeController()))
        idle()
        return router
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
