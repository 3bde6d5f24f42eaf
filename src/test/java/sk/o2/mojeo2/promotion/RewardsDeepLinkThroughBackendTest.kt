// C17: the rewards deep link opens the Rewards tab on the backend's gifts; a gift opens in its
// detail, and a gift's code is shown and expanded.
package sk.o2.mojeo2.promotion

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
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
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RewardsDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theGiftsDeepLinkShowsTheBackendsGiftWhichOpensInItsDetail() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val list = awaitShown(root, "Coffee voucher")
        assertTrue(list.toString(), "Coffee voucher" in list)
        assertTrue(backend.calls.toString(), backend.calls.any { "promotionItems" in it })

        assertTrue(tapText(root, "Coffee voucher"))
        val detail = awaitShown(root, "How to use the gift", "Coffee voucher for our customers.")
        assertTrue(detail.toString(), detail.containsAll(listOf("How to use the gift", "Coffee voucher for our customers.")))
    }

    @Test
    fun aGiftsCodeIsShownInItsDetailAndExpanded() {
        val gift = backend.state.section("offers")["promotionItems"]!!.jsonArray.first().jsonObject
        val promotion = gift["promotion"]!!.jsonObject
        val withCode = JsonObject(gift + mapOf(
            "id" to JsonPrimitive("503"),
            "status" to JsonPrimitive("ACTIVE"),
            "code" to JsonPrimitive("8590000012345"),
            "promotion" to JsonObject(promotion + mapOf(
                "externalId" to JsonPrimitive("promo-cinema"),
                "name" to JsonPrimitive("Cinema ticket"),
                "displayType" to JsonPrimitive("EAN"),
            )),
        ))
        backend.state.merge("offers", buildJsonObject {
            put("promotionItems", JsonArray(backend.state.section("offers")["promotionItems"]!!.jsonArray + withCode))
        })
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift/promo-cinema"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val detail = awaitShown(root, "Cinema ticket", "8590000012345", "Show code", "Open shop")
        assertTrue(detail.toString(), detail.containsAll(listOf("Cinema ticket", "8590000012345", "Show code", "Open shop")))
        assertTrue(detail.toString(), detail.count { it == "8590000012345" } == 1)

        assertTrue(tapText(root, "Show code"))
        // The expanded code opens on top of the detail, which stays below it: the value shows twice.
        var expanded = awaitShown(root)
        val deadline = System.currentTimeMillis() + 10_000
        while (expanded.count { it == "8590000012345" } < 2 && System.currentTimeMillis() < deadline) expanded = awaitShown(root)
        assertTrue(expanded.toString(), expanded.count { it == "8590000012345" } == 2)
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
