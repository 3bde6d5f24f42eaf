package sk.o2.mojeo2

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.user.User
import sk.o2.user.UserId

// MainActivity picks the first screen from the restored session.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityFirstScreenTest {

    // The intro's animations ask for a frame on every frame: frames come only as the clock moves.
    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun withNoUserTheIntroIsShownAndWithAProspectTheProspectMain() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(rootOfNewActivity() is IntroController)

        val appGraph = Graphs.requireGraph<AppGraph>()
        appGraph.userDao.insertUser(User(UserId("u1"), "anna", null, emptySet(), null))
        appGraph.prospectDao.insertProspect(Prospect(ProspectId("p1"), false, 0L, UserId("u1")))
        stopApp()
        app.onCreate()
        assertTrue(rootOfNewActivity() is MainProspectController)
    }

    private fun rootOfNewActivity(): Controller? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Conductor hands back the router already attached to the container.
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        return Conductor.attachRouter(activity, container, null).backstack.firstOrNull()?.controller
    }
}
