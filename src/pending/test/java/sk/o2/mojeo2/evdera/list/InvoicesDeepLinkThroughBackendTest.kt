// C7: the invoices deep link shows a postpaid customer's financial documents from the backend.
// PENDING: with subscriber 1001 made postpaid, the invoices tab opens but api/finDocuments is never
// asked; the expected texts ("Family", "Peter") are placeholders still to be set to the list's texts.
package sk.o2.mojeo2.evdera.list

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InvoicesDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theInvoicesDeepLinkShowsTheBackendsDocuments() {
        // Invoices are a postpaid subscriber's: the seeded subscriber 1001 becomes one.
        val complex = backend.state.section("complex")
        val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val subscriber = JsonObject(entry["subscriber"]!!.jsonObject + mapOf(
            "subscriberType" to JsonPrimitive("postpaid"), "BACuRefNo" to JsonPrimitive(5001),
            "startOfBC" to JsonPrimitive("2026-12-01"), "endOfBC" to JsonPrimitive("2026-12-31"), "daysTillEndOfBC" to JsonPrimitive(15),
            "tariffs" to kotlinx.serialization.json.JsonArray(listOf(JsonObject(entry["subscriber"]!!.jsonObject["tariffs"]!!.let { it as kotlinx.serialization.json.JsonArray }[0].jsonObject + ("tariffTypeEnum" to JsonPrimitive("POSTPAID"))))),
        ))
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(entry + ("subscriber" to subscriber)))))
        })
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "Family", "Peter")
        assertTrue(shown.toString() + backend.calls, shown.containsAll(listOf("Family", "Peter")))
        assertTrue(backend.calls.toString(), backend.calls.any { "finDocuments" in it })
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
