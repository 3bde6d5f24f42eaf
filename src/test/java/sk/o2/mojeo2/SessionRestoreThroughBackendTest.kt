package sk.o2.mojeo2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.di.AppGraph
import sk.o2.subscriber.LoadedSubscriber

// After a customer has signed in, the next process start restores the session from the saved
// subscriber: App rebuilds the user, customer and subscriber graphs for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SessionRestoreThroughBackendTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSavedSubscribersSessionIsRestoredOnTheNextStart() {
        signInBackendUser()
        val subscriberDao = Graphs.requireGraph<AppGraph>().subscriberDao
        waitFor { subscriberDao.getSelectedSubscriber() is LoadedSubscriber }
        val saved = subscriberDao.getSelectedSubscriber()!!

        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertNotNull(Graphs.findGraph(UserGraph::class))
        assertNotNull(Graphs.findGraph(CustomerGraph::class))
        assertEquals(saved.id, Graphs.findGraph(SubscriberGraph::class)?.subscriberId)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
