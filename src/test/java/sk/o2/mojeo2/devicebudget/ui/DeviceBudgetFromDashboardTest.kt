package sk.o2.mojeo2.devicebudget.ui

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.multisim.management.slots.givePostpaidMultiSimTariff
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

// C32: a postpaid customer's dashboard shows the device budget tile; it opens the device budget tabs
// (overview, planned, activated) with the budget the backend serves.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeviceBudgetFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    private var screen: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        stopApp()
    }

    @Test
    fun theDeviceBudgetTileOpensTheBudgetTabs() {
        backend.givePostpaidMultiSimTariff()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        // The tile (under its section title "Device budget") counts the devices bought on the budget.
        val dashboard = awaitShown(root, "Device budget", "0 devices")
        assertTrue(dashboard.toString(), tapText(root, "0 devices"))
        val shown = awaitShown(root, "Devices with monthly payments", "Planned", "Activated", "Payments for devices", "Activated devices and bonuses")
        assertTrue(shown.toString(), shown.containsAll(listOf("Devices with monthly payments", "Planned", "Activated", "Payments for devices", "Activated devices and bonuses")))
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("GET /api/hwBudget/1.0.0") })
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
