// A personalised offer of the subscriber's complex opens in its detail from the messages
// (the main header's inbox) and from its dashboard tile or hero row; activating and declining it
// are confirmed and answered to the backend; an accepted gift bonus opens in the rewards; a gift
// offer is forwarded to another number.
package sk.o2.mojeo2.nbo.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.settleCompose
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OfferDetailThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun anActivationOfferIsConfirmedAndAccepted() {
        val root = openOffer()
        tapText(root, "Activate")
        val confirm = awaitShown(root, "Accept the offer", "Confirm")
        assertTrue(confirm.toString(), "Accept the offer" in confirm)
        tapText(root, "Confirm")
        val accepted = awaitShown(root, "Offer accepted")
        assertTrue(accepted.toString(), "Offer accepted" in accepted)
        assertEquals(listOf("NBO-2" to "Agrees with Offer"), answers())
    }

    @Test
    fun aDeclinedOfferIsConfirmedAndAnswered() {
        val root = openOffer()
        tapText(root, "No, thanks")
        val confirm = awaitShown(root, "Do you really not want this offer?", "Confirm")
        assertTrue(confirm.toString(), "Do you really not want this offer?" in confirm)
        tapText(root, "Confirm")
        val deadline = System.currentTimeMillis() + 10_000
        while (answers().isEmpty() && System.currentTimeMillis() < deadline) awaitShown(root)
        assertEquals(listOf("NBO-2" to "Disagrees with Offer"), answers())
    }

    @Test
    fun anAcceptedGiftBonusOpensInTheRewards() {
        // The backend hands out promotion item PROMO-ITEM-1 for offer NBO-1 (section featuresB).
        val items = backend.state.section("offers")["promotionItems"]!!.jsonArray
        val bonus = Json.parseToJsonElement(items.first().toString()
            .replace("\"501\"", "\"PROMO-ITEM-1\"").replace("ASSIGNED", "ACTIVE").replace("promo-gift", "promo-bonus")
            .replace("Coffee voucher", "Extra gigabytes").replace("\"GIFT\"", "\"GIFT_OFFERING\""))
        backend.state.merge("offers", JsonObject(mapOf("promotionItems" to JsonArray(items + bonus))))
        val root = openOffer(edit = {
            it.replace("NBO-2", "NBO-1").replace("\"promoGroup\": null", "\"promoGroup\": \"GIFT_OFFERING\"")
                .replace("\"promoExternalId\": null", "\"promoExternalId\": \"promo-bonus\"")
        })
        tapText(root, "Activate")
        val confirm = awaitShown(root, "Do you want to activate this package?", "Confirm")
        assertTrue(confirm.toString(), "Do you want to activate this package?" in confirm)
        tapText(root, "Confirm")
        val reward = awaitShown(root, "Extra gigabytes", "Extra gigabytes for our customers.")
        assertTrue(reward.toString(), reward.containsAll(listOf("Extra gigabytes", "Extra gigabytes for our customers.")))
        assertEquals(listOf("NBO-1" to "Agrees with Offer"), answers())
    }

    @Test
    fun aGiftOfferIsForwardedToAnotherNumber() {
        // The offer comes with its stories, whose offer story carries the forward answer.
        backend.state.merge("featuresB", JsonObject(mapOf("stories" to JsonObject(
            backend.state.section("featuresB")["stories"]!!.jsonObject + ("gift-offer" to Json.parseToJsonElement(GIFT_STORY)),
        ))))
        val root = openOffer(FORWARD_ANSWER, "\"gift-offer\"", "Give as a gift")
        tapText(root, "Give as a gift")
        val form = awaitShown(root, "Phone number", "Continue")
        assertTrue(form.toString(), form.containsAll(listOf("Phone number", "Continue")))
        typeInto(root, "", "0901234567")
        awaitShown(root, "0901234567")
        tapText(root, "Continue")
        val deadline = System.currentTimeMillis() + 10_000
        while (forwards().isEmpty() && System.currentTimeMillis() < deadline) awaitShown(root)
        assertEquals(listOf("NBO-2" to "901234567"), forwards())
        val success = awaitShown(root, SUCCESS)
        assertTrue(success.toString(), SUCCESS in success)
    }

    @Test
    fun theDashboardsOfferTileOpensTheOfferDetail() {
        val root = signInWithOffer()
        val tile = awaitShown(root, "Data bonus")
        assertTrue(tile.toString(), "Data bonus" in tile)
        tapText(root, "Data bonus")
        val detail = awaitShown(root, "Offer detail", "Get 5 GB free", "Activate")
        assertTrue(detail.toString(), detail.containsAll(listOf("Offer detail", "Get 5 GB free", "Activate")))
        // The offer's title is the detail's heading, its description the text below it.
        val title = fontSize(root, "Data bonus")
        val description = fontSize(root, "Get 5 GB free")
        assertTrue("title $title sp, description $description sp", title > description)
    }

    @Test
    fun theDashboardsHeroOfferOpensTheOfferDetail() {
        // A hero offer shows in the hero row, with its subheader that a tile doesn't show.
        val root = signInWithOffer(edit = { it.replace("\"display\": null", "\"display\": \"HERO\"") })
        val hero = awaitShown(root, "Data bonus", "5 GB for a month")
        assertTrue(hero.toString(), hero.containsAll(listOf("Data bonus", "5 GB for a month")))
        tapText(root, "Data bonus")
        val detail = awaitShown(root, "Offer detail", "Get 5 GB free", "Activate")
        assertTrue(detail.toString(), detail.containsAll(listOf("Offer detail", "Get 5 GB free", "Activate")))
    }

    /** Signs in with an activation offer in the complex, opens the inbox and taps the offer. */
    private fun openOffer(
        secondAnswer: String = DECLINE_ANSWER,
        story: String = "null",
        vararg shows: String = arrayOf("Offer detail", "Get 5 GB free", "Activate"),
        edit: (String) -> String = { it },
    ): View {
        val root = signInWithOffer(secondAnswer, story, edit)
        // The main header's inbox button.
        val deadline = System.currentTimeMillis() + 30_000
        while (!tapDescription(root, "Messages") && System.currentTimeMillis() < deadline) awaitShown(root)
        val inbox = awaitShown(root, "Data bonus")
        assertTrue(inbox.toString(), "Data bonus" in inbox)
        tapText(root, "Data bonus")
        val detail = awaitShown(root, *shows)
        assertTrue(detail.toString(), detail.containsAll(shows.toList()))
        return root
    }

    /** Signs in with an activation offer in the complex; the dashboard shows with its pop-up closed. */
    private fun signInWithOffer(
        secondAnswer: String = DECLINE_ANSWER,
        story: String = "null",
        edit: (String) -> String = { it },
    ): View {
        backend.state.merge("featuresB", Json.parseToJsonElement("""{"nboAnswers": []}""").jsonObject)
        val complex = backend.state.section("complex")
        val subscriber = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val offer = Json.parseToJsonElement(edit(OFFER.replace("SECOND_ANSWER", secondAnswer).replace("NBO_STORY", story))).jsonObject
        backend.state.merge("complex", JsonObject(mapOf("subscribers" to JsonObject(
            complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(subscriber + ("productPromotions" to offer))),
        ))))
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitShown(root, "Good day")
        // The dashboard's initial pop-up (the approvals' answer) comes first: the user closes it.
        if ("Close" in awaitShown(root, "Thank you, your choice is saved", "Close")) tapText(root, "Close")
        return root
    }

    /** The answers the backend received other than the detail's opening (DETAIL). */
    private fun answers(): List<Pair<String, String>> =
        backend.state.section("featuresB")["nboAnswers"]!!.jsonArray.map { it.jsonObject }
            .map { it["nboId"]!!.jsonPrimitive.content to it["answerId"]!!.jsonPrimitive.content }
            .filter { it.second == "Agrees with Offer" || it.second == "Disagrees with Offer" }

    /** The forwards (target msisdn) the backend received. */
    private fun forwards(): List<Pair<String, String?>> =
        backend.state.section("featuresB")["nboAnswers"]!!.jsonArray.map { it.jsonObject }
            .filter { it["answerId"]!!.jsonPrimitive.content == "Forward Offer" }
            .map { it["nboId"]!!.jsonPrimitive.content to it["msisdn"]?.jsonPrimitive?.contentOrNull }

    private fun tapDescription(root: View, description: String): Boolean {
        settleCompose(root)
        val node = composeRoots(root).firstNotNullOfOrNull { find(it) { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        } } ?: return false
        val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return false
        clickable.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The font size (sp) of the last shown text that starts with [text]. */
    private fun fontSize(root: View, text: String): Float {
        settleCompose(root)
        val node = semanticsNodes(root).lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) }
        } ?: throw AssertionError("No text '$text' on screen")
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.fontSize.value
    }

    private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(test) ?: node.children.firstNotNullOfOrNull { find(it, test) }

    companion object {
        private lateinit var backend: Backend

        private const val OFFER = """{"productPromotion": [{
            "promotionId": "NBO-2", "backgroundColour": null, "backgroundColourType": null,
            "backgroundImageURL": null, "label": null, "header": "Data bonus", "subHeader": "5 GB for a month",
            "content": "Get 5 GB free", "offerRestrictedPeriod": null, "operation": "Aktivácia",
            "actionAcceptURL": null, "actionDetailLabel": null, "nboStory": NBO_STORY,
            "promotionAnswer": [
                {"id": "Agrees with Offer", "priority": 1, "displayValue": "Activate"},
                SECOND_ANSWER
            ],
            "priority": 1, "display": null, "logo": null, "source": "NBO", "promoExternalId": null,
            "promoGroup": null, "endDate": null, "promoType": null, "iconUrl": null
        }]}"""

        private const val DECLINE_ANSWER = """{"id": "Disagrees with Offer", "priority": 2, "displayValue": "No, thanks"}"""
        private const val FORWARD_ANSWER = """{"id": "Forward Offer", "priority": 2, "displayValue": "Give as a gift"}"""
        private const val GIFT_STORY = """{"stories": [{"type": "NBO", "url": "{base}assets/story-offer.png",
            "mediaType": "IMAGE", "promotionAction": {"type": "ANSWER", "answers": ["Forward Offer"]}}]}"""
        private const val SUCCESS = "Great, you gave unlimited data"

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
