package sk.o2.mojeo2.callblocker.list

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import org.junit.After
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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The call blocker opened by its deep link; switching it on asks the system for the call
// screening role, and once granted the screen offers to switch it off, which its sheet confirms.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CallBlockerThroughDeepLinkTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theBlockerIsSwitchedOnOnceTheSystemGrantsTheScreeningRoleAndOffAgain() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/call-blocker"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        var shown = awaitTexts(root, "Call blocking", "Turn on call blocking")
        assertTrue(shown.toString(), shown.containsAll(listOf("Call blocking", "Turn on call blocking")))

        tapText(root, "Turn on call blocking")
        shown = awaitShown(root, "Close")
        tapText(root, "Close") // the sheet's button that asks the system for the role
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        shadowOf(activity.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)

        shown = awaitShown(root, "Turn off call blocking")
        assertTrue(shown.toString(), "Turn off call blocking" in shown)

        // Switched off again, after the sheet's confirmation.
        tapText(root, "Turn off call blocking")
        awaitShown(root, "Turn off")
        tapText(root, "Turn off")
        shown = awaitShown(root, "Turn on call blocking")
        assertTrue(shown.toString(), "Turn on call blocking" in shown && "Turn off call blocking?" !in shown)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
