package sk.o2.mojeo2.documents

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.agreementPdf

// The deeplink/documents link lists the customer's contract documents; one opens in its detail, and its
// attachment, saved to Downloads, is handed to a viewer.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DocumentsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCustomersContractOpensFromTheDocumentsList() {
        // Attachments are open to a subscriber with relaxed permissions (others need the Smart-ID step-up).
        backendForApp.backend.makeSeededSubscriberPostpaid(permissions = listOf("OWNER", "SUBSCRIBER_RELAXED"))
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/documents")),
        ).setup()
        val root = app.get().window.decorView
        val list = awaitShown(root, "Contract")
        assertTrue(list.toString(), "Contract" in list)
        tapText(root, "Contract")
        val detail = awaitShown(root, "ORD-1", "Show document")
        assertTrue(detail.toString(), "ORD-1" in detail)
        // A tap before the subscriber's permissions have loaded does nothing, as on a device: tap again.
        val started = shadowOf(app.get())
        val viewer = (1..10).firstNotNullOfOrNull {
            tapText(root, "Show document")
            waitFor(3_000) { started.peekNextStartedActivity() != null }
            started.nextStartedActivity
        } ?: throw AssertionError("No viewer started: ${shownTexts(root)}")
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        assertArrayEquals(agreementPdf("Contract"), app.get().contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() })
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
