// C44: an order-tracking deep link shows the backend's order over the signed-in app.
package sk.o2.mojeo2.trackedorder.orderdetail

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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderDetailDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theOrderDeepLinkShowsTheBackendsOrder() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/orders/detail/SEC-100"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "SIM card in delivery", "Order number ORD-100")
        assertTrue(shown.toString(), shown.containsAll(listOf("SIM card in delivery", "Order number ORD-100")))
        assertTrue(backend.calls.toString(), backend.calls.any { "order/detail" in it })
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
