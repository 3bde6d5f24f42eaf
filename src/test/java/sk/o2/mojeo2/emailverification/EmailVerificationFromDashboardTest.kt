package sk.o2.mojeo2.emailverification

import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// A customer whose e-mail is not verified sees the dashboard's e-mail tile; it opens the
// verification screen, whose button opens the operator's contact page signed in with the user's JWT.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailVerificationFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDashboardTileLeadsToTheSignedInContactPage() {
        val subscribers = backend.state.section("complex")["subscribers"]!!.jsonObject
        val complex = subscribers.getValue("1001").jsonObject
        val subscriber = JsonObject(complex.getValue("subscriber").jsonObject + buildJsonObject {
            put("email", buildJsonObject {
                put("eInvoiceEmail", null as String?)
                put("zekVerificationStatus", "NOT_VERIFIED")
                put("BPEmail", "jan@example.sk")
            })
        })
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(subscribers + ("1001" to JsonObject(complex + ("subscriber" to subscriber)))))
        })
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Verify your email")
        tapText(root, "Verify your email")
        val shown = awaitShown(root, "Email verification", "Verify on My O2 web")
        assertTrue(shown.toString(), shown.containsAll(listOf("Email verification", "Verify on My O2 web")))

        tapText(root, "Verify on My O2 web")
        val page = Uri.parse(awaitStartedActivity(activity).dataString)
        assertEquals("/jwt-prihlasenie", page.path)
        assertTrue(page.toString(), page.getQueryParameter("referrerUrl")!!.contains("contract-details"))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
