// C38: the group's invitations deep link: the admin invites a number into the group; an invited
// subscriber accepts the invitation.
package sk.o2.mojeo2.bundling.invitemember

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.bundling.awaitCall
import sk.o2.mojeo2.bundling.makeSubscriber1001Postpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GroupInvitationThroughDeepLinkTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        backend = startBackendForApp()
        // The group is synced for a postpaid subscriber: the seeded subscriber 1001 (the group's admin) becomes one.
        backend.makeSubscriber1001Postpaid()
    }

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    private fun openInvitations(): View {
        signInBackendUser()
        setForeground(true)
        awaitCall(backend, "userGroups")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2spolu/invitations"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
    }

    private fun groupMembers() = (backend.state.section("userGroups")["groups"] as JsonArray)[0].jsonObject["members"] as JsonArray

    @Test
    fun theAdminInvitesANumber() {
        val root = openInvitations()
        awaitShown(root, "Invited", "Invite member").let { assertTrue(it.toString(), it.contains("Invite member")) }
        tapText(root, "Invite member")
        awaitShown(root, "Add").let { assertTrue(it.toString(), it.contains("Add")) }
        typeInto(root, "", "0905111222")
        tapText(root, "Add")
        awaitShown(root, "Go to the group").let { assertTrue(it.toString(), it.contains("Go to the group")) }
        val invited = groupMembers().map { it.jsonObject }.single { it["subscriber"]!!.jsonObject["msisdn"]!!.jsonPrimitive.content == "905111222" }
        assertEquals("pending", invited["status"]!!.jsonPrimitive.content)
    }
}
