// The group screen reached by its deep link: the admin renames the group, opens a member,
// makes it an admin and removes it, opens its invoice, or invites a number; a member leaves the group;
// the shared data tile shows each member's usage. The backend's group changes.
package sk.o2.mojeo2.bundling

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the group's tiers and its member list show at once.
@Config(application = App::class, qualifiers = "h2000dp")
class GroupScreensThroughAppTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        backend = startBackendForApp()
        backend.makeSubscriber1001Postpaid()
        // The catalogue names the group's tiers (the removal dialog reads the group's tier).
        seedTiers(TIERS)
    }

    private fun seedTiers(tiers: String) {
        val catalogue = backend.state.section("productCatalogue")["catalogue"]!!.jsonObject
        backend.state.merge("productCatalogue", buildJsonObject { put("catalogue", JsonObject(catalogue + ("userGroupTiers" to Json.parseToJsonElement(tiers)))) })
    }

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    private fun openGroup(): View {
        signInBackendUser()
        setForeground(true)
        awaitGroupSynced(backend)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2spolu"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        awaitShown(root, "Family", "Members (2)").let { assertTrue(it.toString(), it.containsAll(listOf("Family", "Members (2)"))) }
        return root
    }

    private fun group() = (backend.state.section("userGroups")["groups"] as JsonArray)[0].jsonObject

    private fun members() = (group()["members"] as JsonArray).map { it.jsonObject }

    /** Moves the clock until the screen showing [text] is covered, as a user's next tap comes after the transition. */
    private fun awaitCovered(root: View, text: String) {
        waitFor { text !in shownTexts(root) }
        assertTrue(shownTexts(root).toString(), text !in shownTexts(root))
    }

    private fun waitForBackend(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @Test
    fun theAdminRenamesTheGroupAndManagesAMember() {
        val root = openGroup()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        tapText(root, "Edit")
        awaitShown(root, "Group name")
        typeInto(root, "Family", "Smiths")
        tapText(root, "Save")
        awaitShown(root, "Smiths").let { assertTrue(it.toString(), "Smiths" in it && "Save" !in it) }
        assertEquals("Smiths", group()["name"]!!.jsonPrimitive.content)

        tapText(root, "Peter")
        awaitCovered(root, "Members (2)")
        awaitShown(root, "Member detail", "Group manager", "Remove from the group")
        tapText(root, "Group manager")
        awaitShown(root, "Make manager")
        tapText(root, "Make manager")
        waitForBackend { peter()?.get("isAdmin")?.jsonPrimitive?.content == "true" }
        assertEquals("true", peter()!!["isAdmin"]!!.jsonPrimitive.content)
        // The member's role reads "Manager" once the app has the changed group.
        awaitShown(root, "Manager").let { assertTrue(it.toString(), "Manager" in it) }

        tapText(root, "Remove from the group")
        awaitShown(root, "Remove the member from the group?").let { assertTrue(it.toString(), "Remove the member from the group?" in it) }
        // The dialog's one button (string 0x7f120240) confirms.
        tapText(root, "Close")
        waitForBackend { peter() == null }
        assertEquals(listOf("Jana"), members().map { it["name"]!!.jsonPrimitive.content })
        awaitShown(root, "Members (1)").let { assertTrue(it.toString(), "Members (1)" in it) }
    }

    @Test
    fun theAdminInvitesANumberFromTheGroup() {
        val root = openGroup()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        tapText(root, "Invite member")
        awaitCovered(root, "Members (2)")
        typeInto(root, "", "0905111222")
        tapText(root, "Add")
        awaitShown(root, "Invitation sent").let { assertTrue(it.toString(), "Invitation sent" in it) }
        val invited = members().single { it["subscriber"]!!.jsonObject["msisdn"]!!.jsonPrimitive.content == "905111222" }
        assertEquals("pending", invited["status"]!!.jsonPrimitive.content)
        tapText(root, "Go to the group")
        // The group shows its invited members, with the new invitation.
        awaitShown(root, "0905111222").let { assertTrue(it.toString(), "0905111222" in it) }
    }

    @Test
    fun aMemberLeavesTheGroup() {
        // Jana (subscriber 1001) is a member of Peter's group, not its admin.
        val (jana, peter) = members()
        val group = JsonObject(group() + ("members" to JsonArray(listOf(
            JsonObject(jana + mapOf("role" to JsonPrimitive("slave"), "isAdmin" to JsonPrimitive(false))),
            JsonObject(peter + mapOf("role" to JsonPrimitive("master"), "isAdmin" to JsonPrimitive(true)))))))
        backend.state.merge("userGroups", buildJsonObject { put("groups", JsonArray(listOf(group))) })
        val root = openGroup()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        awaitShown(root, "Leave group")
        tapText(root, "Leave group")
        awaitShown(root, "Do you really want to leave the group?").let { assertTrue(it.toString(), "Leave the group" in it) }
        tapText(root, "Leave the group")
        waitForBackend { members().size == 1 }
        assertEquals(listOf("Peter"), members().map { it["name"]!!.jsonPrimitive.content })
        // The group screen closes once the member has left.
        awaitCovered(root, "Members (2)")
    }

    @Test
    fun theSharedDataUsageShowsTheBackendsUsage() {
        // The tier shares 10 GB, 2 GB a drawing; Peter drew once (the backend's group has used 2 GB).
        seedTiers(TIERS.replace("\"cashBack\": 5.0, \"sharedData\": null", "\"cashBack\": 5.0, \"sharedData\": $SHARED_DATA"))
        val usages = backend.state.section("userGroups")["benefitUsages"]!!.jsonObject["7001"]!!.jsonArray.map {
            JsonObject(it.jsonObject + ("productSpecification" to JsonPrimitive("O4:POP:BENEFIT:SHARED_DATA_USAGE")))
        }
        backend.state.merge("userGroups", buildJsonObject { put("benefitUsages", buildJsonObject { put("7001", JsonArray(usages)) }) })
        val root = openGroup()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        awaitShown(root, "8 GB / 10 GB")
        tapText(root, "8 GB / 10 GB")
        awaitCovered(root, "Members (2)")
        // Each active member's drawn data: Peter's one drawing, none of Jana's.
        awaitShown(root, "Peter", "2 GB", "0 GB").let { assertTrue(it.toString(), it.containsAll(listOf("Peter", "2 GB", "0 GB"))) }
    }

    @Test
    fun theAdminOpensAMembersInvoice() {
        // Members' invoices show with the relaxed subscriber permission.
        backend.makeSeededSubscriberPostpaid(permissions = listOf("OWNER", "SUBSCRIBER_RELAXED"))
        val root = openGroup()
        awaitShown(root, "Continue without contacts")
        tapText(root, "Continue without contacts")
        tapText(root, "Peter")
        awaitCovered(root, "Members (2)")
        // Peter's open invoice from the backend's financial documents.
        awaitShown(root, "Pay").let { assertTrue(it.toString(), "Pay" in it) }
        tapText(root) { it.startsWith("Overdue since") || it.startsWith("Due on") }
        awaitShown(root, "Member invoice", "880001").let {
            assertTrue(it.toString(), it.containsAll(listOf("Member invoice", "880001", "24,90 €", "Unpaid")))
        }
    }

    private fun peter() = members().find { it["name"]?.jsonPrimitive?.content == "Peter" }

    private companion object {
        const val TIERS = """[
            {"tier": "TIER00", "name": "Start", "listPriority": 0, "downgradeTierMemberCountThreshold": null, "upgradeTierMemberCountThreshold": 2,
             "cashBack": 0.0, "sharedData": null, "roamingData": null},
            {"tier": "TIER10", "name": "Bronze", "listPriority": 1, "downgradeTierMemberCountThreshold": 2, "upgradeTierMemberCountThreshold": null,
             "cashBack": 5.0, "sharedData": null, "roamingData": null}]"""
        const val SHARED_DATA = """{"unit": "GB", "volume": 10.0, "allocationVolume": 2.0, "allocationProductId": "O4:POP:BENEFIT:SHARED_DATA_USAGE"}"""
    }
}
