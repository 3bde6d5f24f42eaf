// A postpaid customer with paper invoices is offered the digital invoice on the dashboard; its
// tile opens the delivery choice, and choosing SMS sends the customer's number to the backend.
package sk.o2.mojeo2.invoicedelivery.selection

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.dashboard.DigitalInvoiceItem
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.setConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InvoiceDeliveryFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDashboardsDigitalInvoiceOfferSwitchesPaperInvoicesToSms() {
        backend.state.setConfig("API.mo2.invoiceDigitalization.enabled", JsonPrimitive(true))
        // The customer's invoice profile 5001 gets its invoices on paper, notified to 0901123456.
        val billing = backend.state.section("billingAccount")
        val deliveries = billing["invoiceDelivery"]!!.jsonObject
        backend.state.merge("billingAccount", buildJsonObject {
            put("invoiceDelivery", JsonObject(deliveries + ("5001" to deliveries["INV-1001"]!!)))
        })
        backend.approveAllApprovals()
        backend.makeSeededSubscriberPostpaid(permissions = listOf("OWNER", "CUSTOMER_FULL"))
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val main = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline && !done()) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        // A first start learns the operator's configuration (which enables the digital invoice)
        // while its first syncs already run; a later return to the app, once the configuration is
        // stored, syncs the delivery.
        idleUntil { "GET /api/configuration/1.0.0" in backend.calls }
        idleUntil {
            repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(30) }
            setForeground(false)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            setForeground(true)
            repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(30) }
            "POST /api/billingArrangementDetail/1.0.0" in backend.calls
        }
        // The dashboard offers the digital invoice once the delivery is synced.
        fun dashboard() = main.backstack.map { it.controller }.firstOrNull { it.childRouters.isNotEmpty() }
            ?.childRouters?.firstOrNull()?.backstack?.lastOrNull()?.controller as? DashboardController
        idleUntil { dashboard()?.viewModel?.state?.value?.items?.contains(DigitalInvoiceItem) == true }
        val items = dashboard()?.viewModel?.state?.value?.items
        assertTrue("$items ${backend.calls}", items?.contains(DigitalInvoiceItem) == true)
        assertTrue(backend.calls.toString(), "POST /api/billingArrangementDetail/1.0.0" in backend.calls)

        // The offer's tile opens the delivery choice.
        awaitShown(root, "Switch to digital invoice")
        tapText(root, "Switch to digital invoice")
        val choice = awaitShown(root, "By message")
        assertTrue(choice.toString(), "By email" in choice)
        tapText(root, "By message")
        awaitShown(root, "Save")
        tapText(root, "Save")
        val done = awaitShown(root, "Digital invoice activated")
        assertTrue(done.toString() + backend.calls, "Digital invoice activated" in done)
        val arrangement = backend.state.section("billingAccount")["invoiceDelivery"]!!.jsonObject["5001"]!!.jsonObject
        assertEquals("MO2", arrangement["billMedia"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertEquals(arrangement.toString(), 1, arrangement["billingContact"]!!.jsonObject["phones"]!!.jsonArray.size)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
