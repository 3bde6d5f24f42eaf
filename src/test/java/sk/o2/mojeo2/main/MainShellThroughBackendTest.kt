package sk.o2.mojeo2.main

import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.shownShare
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.usage.giveSubscriberADataService
import sk.o2.mojeo2.waitFor
import stubs.backend.setConfig

// A signed-in customer's app opens on the main shell: its bottom tabs, the dashboard in the first;
// each tab, tapped in turn, shows its own screen, with nothing over it and nothing of another tab,
// also when opened again.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aSignedInCustomerSeesTheMainShellWithTheDashboard() {
        // A postpaid (the invoices tab shows too) with the native chat on (its button shows over the tabs).
        val backend = backendForApp.backend
        backend.makeSeededSubscriberPostpaid()
        backend.state.setConfig("API.chat.mo2.isNativeChatEnabledVersion", JsonPrimitive(0))
        backend.state.setConfig("API.chat.mo2.flowId", JsonPrimitive("support-flow"))
        backend.giveSubscriberADataService("DATA_5GB", utilizedGb = 2)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        val shown = awaitTexts(activity.window.decorView, "Overview", "Services", "Rewards", "More")
        assertTrue(shown.toString(), shown.containsAll(listOf("Overview", "Services", "Rewards", "More")))
        val main = Conductor.attachRouter(activity, container, null).backstack.single().controller
        assertTrue("$main", main is MainController)
        // The first tab is the dashboard.
        val tabs = main.childRouters.single()
        assertTrue(tabs.backstack.single().controller is DashboardController)
        // Each tab, tapped in turn, is drawn whole over the ones tapped before; the first, opened
        // again, too.
        for ((item, text) in listOf(R.id.main_bottom_dashboard to "Pay all", R.id.main_bottom_account_overview to "Documents",
            R.id.main_bottom_services to "Data 5 GB", R.id.main_bottom_promos to "502", R.id.main_bottom_more to "My account",
            R.id.main_bottom_dashboard to "Pay all")) {
            activity.findViewById<View>(item)!!.performClick()
            waitFor { tabs.backstack.last().controller.let { it.javaClass == bottomTabs.first { t -> t.menuItemId == item }.controllerClass && it.view != null } }
            val tab = tabs.backstack.last().controller
            val texts = awaitShown(tab.view!!, text)
            // The fade in ends.
            waitFor(2_000) { false }
            val share = shownShare(tab.view!!, "main-" + activity.resources.getResourceEntryName(item))
            assertTrue("$tab $texts $share", text in texts && share > 0.95)
        }
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
