// A customer missing the TERMS_OF_USE/TECHNICAL_TRACKING consents gets the self-care consent
// dialog over the dashboard; consenting sends the consents to the backend and closes the dialog.
package sk.o2.mojeo2.dashboard.consent

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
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
import sk.o2.mojeo2.R
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.gdprLog

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConsentSelfCarePopupThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aCustomerWithoutConsentsGetsTheDialogAndConsentingSendsThem() {
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val acceptAll = "Accept all and continue"
        val shown = awaitShown(root, "Your privacy", acceptAll)
        assertTrue("$shown ${router.backstack.map { it.controller }}", router.backstack.last().controller is ConsentSelfCareDialogController)

        tapText(root, acceptAll)
        val backend = backendForApp.backend
        // The terms of use go in their own record; the tracking consents in one merged record.
        fun sent() = backend.state.gdprLog().map { it.toString() }
        fun termsSent() = sent().any { "Mobile application terms of use consent" in it && "state of consent=Checked" in it }
        fun trackingSent() = sent().any { "\"analyticalEventConsent\":\"true\"" in it && "\"marketingEventConsent\":\"true\"" in it }
        waitFor { termsSent() && trackingSent() && router.backstack.none { it.controller is ConsentSelfCareDialogController } }
        assertTrue(sent().toString(), termsSent() && trackingSent())
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.none { it.controller is ConsentSelfCareDialogController })
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
