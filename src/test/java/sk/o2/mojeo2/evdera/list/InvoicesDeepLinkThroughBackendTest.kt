// The invoices deep link lists a postpaid customer's financial documents from the backend, and
// one opens in its detail.
package sk.o2.mojeo2.evdera.list

import android.content.Intent
import android.net.Uri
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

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
    fun theInvoicesDeepLinkListsTheBackendsDocumentsAndOpensOne() {
        // Invoices are a postpaid subscriber's: the seeded subscriber 1001 becomes one.
        backend.makeSeededSubscriberPostpaid()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/invoices"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        // Dates are written with no-break spaces.
        val december = "1.\u00a012.\u00a02024 - 31.\u00a012.\u00a02024"
        // The two unpaid documents of the backend's summary, the December invoice among them.
        val list = awaitShown(root, "Unpaid (2)", december)
        assertTrue(list.toString() + backend.calls, list.containsAll(listOf("Unpaid (2)", december)))
        assertTrue(backend.calls.toString(), backend.calls.any { "finDocuments" in it })

        assertTrue(tapText(root, december))
        val detail = awaitShown(root, "Invoice", "Due date")
        assertTrue(detail.toString(), detail.containsAll(listOf("Invoice", "Due date")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
