// A postpaid customer pays an unpaid invoice from its detail: the pay action opens the invoice's
// payment methods, a card payment opens the gateway, and the gateway's return link shows the result
// (a gateway payment set paid leaves the invoice paid); a direct-debit document first shows its debit
// date (pay-by-debit instructions).
package sk.o2.mojeo2.payment.methods.evdera

import android.content.Intent
import android.net.Uri
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapSheetButton
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.withASavedCard
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.setConfig
import stubs.backend.setPaymentPaid

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InvoicePaymentThroughGatewayTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun anUnpaidGatewayPaymentOfAnInvoiceShowsTheFailure() {
        // The operator's configuration names the current card-payment consent.
        backend.state.setConfig("PG.consent.latest", JsonPrimitive("PG-CONSENT-2026"))
        backend.makeSeededSubscriberPostpaid()
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices")),
        ).setup()
        val root = app.get().window.decorView
        val december = "1.\u00a012.\u00a02024 - 31.\u00a012.\u00a02024"
        awaitShown(root, december)
        tapText(root, december)
        awaitShown(root, "Payment")
        tapText(root, "Payment")
        val methods = awaitShown(root, "Card")
        assertTrue(methods.toString(), "Card" in methods)
        assertTrue(backend.calls.toString(), "GET /api/paymentOptions/1.0.0" in backend.calls)
        tapText(root, "Card")
        tapText(root) { it.startsWith("Pay ") }
        awaitShown(root, "Pay")
        tapText(root, "Pay")

        val gatewayUrl = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
        assertTrue(gatewayUrl, "/gateway/pay/" in gatewayUrl)
        assertTrue(backend.calls.toString(), "POST /api/payFinancialDocument/1.0.0" in backend.calls)

        // The gateway answers unpaid: it sends the customer back with the failure.
        val id = gatewayUrl.substringAfterLast('/')
        val paid = Json.parseToJsonElement(URL("${backend.url}gateway/status/$id").readText()).jsonObject.getValue("paid").jsonPrimitive.boolean
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://receipt/${if (paid) "success" else "fail"}")))
        val shown = awaitShown(root, "Payment error")
        assertTrue(shown.toString(), "Payment error" in shown)
    }

    @Test
    fun aDirectDebitDocumentFirstShowsItsDebitDateAndPaysOnlyWhenAskedTo() {
        backend.makeSeededSubscriberPostpaid()
        // The customer's debit note 9100002 (5 €) is to be collected by direct debit on 22 January 2027.
        val finDocs = backend.state.section("offers")["finDocuments"]!!.jsonObject
        val docs = finDocs["5001"]!!.jsonArray.map { doc ->
            if (doc.jsonObject["refNumber"].toString() == "9100002") JsonObject(doc.jsonObject + ("dueDate" to JsonPrimitive("2027-01-22")) + ("payByDirectDebit" to JsonPrimitive(true))) else doc
        }
        backend.state.merge("offers", buildJsonObject { put("finDocuments", JsonObject(finDocs + ("5001" to JsonArray(docs)))) })
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices")),
        ).setup()
        val root = app.get().window.decorView
        awaitShown(root, "Additional charge")
        tapText(root, "Additional charge")
        awaitShown(root, "Payment")
        tapText(root, "Payment")
        val debitDate = "Direct debit date: 22.\u00a01.\u00a02027"
        val instructions = listOf("Pay now?", "The invoice will be paid by direct debit. Do you want to pay it now anyway?", "Paid by direct debit", debitDate)
        val dialog = awaitShown(root, *instructions.toTypedArray())
        assertTrue(dialog.toString(), dialog.containsAll(instructions))
        assertTrue(backend.calls.toString(), "GET /api/paymentOptions/1.0.0" !in backend.calls)
        // Paying anyway leads to the debit note's payment methods.
        tapText(root, "Close")
        val methods = awaitShown(root, "Card", "Pay 5 €")
        assertTrue(methods.toString(), methods.containsAll(listOf("Card", "Pay 5 €")))
    }

    @Test
    fun aSavedCardPaysTheInvoiceOnceConfirmed() {
        backend.withASavedCard("offers") {
            backend.makeSeededSubscriberPostpaid()
            signInBackendUser()
            setForeground(true)
            val app = Robolectric.buildActivity(
                MainActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices")),
            ).setup()
            val root = app.get().window.decorView
            val december = "1.\u00a012.\u00a02024 - 31.\u00a012.\u00a02024"
            awaitShown(root, december)
            tapText(root, december)
            awaitShown(root, "Payment")
            tapText(root, "Payment")
            // The payment methods first ask to confirm paying with the saved card; its "OK" pays with it.
            awaitShown(root, "Confirm the payment.")
            tapSheetButton(root, "OK")

            val gatewayUrl = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
            assertTrue(gatewayUrl, "/gateway/pay/" in gatewayUrl)
            assertTrue(backend.calls.toString(), "POST /api/payFinancialDocument/1.0.0" in backend.calls)

            // The gateway is paid: the customer comes back to the result, and the invoice reads paid.
            backend.state.setPaymentPaid(gatewayUrl.substringAfterLast('/').toLong())
            app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://receipt/success")))
            awaitShown(root, "Paid")
            // Of the two unpaid documents only the debit note is left.
            app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices")))
            val invoices = awaitShown(root, "Unpaid (1)", "Additional charge")
            assertTrue(invoices.toString(), invoices.containsAll(listOf("Unpaid (1)", "Additional charge")))
        }
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
