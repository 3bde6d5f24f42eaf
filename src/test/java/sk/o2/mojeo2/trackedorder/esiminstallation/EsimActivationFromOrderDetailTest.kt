// The order detail of a bought eSIM installs it onto this phone; the backend confirms the
// reservation and the activated screen shows the eSIM's PUK.
package sk.o2.mojeo2.trackedorder.esiminstallation

import android.content.Intent
import android.net.Uri
import android.telephony.euicc.EuiccManager
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.MainGraph
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EsimActivationFromOrderDetailTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theBoughtEsimIsInstalledFromItsOrderDetail() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/orders/detail/SEC-200"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        // The onboarding's outro keeps a bought eSIM's order to track, its provisioning just begun.
        (Graphs.requireGraph<MainGraph>().trackedOrderDao as TrackedOrderDaoImpl).insert(
            TrackedOrder(OrderSecureNumber("SEC-200"), TrackedOrder.Origin.ONBOARDING_VIA_INTRO, true, EsimProvisioningState.Initialized),
            userId = null,
        )
        fun shows(vararg texts: String) = awaitShown(root, *texts).let { assertTrue(it.toString(), it.containsAll(texts.toList())) }
        shows("Your eSIM is ready", "Install eSIM")
        tapText(root, "Install eSIM")

        shows("Order status", "PUK", "73920184", "Order number ORD-200")
        val profile = (backend.state.section("sim")["esimProfiles"] as JsonArray).single().jsonObject
        assertEquals(backend.calls.toString(), "SEC-200" to "true",
            profile["secureOrderNumber"]!!.jsonPrimitive.content to profile["confirmed"]!!.jsonPrimitive.content)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
