package sk.o2.mojeo2.other.consent

import android.Manifest
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.bundling.awaitCall
import sk.o2.mojeo2.bundling.makeSubscriber1001Postpaid
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.payment.tapToggle
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.networkbenchmarker.NetworkBenchmarkerImpl

// The consent pages beside the own offers: partner offers and group-sharing approvals reach the
// backend; the network measurement setting is kept by the app's benchmarker.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConsentPagesThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    private fun approval(name: String): JsonObject =
        (backend.state.section("approvals")["approval"] as JsonArray).map { it.jsonObject }.single { it["name"]?.jsonPrimitive?.content == name }

    @Test
    fun partnerOffersChannelAndNetworkMeasurementAreSwitchedOn() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/consent_settings"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Partner offers")
        assertTrue(tapText(root, "Partner offers"))
        var shown = awaitShown(root, "Partner offers consent", "Email")
        assertTrue(shown.toString(), tapText(root, "Email"))
        waitFor { "email" in approval("Mkt3.1").toString() }
        assertEquals(listOf("email"), approval("Mkt3.1")["communicationChannels"]!!.jsonObject["communicationChannel"]!!.jsonArray.map { it.jsonPrimitive.content })

        activity.onBackPressedDispatcher.onBackPressed()
        awaitShown(root, "Network benchmarking")
        assertTrue(tapText(root, "Network benchmarking"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        shown = awaitShown(root, "Network quality", "Network quality measurement")
        tapToggle(root)
        val benchmarker = Graphs.requireGraph<AppGraph>().scopedInstances.filterIsInstance<NetworkBenchmarkerImpl>().single()
        fun state() = runBlocking { benchmarker.state.first { it != null } }
        waitFor { state() == NetworkBenchmarker.State.ENABLED }
        assertEquals(shown.toString(), NetworkBenchmarker.State.ENABLED, state())
    }

    @Test
    fun theGroupSharingApprovalsLinkSendsTheInvoiceDetailsApproval() {
        // A group admin (postpaid, relaxed sign-in) whose complex carries the invoice-details approval.
        backend.makeSubscriber1001Postpaid()
        val invoiceApproval = JsonObject(approval("Mkt3.1") + buildJsonObject {
            put("name", "InvoiceDetailsForO2Spolu"); put("approvalCheckboxName", null as String?); put("approved", false)
        })
        val approvals = JsonArray(backend.state.section("approvals")["approval"] as JsonArray + invoiceApproval)
        backend.state.merge("approvals", buildJsonObject { put("approval", approvals) })
        val subscribers = backend.state.section("complex")["subscribers"]!!.jsonObject
        val complex = JsonObject(subscribers["1001"]!!.jsonObject + buildJsonObject { putJsonObject("approvals") { put("approval", approvals) } })
        backend.state.merge("complex", buildJsonObject { put("subscribers", JsonObject(subscribers + ("1001" to complex))) })

        signInBackendUser()
        setForeground(true)
        awaitCall(backend, "userGroups")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2spolu/approvals"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val shown = awaitShown(root, "Other consents", "Share benefits between numbers")
        tapToggle(root)
        waitFor { approval("InvoiceDetailsForO2Spolu")["approved"]!!.jsonPrimitive.content == "true" }
        assertEquals(shown.toString() + backend.calls, "true", approval("InvoiceDetailsForO2Spolu")["approved"]!!.jsonPrimitive.content)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
