// From the device-insurance deep link a device found by its IMEI is insured on its detail
// (confirmed in the activation sheet); the activation push then shows it among the insured ones.
package sk.o2.mojeo2.velsario

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.tapToggle
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h2000dp")
class DeviceInsuranceThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aSearchedDeviceIsInsuredAndItsActivationPushListsItAsInsured() {
        giveSeededSubscriberAVerifiedEmail()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/hw-insurance"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Phone X", "Insure a device")
        tapText(root, "Insure a device")
        awaitShown(root, "Find your device by its IMEI")
        typeInto(root, "", IMEI)
        awaitShown(root, IMEI)
        tapText(root, "Search")

        val detail = awaitShown(root, IMEI, "Insure the device")
        assertTrue(detail.toString(), "Insure the device" in detail)
        tapText(root, "Insure the device")
        awaitShown(root, "Activate Device insurance?")
        tapToggle(root)
        tapText(root, "Confirm")
        awaitShown(root, "In progress")
        assertFalse(shownTexts(root).toString(), "Confirm" in shownTexts(root))
        waitFor { orders().isNotEmpty() }
        val order = orders().single()
        assertEquals("HW_INS_STANDARD", order["productId"]?.jsonPrimitive?.content)
        assertTrue(shownTexts(root).toString(), "In progress" in shownTexts(root))

        val push = """{"type":"baServiceActivatedMessage","correlationId":"${order["requestId"]!!.jsonPrimitive.content}"}"""
        receivePush("push-1", push)
        val insured = awaitShown(root, "Active", "HW-$IMEI")
        assertTrue(insured.toString(), "HW-$IMEI" in insured)

        @Suppress("DEPRECATION") activity.onBackPressed()
        awaitShown(root, "Insured devices")
        tapText(root, "Insured devices")
        val list = awaitShown(root, "IMEI $IMEI", "Insured")
        assertTrue(list.toString(), "IMEI $IMEI" in list && "Insured" in list)
    }

    private fun orders() = backend.state.section("offers")["hwInsuranceOrders"]?.jsonArray.orEmpty().map { it.jsonObject }

    /** The activation's contract goes to the subscriber's verified email, which the complex names. */
    private fun giveSeededSubscriberAVerifiedEmail() {
        val complex = backend.state.section("complex")
        val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val email = buildJsonObject { put("eInvoiceEmail", null as String?); put("zekVerificationStatus", "VERIFIED"); put("BPEmail", "jan@example.com") }
        val subscriber = JsonObject(entry["subscriber"]!!.jsonObject + ("email" to email))
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(entry + ("subscriber" to subscriber)))))
        })
    }

    private val backend get() = backendForApp.backend

    companion object {
        private const val IMEI = "356938035643809"

        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
