// The group's invitations deep link: the admin invites a number into the group (a number in another
// group is refused as such); an invited subscriber declines the invitation, or accepts it (consents first).
package sk.o2.mojeo2.bundling.invitemember

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.bundling.awaitCall
import sk.o2.mojeo2.bundling.awaitGroupSynced
import sk.o2.mojeo2.bundling.makeSubscriber1001Postpaid
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.shownShare
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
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
        awaitGroupSynced(backend)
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

    @Test
    fun aNumberInAnotherGroupIsRefusedAsSuch() {
        val root = openInvitations()
        awaitShown(root, "Invited", "Invite member")
        tapText(root, "Invite member")
        awaitShown(root, "Add")
        // The backend refuses 905777888 as a member of another group (ACTIVE_MEMBER).
        typeInto(root, "", "0905777888")
        tapText(root, "Add")
        awaitShown(root, "The number is already in another group").let {
            assertTrue(it.toString(), "The number is already in another group" in it && "The number is blocked by the anti-fraud protection for now." !in it)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInvitedSubscriberDeclinesTheInvitation() {
        inviteSubscriber1001IntoPetersGroup()

        val root = openInvitations()
        // The group offers the contacts prompt first; the user goes on without contacts.
        awaitShown(root, "Continue without contacts").let { assertTrue(it.toString(), it.contains("Continue without contacts")) }
        tapText(root, "Continue without contacts")
        // The inviter is the group's admin, Peter (his number, formatted with no-break spaces).
        awaitShown(root, "Decline invitation").let {
            assertTrue(it.toString(), "Decline invitation" in it && "0905\u00a0999\u00a0000 invites you to their group" in it)
        }
        tapText(root, "Decline invitation")
        awaitShown(root, "Decline the invitation to the group?").let { assertTrue(it.toString(), it.contains("Decline the invitation to the group?")) }
        // The dialog's one button (string 0x7f120240) confirms.
        tapText(root, "Close")
        awaitCall(backend, "DELETE /api/subscriber/userGroup/1.0.0")
        val deadline = System.currentTimeMillis() + 10_000
        while (groupMembers().size != 1 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("Peter"), groupMembers().map { it.jsonObject["name"]!!.jsonPrimitive.content })
        // The sheet closes with the group screen, and the main screen is drawn whole in their place.
        val screens = root.findViewById<ViewGroup>(R.id.controller_container)!!
        waitFor { "Decline the invitation to the group?" !in shownTexts(root) && screens.childCount == 1 }
        val share = shownShare(screens.getChildAt(0), "main-after-decline")
        assertTrue("${shownTexts(root)} $share", "Decline the invitation to the group?" !in shownTexts(root) && share > 0.95)
    }

    @Test
    fun anInvitedSubscriberAcceptsTheInvitation() {
        inviteSubscriber1001IntoPetersGroup()
        // Accepting takes the relaxed subscriber permission; with OWNER alone the app asks for Smart-ID first.
        backend.makeSeededSubscriberPostpaid(permissions = listOf("OWNER", "SUBSCRIBER_RELAXED"))

        val root = openInvitations()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        awaitShown(root, "Accept invitation").let { assertTrue(it.toString(), it.contains("Accept invitation")) }
        tapText(root, "Accept invitation")
        // The group's consents come first (Texts: consent_approval_accept_all_button).
        awaitShown(root, "Accept all and continue").let { assertTrue(it.toString(), it.contains("Accept all and continue")) }
        tapText(root, "Accept all and continue")
        awaitCall(backend, "POST /api/subscriber/userGroup/1.0.0")
        val deadline = System.currentTimeMillis() + 10_000
        while (groupMembers()[0].jsonObject["status"]!!.jsonPrimitive.content != "active" && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("active", groupMembers()[0].jsonObject["status"]!!.jsonPrimitive.content)
    }

    /** Subscriber 1001 ("Jana") is invited into Peter's group instead of running it. */
    private fun inviteSubscriber1001IntoPetersGroup() {
        val group = (backend.state.section("userGroups")["groups"] as JsonArray)[0].jsonObject
        val members = groupMembers().map { it.jsonObject }
        val peter = members[1]
        val invited = JsonObject(members[0] + mapOf("status" to JsonPrimitive("pending"), "role" to JsonPrimitive("slave"),
            "isAdmin" to JsonPrimitive(false), "activeFrom" to JsonNull, "pendingTo" to JsonPrimitive("2099-01-01T00:00:00Z"),
            "invitedBySubscriber" to peter["subscriber"]!!))
        val admin = JsonObject(peter + mapOf("role" to JsonPrimitive("master"), "isAdmin" to JsonPrimitive(true), "invitedBySubscriber" to JsonNull))
        backend.state.merge("userGroups", buildJsonObject { put("groups", JsonArray(listOf(JsonObject(group + ("members" to JsonArray(listOf(invited, admin))))))) })
    }
}
