// An order-tracking deep link shows the backend's order over the signed-in app; an order whose
// payment failed is paid again at the gateway (returning by mojeo2sk://dosPaymentCallback/<status>).
package sk.o2.mojeo2.trackedorder.orderdetail

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.isPaymentPaid
import stubs.backend.setPaymentPaid

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderDetailDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theOrderDeepLinkShowsTheBackendsOrder() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/orders/detail/SEC-100"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "SIM card in delivery", "Order number ORD-100")
        assertTrue(shown.toString(), shown.containsAll(listOf("SIM card in delivery", "Order number ORD-100")))
        assertTrue(backend.calls.toString(), backend.calls.any { "order/detail" in it })
    }

    @Test
    fun anOrderWhosePaymentFailedIsPaidAgainAtTheGateway() {
        val sim = backend.state.section("sim")
        backend.state.merge("sim", buildJsonObject {
            put("orders", JsonArray(sim["orders"]!!.jsonArray + buildJsonObject {
                put("orderNumber", "ORD-300"); put("secureOrderNumber", "SEC-300"); put("orderStatus", "PAYMENT_FAILED")
                put("sourceSystem", "ESHOP_MA"); put("oneTimePrice", 19.9); put("msisdn", "901000300")
                put("paymentMethod", buildJsonObject {
                    put("paymentMethodTypeName", "Card"); put("uniqueName", "CARD")
                    put("paymentMethodTypeSkuId", "PM-CARD"); put("isNative", false); put("clientAppMethodParams", JsonNull)
                })
            }))
        })
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/orders/detail/SEC-300"))
        val app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val root = app.get().window.decorView
        awaitShown(root, "Your order is waiting for payment", "Pay")
        tapText(root, "Pay")
        val first = awaitStartedActivity(app.get()).data!!.lastPathSegment!!
        assertFalse(backend.state.isPaymentPaid(first))
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://dosPaymentCallback/fail")))
        awaitShown(root, "Payment failed")
        tapText(root, "Back to the order")

        awaitShown(root, "Pay")
        tapText(root, "Pay")
        val second = awaitStartedActivity(app.get()).data!!.lastPathSegment!!
        backend.state.setPaymentPaid(second.toLong())
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://dosPaymentCallback/success")))
        val shown = awaitShown(root, "Order in processing")
        assertTrue(shown.toString(), "Order in processing" in shown)
        assertEquals(2, backend.calls.count { "payOrderOnline/SEC-300" in it })
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
