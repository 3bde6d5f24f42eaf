// A customer with unanswered marketing approvals who follows the dashboard/marketing_approvals
// deep link gets the approval pop-up over the dashboard; accepting all sends each approval to the
// backend and closes the pop-up.
package sk.o2.mojeo2.dashboard.marketingapproval

import android.content.Intent
import android.net.Uri
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MarketingApprovalPopupThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun acceptingAllSendsTheApprovalsAndClosesThePopup() {
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = app.get()
        val router = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        // The link reaches the running app, its dashboard shown.
        awaitShown(root, "Fer", "7,50 €")
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dashboard/marketing_approvals")))
        val acceptAll = "Accept all and continue"
        val shown = awaitShown(root, "Your consents", acceptAll)
        assertTrue("$shown ${router.backstack.map { it.controller }}", shown.contains(acceptAll))

        tapText(root, acceptAll)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && (approved() != listOf(true, true, true) || router.backstack.last().controller is MarketingApprovalDialogController)) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(backend.calls.toString(), listOf(true, true, true), approved())
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.none { it.controller is MarketingApprovalDialogController })
    }

    private fun approved() = backend.state.section("approvals")["approval"]!!.jsonArray
        .map { it.jsonObject["approved"]!!.jsonPrimitive.content.toBoolean() }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
