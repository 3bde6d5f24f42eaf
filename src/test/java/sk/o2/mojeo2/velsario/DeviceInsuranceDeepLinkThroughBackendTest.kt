// C33: the device-insurance deep link lists the customer's devices the backend can insure.
package sk.o2.mojeo2.velsario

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
class DeviceInsuranceDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theInsuranceDeepLinkListsTheBackendsDevices() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/hw-insurance"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "Phone X")
        assertTrue(shown.toString(), "Phone X" in shown)
        assertTrue(backend.calls.toString(), backend.calls.any { "hwInsurance" in it })
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
