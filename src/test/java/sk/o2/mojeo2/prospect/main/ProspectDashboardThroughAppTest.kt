// B7: a restored prospect's app opens on the prospect home, its first tab showing the prospect dashboard.
package sk.o2.mojeo2.prospect.main

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.stopApp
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
}
