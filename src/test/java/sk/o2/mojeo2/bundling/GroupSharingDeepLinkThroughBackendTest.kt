// The group-sharing deep link shows the customer's group from the backend: its name and members.
package sk.o2.mojeo2.bundling

import android.content.Intent
import android.net.Uri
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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GroupSharingDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theGroupDeepLinkShowsTheBackendsGroup() {
        // The group is synced for a postpaid subscriber: the seeded subscriber 1001 becomes one.
        backend.makeSubscriber1001Postpaid()
        signInBackendUser()
        setForeground(true)
        // The link is opened once the app has started the group sync (an empty group closes the screen).
        awaitGroupSynced(backend)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2spolu"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "Family", "Peter")
        assertTrue(shown.toString() + backend.calls, shown.containsAll(listOf("Family", "Peter")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
