package sk.o2.mojeo2.onboarding.ordersummary

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Conductor
import com.google.android.gms.measurement.AppMeasurementService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.esim.EsimProfile
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.MainGraph
import sk.o2.mojeo2.R
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsController
import sk.o2.mojeo2.onboarding.outro.OutroController
import sk.o2.mojeo2.onboarding.ordersummary.di.OrderSummaryControllerGraph
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.waitFor
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import stubs.backend.carts
import stubs.backend.setPaymentPaid

// A purchase saved at the order summary shows the checkout's summary (tariff, price, customer,
// delivery and payment); agreeing to everything and sending the order confirms the consents at the
// backend and opens the contract documents. The order the checkout makes of the cart is kept in the
// purchase, and the contract's documents are made for it; signed, the order is paid (its deposit)
// and the outro shows its number. A free eSIM purchase (no deposit, nothing to deliver)
// offers its payment methods for the card check, and the card checked, the outro follows; there
// the eSIM chosen at the SIM type is installed onto the phone and its number and PUK shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderSummaryThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSummaryShowsTheCartAndSendingItOpensTheContractDocuments() {
        val backend = backendForApp.backend
        backend.state.merge("onboardingB", buildJsonObject {
            put("contracts", JsonObject(backend.state.section("onboardingB")["contracts"]!!.jsonObject + ("C-7101" to buildJsonObject { put("agreements", JsonNull) })))
        })
        val sessions = backend.state.section("sim")["sessions"]!!.jsonArray
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(sessions + JsonPrimitive("checkout-7101"))) })
        backend.state.merge("onboarding", buildJsonObject {
            put("deposits", JsonArray(listOf(buildJsonObject { put("tariffSeoId", "go-m"); put("customerType", "RESIDENT"); put("description", "Zábezpeka za SIM"); put("amount", 50.0) })))
            put("carts", JsonObject(backend.state.carts() + ("checkout-7101" to buildJsonObject {
                put("tariffSeoId", "go-m"); put("transaction", "ACTIVATION"); put("confirmed", true)
                put("customerType", "RESIDENT"); put("deliveryMethod", "DM-COURIER"); put("paymentMethod", "PM-CARD"); put("contractId", "C-7101")
                put("contact", buildJsonObject {
                    put("firstName", "Jana"); put("lastName", "Nováková"); put("email", "jana.novakova@example.sk"); put("contactPhone", "905123456")
                })
            })))
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.ORDER_SUMMARY,
                checkoutSessionId = CheckoutSessionId("checkout-7101"),
                contact = OnboardingState.Contact(Msisdn("905123456"), "jana.novakova@example.sk"),
                tariff = OnboardingState.Tariff(TariffId("T-GO-M"), "go-m", null, OnboardingState.Tariff.Type.POSTPAID, null),
                transactionType = OnboardingState.TransactionType.ACTIVATION,
                simType = SimType.PHYSICAL_SIM,
                // As confirming the customer gave it: the cart's deposit.
                priceSummary = CheckoutPriceSummary(50.0, 0.0, listOf(CheckoutPriceSummary.DepositItem("Zábezpeka za SIM", 50.0)), null),
                faceRecoState = FaceRecoState(
                    tid = FaceRecoState.TransactionId("T-7101"),
                    contractId = FaceRecoState.ContractId("C-7101"),
                    config = FaceRecoState.Config(0.9, 1080, 0.9, 1080, 5, FaceRecoState.Config.LivenessCheckPathTransition.MOVE),
                    country = DocumentCountry.SLOVAKIA,
                    documentType = DocumentType.IDENTITY_CARD,
                ),
            ),
        )
        val activityController = startApp()
        val activity = activityController.get()
        // The tariffs come from the product catalogue, which the app syncs in the foreground.
        val tariffs = Graphs.requireGraph<OrderSummaryControllerGraph>().orderSummaryViewModelFactory.tariffDetailsRepository
        waitFor { runBlocking { tariffs.observeTariffGroups().first() }.any { it.id == TariffId("T-GO-M") } }
        val root = activity.window.decorView

        // The tariff and its monthly price (the catalogue's), the delivery and payment methods.
        val shown = awaitShown(root, "GO M", "18", "Courier", "Card online")
        assertTrue(shown.toString(), shown.containsAll(listOf("GO M", "18", "Courier", "Card online")))
        assertTrue(shown.toString(), "Jana Nováková\njana.novakova@example.sk\n905123456" in shown)
        sendTheOrder(root)

        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.singleOrNull()?.controller is ContractDocumentsController }
        assertEquals(listOf(ContractDocumentsController::class), router.backstack.map { it.controller::class })
        val cart = backend.state.carts()["checkout-7101"]!!.jsonObject
        assertEquals("[\"CONSENT-TERMS\",\"CONSENT-MARKETING\"] true", "${cart["consents"]} ${cart["summaryConfirmed"]}")
        val order = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.order!!
        assertEquals(cart["order"].toString(), """{"orderNumber":"${order.orderNumber.value}","secureOrderNumber":"${order.orderSecureNumber.value}"}""")
        val contract = backend.state.section("onboardingB")["contracts"]!!.jsonObject["C-7101"]!!.jsonObject
        assertEquals(
            """["FRAMEWORK","TERMS"] {"identifyFirstname":"Jana","identifySurname":"Nováková"}""",
            "${JsonArray(contract["agreements"]!!.jsonArray.map { it.jsonObject["externalId"]!! })} ${contract["signingPerson"]}",
        )

        signAndPay(activityController, "Zaplatiť")
        val outro = awaitShown(root, "Objednávka č. ${order.orderNumber.value}")
        assertTrue(outro.toString(), "Objednávka č. ${order.orderNumber.value}" in outro && "Platba sa nepodarila" !in outro)
    }

    @Test
    fun aFreeEsimPurchasePassesTheCardCheckAndInstallsItsEsimFromTheOutro() {
        // The phone has an eSIM chip.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        val backend = backendForApp.backend
        backend.state.merge("facereco", buildJsonObject {
            put("transactions", buildJsonObject {
                put("T-7102", buildJsonObject { put("documentCaptured", true); put("selfieCaptured", true); put("selfieMatchesDocument", true); put("firstName", "Jana"); put("lastName", "Nováková") })
            })
        })
        backend.state.merge("onboardingB", buildJsonObject {
            put("contracts", JsonObject(backend.state.section("onboardingB")["contracts"]!!.jsonObject + ("C-7102" to buildJsonObject { put("agreements", JsonNull) })))
        })
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(backend.state.section("sim")["sessions"]!!.jsonArray + JsonPrimitive("checkout-7102"))) })
        val onboarding = backend.state.section("onboarding")
        backend.state.merge("onboarding", buildJsonObject {
            // An eSIM is delivered by no one.
            put("deliveryMethodTypes", JsonArray(onboarding["deliveryMethodTypes"]!!.jsonArray + buildJsonObject { put("skuId", "DM-NONE"); put("name", "Bez doručenia"); put("destinationType", JsonNull) }))
            put("carts", JsonObject(backend.state.carts() + ("checkout-7102" to buildJsonObject {
                put("tariffSeoId", "go-s"); put("transaction", "ACTIVATION"); put("confirmed", true)
            })))
        })
        val dao = Graphs.requireGraph<AppGraph>().onboardingStateDao
        dao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.SIM_TYPE,
                checkoutSessionId = CheckoutSessionId("checkout-7102"),
                contact = OnboardingState.Contact(Msisdn("905123456"), "jana.novakova@example.sk"),
                tariff = OnboardingState.Tariff(TariffId("T-GO-S"), "go-s", null, OnboardingState.Tariff.Type.POSTPAID, null),
                transactionType = OnboardingState.TransactionType.ACTIVATION,
            ),
        )
        // The SIM type: eSIM.
        val choice = startApp()
        val choiceRoot = choice.get().window.decorView
        awaitShown(choiceRoot, "eSIM", "Fyzická SIM karta")
        tapText(choiceRoot, "eSIM")
        tapText(choiceRoot, "Pokračovať")
        val choiceRouter = Conductor.attachRouter(choice.get(), choice.get().findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { choiceRouter.backstack.lastOrNull()?.controller is CustomerTypeController }
        // The choice starts the eSIM's installation state.
        assertEquals(SimType.ESIM to Esim.Instantiated, dao.loadState()!!.let { it.simType to it.esim })
        choice.pause().stop().destroy()
        // A resident, identified past the camera (which this host can't pass): the purchase goes
        // on from the biometric check, with what the SIM-type choice saved.
        backend.state.merge("onboarding", buildJsonObject {
            put("carts", JsonObject(backend.state.carts() + ("checkout-7102" to JsonObject(backend.state.carts()["checkout-7102"]!!.jsonObject + ("customerType" to JsonPrimitive("RESIDENT"))))))
        })
        dao.saveState(
            dao.loadState()!!.copy(
                checkpoint = OnboardingState.Checkpoint.BIOMETRIC_CHECK,
                customerType = OnboardingState.CustomerType.RESIDENT,
                emailVerificationToken = EmailVerificationToken("ev-1"),
                faceRecoState = FaceRecoState(
                    tid = FaceRecoState.TransactionId("T-7102"),
                    contractId = FaceRecoState.ContractId("C-7102"),
                    config = FaceRecoState.Config(0.9, 1080, 0.9, 1080, 5, FaceRecoState.Config.LivenessCheckPathTransition.MOVE),
                    country = DocumentCountry.SLOVAKIA,
                    documentType = DocumentType.IDENTITY_CARD,
                ),
            ),
        )
        val activityController = startApp()
        val root = activityController.get().window.decorView
        awaitShown(root, "Tvoja tvár sa zhoduje s fotografiou v doklade.")
        tapText(root, "Pokračovať")
        awaitShown(root, "Bez doručenia")
        tapText(root, "Bez doručenia")
        tapText(root, "Pokračovať")

        // Nothing to pay: the payment methods are offered for the card check.
        val methods = awaitShown(root, "Overenie karty", "Card online", "Pokračovať")
        assertTrue(methods.toString(), methods.containsAll(listOf("Overenie karty", "Card online", "Pokračovať")))
        tapText(root, "Card online")
        tapText(root, "Pokračovať")
        awaitShown(root, "Odoslať objednávku")
        sendTheOrder(root)

        signAndPay(activityController, "Overiť kartu")
        val secureNumber = backend.state.carts()["checkout-7102"]!!.jsonObject["order"]!!.jsonObject["secureOrderNumber"]
        val order = backend.state.section("sim")["orders"]!!.jsonArray.map { it.jsonObject }.single { it["secureOrderNumber"] == secureNumber }
        val orderNumber = order["orderNumber"]!!.jsonPrimitive.content
        val outro = awaitShown(root, "Objednávka č. $orderNumber", "Inštalovať eSIM")
        assertTrue(outro.toString(), "Objednávka č. $orderNumber" in outro && "Inštalovať eSIM" in outro)
        // The outro keeps the order to track with its eSIM's state, for the order detail to install from.
        val trackedOrders = Graphs.requireGraph<MainGraph>().trackedOrderDao
        waitFor { trackedOrders.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO) != null }
        assertEquals(EsimProvisioningState.Instantiated(EsimProfile.O2_POSTPAID),
            trackedOrders.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO)!!.esimProvisioningState)

        // The eSIM bought is installed onto this phone: reserved, confirmed, downloaded, installed.
        tapText(root, "Inštalovať eSIM")
        val msisdn = Msisdn(order["msisdn"]!!.jsonPrimitive.content).formatMsisdn()
        val puk = order["esim"]!!.jsonObject["puk"]!!.jsonPrimitive.content
        val activated = awaitShown(root, msisdn, puk)
        assertTrue(activated.toString(), msisdn in activated && puk in activated)
        val profile = backend.state.section("sim")["esimProfiles"]!!.jsonArray.last().jsonObject
        assertEquals("$secureNumber true", "${profile["secureOrderNumber"]} ${profile["confirmed"]}")
    }

    /** Starts the app where the purchase was saved, in the foreground (the catalogue syncs there). */
    private fun startApp(): ActivityController<MainActivity> {
        stopApp()
        // Sending asks Firebase Analytics for the app instance id, which its measurement service
        // (declared in the manifest) answers, else only after 2 minutes: Robolectric binds no
        // service by itself, so the test binds it in the app's process, as Android would.
        val app = RuntimeEnvironment.getApplication()
        val measurement = ComponentName(app, AppMeasurementService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            measurement,
            Robolectric.setupService(AppMeasurementService::class.java).onBind(Intent("com.google.android.gms.measurement.START")),
        )
        (app as App).onCreate()
        setForeground(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Agrees to everything on the order summary and sends the order. */
    private fun sendTheOrder(root: View) {
        // The master switch ("Súhlasím so všetkým") is the first of the screen's switches.
        windows(root).flatMap { semanticsNodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!()
        awaitShown(root, "Odoslať objednávku")
        tapText(root, "Odoslať objednávku")
    }

    /**
     * From the contract documents: agrees to the framework contract, signs, taps [pay] on the
     * payment screen and, the gateway's payment paid, returns from it to the outro.
     */
    private fun signAndPay(activityController: ActivityController<MainActivity>, pay: String) {
        val activity = activityController.get()
        val root = activity.window.decorView
        // Each step's last text is tapped once all of them show (the approval before signing).
        listOf(listOf("Framework contract"), listOf("Súhlasím"), listOf("Odsúhlasené", "Pokračovať na podpis"), listOf("Podpísať zmluvu"))
            .forEach { awaitShown(root, *it.toTypedArray()); tapText(root, it.last()) }
        awaitShown(root, "Potvrdenie podpisu")
        tapText(root, "Close")
        awaitShown(root, pay)
        tapText(root, pay)
        backendForApp.backend.state.setPaymentPaid(awaitStartedActivity(activity).data!!.lastPathSegment!!.toLong())
        activityController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://dosPaymentCallback/success")))
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.firstOrNull()?.controller is OutroController }
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
