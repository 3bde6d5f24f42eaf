// A kid SIM whose bought extra calls and messages ran low is offered a top-up on the
// dashboard; confirming it activates the extra pack at the backend and tells the user so; the backend's
// credit refresh push then has the app fetch the credit again, and a topped-up credit's tile goes.
package sk.o2.mojeo2.draratec

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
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
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KidSimCreditTopUpFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aLowExtraCreditIsToppedUpFromItsTile() {
        backend.makeKidSim(configured = true)
        // Of the bought pack 0.50 € is left, under the 0.60 € low-credit threshold.
        backend.state.merge("offers", Json.parseToJsonElement("""{"kidSimCredit": {"creditAmount": 0.5, "creditValidTo": "2099-12-31T23:59:59Z"}}""").jsonObject)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        awaitShown(root, "Kid SIM")
        // The dashboard's initial pop-up (the consents) may come on top: the user closes it.
        while (router.backstack.last().controller is DialogController) router.handleBack()
        // The kid SIM's credit came with the start-up sync: its tile shows without a refresh.
        val tile = activity.getString(R.string.kid_sim_additional_minutes_and_messages_card_title)
        val dashboard = awaitShown(root, tile)
        assertTrue("$dashboard ${backend.calls}", tile in dashboard)

        tapText(root, tile)
        awaitShown(root, "Top up extra calls and messages?")
        tapText(root, "Yes 👍")
        val done = awaitShown(root, "We have received your request")
        assertTrue(done.toString() + backend.calls, "We have received your request" in done)
        val active = backend.state.section("featuresB")["activeServices"]!!.jsonArray.map { it.jsonObject["productId"]!!.jsonPrimitive.content }
        assertTrue(active.toString(), "O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES" in active)
    }

    @Test
    fun theBackendsCreditRefreshPushTakesTheToppedUpTileAway() {
        backend.makeKidSim(configured = true)
        backend.state.merge("offers", Json.parseToJsonElement("""{"kidSimCredit": {"creditAmount": 0.5, "creditValidTo": "2099-12-31T23:59:59Z"}}""").jsonObject)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val tile = activity.getString(R.string.kid_sim_additional_minutes_and_messages_card_title)
        assertTrue(tile in awaitShown(root, tile))

        // The pack was topped up at the backend, which tells the app to refresh the kid SIM's credit.
        backend.state.merge("offers", Json.parseToJsonElement("""{"kidSimCredit": {"creditAmount": 5.0, "creditValidTo": "2099-12-31T23:59:59Z"}}""").jsonObject)
        val push = """{"type":"DraraTecUsageCreditRefreshMessage","subscriberId":1001,"subscriberType":"prepaid","requestedAction":"REFRESH"}"""
        receivePush("push-1", push)
        var shown = awaitShown(root)
        val deadline = System.currentTimeMillis() + 15_000
        while (tile in shown && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = awaitShown(root)
        }
        assertFalse("$shown ${backend.calls}", tile in shown)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
