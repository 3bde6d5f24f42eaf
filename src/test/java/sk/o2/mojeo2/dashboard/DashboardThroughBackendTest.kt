package sk.o2.mojeo2.dashboard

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
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// C1: the dashboard shows the subscriber's credit and tariff the backend serves.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DashboardThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDashboardShowsTheSubscribersCreditAndTariff() {
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container)!!, null)
        val closed = mutableListOf<Any>()
        var shown = awaitShown(activity.window.decorView, "Fer", "7,50 €")
        // The dashboard's initial pop-up (the approvals' answer) may come first: the user closes it.
        while (router.backstack.size > 1 && router.backstack.last().controller is sk.o2.conductor.DialogController) {
            closed += router.backstack.last().controller
            router.handleBack()
            shown = awaitShown(activity.window.decorView, "Fer", "7,50 €")
        }
        // The tariff's name heads the dashboard, the prepaid credit follows.
        assertTrue("$shown ${router.backstack.map { it.controller }} closed $closed", shown.containsAll(listOf("Fer", "7,50 €")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
