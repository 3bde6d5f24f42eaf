// A business customer's dashboard shows the account manager's tile; tapping it opens the
// business contact detail with the manager's name and contacts from the backend.
package sk.o2.mojeo2.businesscontact

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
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
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BusinessContactTileThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theManagersTileOpensTheContactDetail() {
        // Customer 5001's account manager.
        backend.state.merge("party", Json.parseToJsonElement(
            """{"customerDetails": {"5001": {"name": "Firma s.r.o.", "primarySalesAccount": {"name": "Jana Manažérka",
              "phone": "0900111222", "email": "jana@example.com", "availability": "Po-Pi 8-16"}}}}""",
        ).jsonObject)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val tile = awaitShown(root, "Jana Manažérka")
        assertTrue("$tile ${backend.calls}", tile.contains("Jana Manažérka"))

        assertTrue(tapText(root, "Jana Manažérka"))
        var detail = awaitShown(root, "Jana Manažérka", "Po-Pi 8-16")
        // The dashboard's initial pop-up (the approvals' answer) may come on top: the user closes it.
        while (router.backstack.last().controller is DialogController) {
            router.handleBack()
            detail = awaitShown(root, "Jana Manažérka", "Po-Pi 8-16")
        }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is BusinessContactDetailController)
        assertTrue(detail.toString(), detail.containsAll(listOf("Jana Manažérka", "Po-Pi 8-16")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
