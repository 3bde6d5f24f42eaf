package sk.o2.mojeo2.usage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.payment.awaitShown as awaitShownWithDialogs
import sk.o2.mojeo2.payment.tapText as tapInDialogs
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoDialogController

// A data allowance used up shows the suspension notice in the usage detail; tapping it opens the
// suspended-info pop-up naming the service.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServiceUsageSuspendedInfoThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aUsedUpAllowanceExplainsTheSuspensionInAPopup() {
        backend.giveSubscriberADataService("D5", utilizedGb = 5)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/usage/data"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val notice = "Usage suspended"
        var shown = awaitShown(root, "Data 5 GB", notice)
        // A pop-up of the dashboard below may come on top: the user closes it.
        while (router.backstack.last().controller is DialogController) {
            router.handleBack()
            shown = awaitShown(root, "Data 5 GB", notice)
        }
        assertTrue("$shown", shown.containsAll(listOf("Data 5 GB", notice)))

        // The card's notice opens the pop-up naming the suspended service; its button closes it.
        tapText(root, notice)
        val popup = awaitShownWithDialogs(root, "OK", "Data 5 GB")
        // (The dashboard's initial pop-up may land above it.)
        assertTrue("$popup ${router.backstack.map { it.controller }}", router.backstack.any { it.controller is ServiceUsageSuspendedInfoDialogController })
        assertTrue(popup.toString(), popup.containsAll(listOf("OK", "Data 5 GB")))
        tapInDialogs(root, "OK")
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && router.backstack.any { it.controller is ServiceUsageSuspendedInfoDialogController }) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.none { it.controller is ServiceUsageSuspendedInfoDialogController })
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.any { it.controller is UsageDetailController })
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
