package sk.o2.mojeo2.other.consent

import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.gdprLog

// The consent settings opened by their deep link; switching on a channel of the operator's
// own offers is logged for GDPR and sent to the backend with the channels the customer already gave.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConsentSettingsThroughDeepLinkTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    private fun ownOffersChannels(): List<String> =
        (backend.state.section("approvals")["approval"] as JsonArray).map { it.jsonObject }
            .single { it["name"]?.jsonPrimitive?.content == "Mkt2.1" }["communicationChannels"]!!
            .jsonObject["communicationChannel"]!!.jsonArray.map { it.jsonPrimitive.content }

    @Test
    fun switchingOnAnOfferChannelSendsItWithTheChannelsGivenBefore() {
        // The customer gave SMS for the operator's offers; the subscriber complex carries it.
        val approvals = backend.state.section("approvals")["approval"] as JsonArray
        val given = JsonArray(approvals.map { approval ->
            if (approval.jsonObject["name"]?.jsonPrimitive?.content != "Mkt2.1") approval
            else JsonObject(approval.jsonObject + buildJsonObject {
                put("approved", true)
                put("communicationChannels", buildJsonObject { put("communicationChannel", JsonArray(listOf(JsonPrimitive("sms")))) })
            })
        })
        backend.state.merge("approvals", buildJsonObject { put("approval", given) })
        val subscribers = backend.state.section("complex")["subscribers"]!!.jsonObject
        val complex = JsonObject(subscribers["1001"]!!.jsonObject + buildJsonObject { put("approvals", backend.state.section("approvals")) })
        backend.state.merge("complex", buildJsonObject { put("subscribers", JsonObject(subscribers + ("1001" to complex))) })

        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/consent_settings"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        var shown = awaitTexts(root, "Consent management", "Consents", "Offers", "Partner offers", "Network benchmarking")
        assertTrue(shown.toString(), shown.containsAll(listOf("Consent management", "Consents", "Offers", "Partner offers", "Network benchmarking")))

        assertTrue(tapText(root, "Offers"))
        val email = "Email"
        shown = awaitTexts(root, "Consent settings", email)
        assertTrue(shown.toString(), tapText(root, email))

        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && "email" !in ownOffersChannels()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(setOf("sms", "email"), ownOffersChannels().toSet())
        assertTrue(backend.state.gdprLog().toString(), backend.state.gdprLog().single()["payload"]!!.jsonPrimitive.content.contains("Checked"))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
