// E8: the order's read-only documents open in the app's PDF reader (PdfReader and PdfLoader), which
// measures the document's pages and shows each page it lays out as a rendered image (the platform's
// renderer stands in as stubs/host's PlainPdfRenderer).
package sk.pelveno

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.layOut
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PdfPagesThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun anOrdersDocumentOpensWithItsPagesShown() {
        val backend = backendForApp.backend
        val orders = backend.state.section("onboardingB")["readOnlyOrders"]!!.jsonObject
        val order = buildJsonObject {
            put("sessionId", "checkout-7003")
            put("orderStatus", "FINISHED_IN_BACKENDS")
            put("signed", false)
            put("documents", buildJsonArray {
                add(buildJsonObject {
                    put("documentId", "D-3")
                    put("name", "Zmluva o pripojení")
                    put("creationDate", 1765800000000)
                    put("content", TWO_PAGES)
                })
            })
        }
        backend.state.merge("onboardingB", buildJsonObject { put("readOnlyOrders", JsonObject(orders + ("O-7003" to order))) })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.READ_ONLY_DOCUMENTS,
                checkoutSessionId = CheckoutSessionId("checkout-7003"),
                order = OnboardingState.Order(OrderNumber("O-7003"), OrderSecureNumber("S-O-7003")),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView

        awaitShown(root, "Zmluva o pripojení")
        tapText(root, "Zmluva o pripojení")
        fun pages() = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        waitFor(30_000) { layOut(root); "Strana 1 z 2" in pages() }
        assertTrue(pages().toString(), "Strana 1 z 2" in pages())
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()

        private const val TWO_PAGES = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n" +
            "4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}
