// The invoice detail shows the backend's explanation of the invoice; it opens in full, and the
// customer's feedback on it reaches the backend.
package sk.o2.mojeo2.evdera.explanation

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.setConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InvoiceExplanationThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theExplanationOpensFromTheInvoiceDetailAndTakesFeedback() {
        // Explanations with feedback, for invoices of the last three years (the seeded one is of 2025).
        backend.state.setConfig("API.mo2.invoiceExplanation.isEnabled", JsonPrimitive(true))
        backend.state.setConfig("API.mo2.invoiceExplanation.isFeedbackAvailable", JsonPrimitive(true))
        backend.state.setConfig("API.mo2.invoiceExplanation.availableForInvoicesIssuedInLast.months", JsonPrimitive("36"))
        // The customer may see the details of its invoices.
        backend.makeSeededSubscriberPostpaid(permissions = listOf("OWNER", "CUSTOMER_FULL"))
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
        val explanation = "Your invoice is higher because of roaming data used in December."
        val detail = awaitShown(root, explanation)
        assertTrue(detail.toString() + backend.calls, explanation in detail)
        assertTrue(backend.calls.toString(), "GET /api/invoiceExplanation/1.0.0" in backend.calls)

        tapText(root, explanation)
        val full = awaitShown(root, "Invoice explained", "Give feedback")
        assertTrue(full.toString(), full.containsAll(listOf(explanation, "Give feedback")))
        tapText(root, "Give feedback")
        awaitShown(root, "Helpful")
        tapText(root, "Helpful")
        tapText(root, "Send")
        val sent = awaitShown(root, "Thank you for your feedback")
        val ratings = backend.state.section("offers")["explanationRatings"]?.jsonArray.orEmpty()
        assertEquals(sent.toString() + backend.calls, 1, ratings.size)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
