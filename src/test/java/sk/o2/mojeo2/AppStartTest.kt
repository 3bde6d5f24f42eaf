package sk.o2.mojeo2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.user.User
import sk.o2.user.UserId

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    // Clears every graph's scoped instances, as a process end would, before the next start.
    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun aFirstStartBuildsTheRootGraphAndNoSession() {
        RuntimeEnvironment.getApplication() as App
        assertNotNull(Graphs.findGraph(AppGraph::class))
        assertNull(Graphs.findGraph(UserGraph::class))
    }

    @Test
    fun aSavedProspectIsRestoredOnTheNextStartAndALoneUserIsDropped() {
        val app = RuntimeEnvironment.getApplication() as App
        val appGraph = Graphs.requireGraph<AppGraph>()
        appGraph.userDao.insertUser(User(UserId("u1"), "anna", null, emptySet(), null))
        appGraph.prospectDao.insertProspect(Prospect(ProspectId("p1"), false, 0L, UserId("u1")))

        stopApp()
        app.onCreate()
        assertNotNull(Graphs.findGraph(ProspectGraph::class))

        appGraph.prospectDao.deleteProspect()
        stopApp()
        app.onCreate()
        assertNull(Graphs.findGraph(UserGraph::class))
        assertNull(Graphs.requireGraph<AppGraph>().userDao.loadUser())
    }

    @Test
    fun aStoredPreferenceDoesNotStopTheNextStartsFromOpeningTheDatabase() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("prefsDefault", Context.MODE_PRIVATE).edit().putString("biometrics_enabled", "true").commit()
        // Each start opens the database once more.
        repeat(3) {
            stopApp()
            app.onCreate()
            assertNull(Graphs.requireGraph<AppGraph>().userDao.loadUser())
        }
    }
}
