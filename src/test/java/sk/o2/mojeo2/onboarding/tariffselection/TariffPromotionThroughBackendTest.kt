package sk.o2.mojeo2.onboarding.tariffselection

import android.content.Intent
import android.net.Uri
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
import sk.o2.formatter.format
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.stopApp

// The tariff selection fetches the purchase's tariff promotions; a promoted tariff shows its
// discounted price under the promotion's name, and its highlight opens the promotion's details.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TariffPromotionThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun after() = stopApp()

    @Test
    fun aPromotedTariffShowsItsDiscountAndHighlight() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        backend.state.merge("onboarding", buildJsonObject {
            putJsonArray("dosPromotions") {
                add(buildJsonObject {
                    put("externalId", "P-GO-M"); put("name", "GO M za polovicu"); put("code", "GOMHALF")
                    put("validFrom", now.minus(1, ChronoUnit.DAYS).toString()); put("validTo", now.plus(30, ChronoUnit.DAYS).toString())
                    putJsonObject("changeFee") { put("newPrice", 9.0); put("cycleCount", 6) }
                    putJsonArray("promotedProducts") { add(kotlinx.serialization.json.JsonPrimitive("T-GO-M")) }
                })
            }
        })
        val catalogue = backend.state.section("productCatalogue")["catalogue"]!!.jsonObject
        val tariffs = catalogue["tariffs"]!!.jsonArray.map { tariff ->
            if (tariff.jsonObject["tariffId"]!!.jsonPrimitive.content != "T-GO-M") tariff
            else JsonObject(tariff.jsonObject + ("additionalData" to buildJsonObject {
                listOf("bkgColorHex", "offeredSubscriptionPriceLevel", "eligibleProductsLabel", "eligibleProductsPopup",
                    "sellingArgument", "sellingArgumentHighlight", "presentationOrder", "orderSummaryInfo", "eyeCatcherLabel",
                    "connectSlot").forEach { put(it, JsonNull) }
                put("moreInfoText", "Viac o GO M")
                putJsonObject("moreInfoPopup") { put("title", "O tarife GO M"); put("description", "Neobmedzené volania.") }
                putJsonArray("promoCodesHighlights") {
                    add(buildJsonObject {
                        put("externalId", "P-GO-M"); put("promoText", "Polovičná cena na 6 mesiacov")
                        putJsonObject("promoDialogPopUp") { put("title", "Polovičná cena"); put("description", "Prvých 6 mesiacov platíte 9 €.") }
                    })
                }
            }))
        }
        backend.state.merge("productCatalogue", buildJsonObject { put("catalogue", JsonObject(catalogue + ("tariffs" to JsonArray(tariffs)))) })

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dos-start"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        setForeground(true)
        val root = activity.window.decorView

        val shown = awaitShown(root, "GO M", format(9.0, true), "GO M za polovicu")
        assertTrue(backend.calls.toString(), "GET /api/promos/1.0.0/dos" in backend.calls)
        assertTrue(shown.toString(), shown.containsAll(listOf(format(18.0, true), format(9.0, true), "GO M za polovicu")))

        // Only the selected card shows its details, the highlight among them.
        tapText(root) { it == "GO M" }
        awaitShown(root, "Polovičná cena na 6 mesiacov")

        // Its more-info action opens the more-info popup.
        tapText(root) { it == "Viac o GO M" }
        val moreInfo = awaitShown(root, "O tarife GO M", "Neobmedzené volania.")
        assertTrue(moreInfo.toString(), moreInfo.containsAll(listOf("O tarife GO M", "Neobmedzené volania.")))
        @Suppress("DEPRECATION") activity.onBackPressed()

        tapText(root) { it == "Polovičná cena na 6 mesiacov" }
        val dialog = awaitShown(root, "Polovičná cena", "Prvých 6 mesiacov platíte 9 €.")
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Polovičná cena", "Prvých 6 mesiacov platíte 9 €.")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
