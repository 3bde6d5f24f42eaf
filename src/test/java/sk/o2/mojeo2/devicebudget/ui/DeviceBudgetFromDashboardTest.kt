package sk.o2.mojeo2.devicebudget.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.multisim.management.slots.givePostpaidMultiSimTariff
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.shownShare
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor

// A postpaid customer's dashboard shows the device budget tile; it opens the device budget tabs
// (overview, planned, activated) with the budget the backend serves, each list showing its rows on
// its own screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        backend.approveAllApprovals()
        // One bonus's tariff discount has ended: of the overview's warnings only that one is asked for.
        val budgets = backend.state.section("billingAccount")["hwBudget"].toString().replace("\"isDiscounted\":false", "\"isDiscounted\":true")
        backend.state.merge("billingAccount", JsonObject(mapOf("hwBudget" to Json.parseToJsonElement(budgets))))
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        // The tile (under its section title "Device budget") counts the devices bought on the budget.
        var dashboard = awaitShown(root, "Device budget", "0 devices")
        // A pop-up of the dashboard may come first: the user closes it.
        while (router.backstack.last().controller is sk.o2.conductor.DialogController) {
            router.handleBack()
            dashboard = awaitShown(root, "Device budget", "0 devices")
        }
        assertTrue(dashboard.toString(), tapText(root, "0 devices"))
        val shown = awaitShown(root, "Devices with monthly payments", "Planned", "Activated", "Payments for devices", "Activated devices and bonuses")
        assertTrue(shown.toString(), shown.containsAll(listOf("Devices with monthly payments", "Planned", "Activated", "Payments for devices", "Activated devices and bonuses")))
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("GET /api/hwBudget/1.0.0") })
        // The overview: payments 60, bonuses 120 (shown negative), invoice floored at 0, each amount
        // right under its own caption with one currency sign.
        fun shownViews(text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown && (it as TextView).text.toString() == text }
        awaitShown(root, "-120 €")
        for ((caption, amount) in listOf("Payments for devices" to "60 €", "Bonuses for devices" to "-120 €", "On your invoice" to "0 €")) {
            val (above, below) = listOf(caption, amount).map { text -> Rect().also { shownViews(text).single().getGlobalVisibleRect(it) } }
            assertTrue("$caption $above, $amount $below", below.top == above.bottom)
        }
        val warnings = listOf(R.string.devicebudget_warning_expired, R.string.devicebudget_warning_tariff, R.string.devicebudget_warning_all).map { shownViews(activity.getString(it)).size }
        assertTrue("$warnings", warnings == listOf(1, 0, 0))
        // Each list is drawn on the budget's own screen, nothing of the dashboard showing; the
        // activated one shows its device's row whole.
        val budget = router.backstack.last().controller.view!!
        for (page in listOf(0, 2, 1)) {
            activity.findViewById<ViewPager>(R.id.viewpager)!!.currentItem = page
            waitFor(2_000) { false }
            val share = shownShare(budget, "devicebudget-$page")
            assertTrue("$page $share", share > 0.95)
        }
        for (text in listOf("Phone", "Monthly instalment 15 €")) {
            val row = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
            val drawn = Rect()
            assertTrue("$text $drawn", row.getGlobalVisibleRect(drawn) && drawn.height() == row.height)
        }
    }

    @Test
    fun theBonusesCaptionOpensTheBonusesExplanation() {
        backend.givePostpaidMultiSimTariff()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitShown(root, "Device budget", "0 devices")
        while (router.backstack.last().controller is sk.o2.conductor.DialogController) {
            router.handleBack()
            awaitShown(root, "Device budget", "0 devices")
        }
        assertTrue(tapText(root, "0 devices"))
        awaitShown(root, "-120 €")
        // The bonuses' caption opens the sheet that explains the bonuses (its title is that caption).
        fun texts(view: View?, text: String) = ArrayList<View>().also { view?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        texts(root, "Bonuses for devices").first { it.isShown }.performClick()
        waitFor(5_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window?.decorView, "Bonuses for devices").isNotEmpty() } == true }
        val sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        assertTrue("$sheet", sheet != null && texts(sheet.window?.decorView, "Bonuses for devices").isNotEmpty())
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
