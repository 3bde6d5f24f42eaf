package sk.o2.callblocker

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.setConfig

// With the blocker switched on (by its deep link), the Telecom stack's screening service
// silently rejects a call from a prefix the backend's config blocks, which then shows in the list.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CallScreeningServiceThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aCallFromABlockedPrefixIsRejectedAndListedAnotherIsAllowed() {
        backendForApp.backend.state.setConfig("API.digitalShield.blockedPrefixes", JsonPrimitive("90512;999"))
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/call-blocker"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Turn on call blocking")
        tapText(root, "Turn on call blocking")
        awaitShown(root, "Close")
        tapText(root, "Close")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        awaitShown(root, "Turn off call blocking")

        // The platform finds the screener by its action and binds it only under its permission.
        val declared = activity.packageManager.resolveService(
            Intent("android.telecom.CallScreeningService").setPackage(activity.packageName), 0,
        )
        assertEquals("android.permission.BIND_SCREENING_SERVICE", declared?.serviceInfo?.permission)

        val blocked = screen("0905 123 456")
        assertTrue(blocked.disallowCall && blocked.rejectCall && blocked.skipCallLog && blocked.skipNotification)
        assertFalse(screen("0905 111 222").disallowCall)

        var shown = emptyList<String>()
        waitFor { shown = awaitShown(root); shown.any { "905123456" in it } }
        assertTrue(shown.toString(), shown.any { "905123456" in it } && shown.none { "905111222" in it })
    }

    private fun screen(number: String): android.telecom.CallScreeningService.CallResponse {
        val service = Robolectric.buildService(CallScreeningService::class.java).create().get()
        val shadow = Shadow.extract<ShadowCallScreeningService>(service)
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
        waitFor { shadow.lastRespondToCallInput.isPresent }
        return shadow.lastRespondToCallInput.get().callResponse
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
