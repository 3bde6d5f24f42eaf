// A restored prospect's app opens on the prospect home, its first tab showing the prospect dashboard.
package sk.o2.mojeo2.prospect.main

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.mojeo2.prospect.main.di.MainProspectControllerGraph
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.user.User
import sk.o2.user.UserId

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProspectDashboardThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aRestoredProspectSeesTheProspectDashboard() {
        val app = RuntimeEnvironment.getApplication() as App
        val appGraph = Graphs.requireGraph<AppGraph>()
        appGraph.userDao.insertUser(User(UserId("u1"), "anna", null, emptySet(), null))
        appGraph.prospectDao.insertProspect(Prospect(ProspectId("p1"), false, 0L, UserId("u1")))
        Graphs.modify { removeSubtree(AppGraph::class) }
        app.onCreate()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = app.getString(R.string.prospect_dashboard_title)
        val logout = app.getString(R.string.prospect_dashboard_logout)
        val shown = awaitTexts(activity.window.decorView, title, logout)
        assertTrue(shown.toString(), shown.containsAll(listOf(title, logout)))
    }

    @Test
    fun theProspectSwitchesToItsNewCustomerAccount() {
        val app = RuntimeEnvironment.getApplication() as App
        val backend = backendForApp.backend
        // The backend's user signs in without a customer (a prospect) ...
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(users["1001"]!!.jsonObject - "customerId")))))
        signInBackendUser()
        // ... and then the ordered SIM is active: the user has a customer, and the swap is offered.
        backend.state["party"] = party
        runBlocking {
            Graphs.requireGraph<MainProspectControllerGraph>().mainProspectViewModelFactory.prospectCustomerSwapRepository.checkCustomerSwapAvailable()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val swap = app.getString(R.string.prospect_dashboard_customer_swap_button)
        awaitTexts(activity.window.decorView, swap)
        assertTrue(tapText(activity.window.decorView, swap))

        // The swap screen moves the session over to the customer and opens the main screen.
        val prospectHome = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
            .backstack.first().controller
        val mainOpened = { prospectHome.childRouters.any { r -> r.backstack.any { it.controller is MainController } } }
        waitFor(30_000, mainOpened)
        assertTrue(prospectHome.childRouters.flatMap { r -> r.backstack.map { it.controller } }.toString(), mainOpened())
        assertNull(Graphs.findGraph(ProspectGraph::class))
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
