// The order's read-only documents open in the app's PDF reader (PdfReader and PdfLoader), which
// measures the document's pages and shows each page it lays out as a rendered image (the platform's
// renderer stands in as stubs/host's PlainPdfRenderer).
package sk.pelveno

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.READ_ONLY_DOCUMENTS,
                checkoutSessionId = CheckoutSessionId("checkout-7001"),
                order = OnboardingState.Order(OrderNumber("O-7001"), OrderSecureNumber("S-O-7001")),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView

        awaitShown(root, "Zmluva o poskytovaní služieb")
        tapText(root, "Zmluva o poskytovaní služieb")
        fun pages() = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        waitFor(30_000) { layOut(root); "Strana 1 z 1" in pages() }
        assertTrue(pages().toString(), "Strana 1 z 1" in pages())
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
