package sk.o2.mojeo2.multisim.management.slots

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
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
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.multisim.multiSimOrder
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.awaitShown as awaitInWindows
import sk.o2.mojeo2.payment.tapText as tapInWindows
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver

// From the multi-SIM slots (More tab), a slot opens its detail, and adding a device without
// customer rights steps up with Smart-ID before the order starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MultiSimSlotsThroughAppTest {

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
    fun aSlotShowsItsDetailAndAddingADeviceStepsUpWithSmartId() {
        backend.givePostpaidMultiSimTariff()
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }
        val activity = app.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        val item = activity.getString(R.string.id_7f12092e)
        awaitShown(root, "My account")
        assertTrue(tapText(root, item))
        awaitShown(root, "Watch", "Add a device")

        assertTrue(tapText(root, "Watch"))
        val detail = awaitShown(root, "Device detail", "eSIM").map { it.replace('\u00A0', ' ') }
        assertTrue(detail.toString(), detail.containsAll(listOf("Device detail", "Main SIM", "0905 111 222", "eSIM")))
        activity.onBackPressed()

        // The seeded user holds no customer rights on the subscriber: the order asks for Smart-ID.
        awaitShown(root, "Add a device")
        tapInWindows(root, "Add a device")
        val confirmation = awaitInWindows(root, "Confirm with Smart-ID")
        assertTrue(confirmation.toString(), "Confirm with Smart-ID" in confirmation)
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        assertTrue(router.backstack.none { it.controller is MultiSimOrderIntroController })
        tapInWindows(root, "Continue")
        val page = awaitStartedActivity(activity).data!!.toString()
        assertTrue(page, "/oauth2/authorize" in page && "smart_id" in page)
        // Signed in with Smart-ID, the user holds the customer's full rights.
        givePermissions("CUSTOMER_FULL")
        val callback = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        val tokens = backend.calls.count { it == "POST /oauth2/token" }
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        waitFor { backend.calls.count { it == "POST /oauth2/token" } > tokens }
        // Smart-ID reports back once it has stored the new rights, and the slots read them from a flow
        // that takes them up off the main thread; the main thread, which handles the report, waits.
        val slots = router.backstack.first { it.controller is MultiSimSlotsController }.controller as MultiSimSlotsController
        val rights = slots.viewModel.javaClass.getDeclaredField("permissionResolver").apply { isAccessible = true }.get(slots.viewModel) as PermissionResolver
        runBlocking { withTimeout(20_000) { rights.permission(PermissionMappers({ it.multiSimOrder }, { it.multiSimOrder })).first { it == Permission.GRANTED } } }
        waitFor { router.backstack.lastOrNull()?.controller is MultiSimOrderIntroController }
        assertTrue(router.backstack.map { it.controller::class.simpleName }.toString(), router.backstack.last().controller is MultiSimOrderIntroController)
    }

    private fun givePermissions(vararg codes: String) {
        val users = backend.state.section("party")["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map {
            val s = it.jsonObject
            if (s["subscriberId"].toString() == "1001") JsonObject(s + ("permissions" to JsonArray(codes.map(::JsonPrimitive)))) else s
        }
        backend.state.merge("party", JsonObject(mapOf("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers))))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
