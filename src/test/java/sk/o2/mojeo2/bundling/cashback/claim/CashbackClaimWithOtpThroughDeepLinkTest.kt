// The group's cashback deep link: the member claims a voucher, confirms it with the SMS
// code the backend sent (OTP screen: wrong codes claim nothing, the last attempt is announced) and
// the claim reaches the backend; the history link shows the group's cashback transactions, and a payout's detail its request and processing dates.
package sk.o2.mojeo2.bundling.cashback.claim

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.bundling.awaitCall
import sk.o2.mojeo2.bundling.awaitGroupSynced
import sk.o2.mojeo2.bundling.makeSubscriber1001Postpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.settleCompose
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashbackClaimWithOtpThroughDeepLinkTest {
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

    private fun openCashback(path: String = "o2spolu/cashback"): View {
        signInBackendUser()
        setForeground(true)
        awaitGroupSynced(backend)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/$path"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
    }

    private fun sentCode(): String? =
        backend.state.section("auth")["otp"]?.jsonObject?.get("1001")?.jsonObject?.get("code")?.jsonPrimitive?.content

    /** From the cashback link to the OTP screen, once the backend has sent the code; returns the code. */
    private fun claimUpToTheOtpScreen(root: View): String {
        awaitShown(root, "How much do you want to claim?", "30 €", "Voucher").let {
            assertTrue(it.toString(), it.containsAll(listOf("How much do you want to claim?", "30 €", "Voucher")))
        }
        tapText(root, "Claim cashback")
        awaitShown(root, "Confirm the claim").let { assertTrue(it.toString(), it.contains("Confirm the claim")) }
        tapText(root, "Claim cashback")
        // The OTP screen asks the backend to send the code by SMS.
        awaitShown(root, "Enter the code").let { assertTrue(it.toString(), it.contains("Enter the code")) }
        awaitCall(backend, "otp/1.0.0/send")
        awaitShown(root, "Send again in 59 s")
        return sentCode()!!
    }

    /** Types [code] into the four digit fields, from the last empty one backwards. */
    private fun typeCode(root: View, code: String) {
        code.reversed().forEach { digit ->
            typeInto(root, "", digit.toString())
            repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); settleCompose(root) }
        }
    }

    private fun burns() = backend.state.section("userGroups")["accountBalance"]!!.jsonObject["burns"] as JsonArray

    @Test
    fun theMemberClaimsAVoucherConfirmedWithTheSmsCode() {
        val root = openCashback()
        typeCode(root, claimUpToTheOtpScreen(root))
        awaitShown(root, "Your voucher is ready").let { assertTrue(it.toString() + backend.calls, it.contains("Your voucher is ready")) }
        val burn = burns().last().jsonObject
        assertEquals("TRANSFER_TO_VOUCHER", burn["burnType"]!!.jsonPrimitive.content)
        assertEquals(30.0, burn["requestedAmount"]!!.jsonPrimitive.content.toDouble(), 0.0)
    }

    @Test
    fun theHistoryLinkShowsTheGroupsCashbackTransactions() {
        val root = openCashback("o2spolu/cashback/history")
        // The backend's account balance: a voucher paid out (burn-0, DONE) and the cashback earned (earn-2).
        awaitShown(root, "Cashback paid out", "Cashback earned").let {
            assertTrue(it.toString() + backend.calls, it.containsAll(listOf("Cashback paid out", "Cashback earned")))
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aDayHasOneHeaderWhenAPayoutProcessedLaterWasRequestedBetweenItsEarns() {
        // Earned at 8:00 and 20:00 on 31 March; a payout requested at 14:00 that day shows under 2 April, when it was processed.
        val balance = backend.state.section("userGroups")["accountBalance"]!!.jsonObject
        backend.state.merge("userGroups", buildJsonObject { put("accountBalance", JsonObject(balance + Json.parseToJsonElement("""{
            "earns": [{"id": "earn-a", "status": "OPEN", "amount": 10.0, "dueDate": "2025-03-31T06:00:00Z", "expirationDate": "2026-03-31T00:00:00Z", "earnLog": null},
                      {"id": "earn-b", "status": "OPEN", "amount": 20.0, "dueDate": "2025-03-31T18:00:00Z", "expirationDate": "2026-03-31T00:00:00Z", "earnLog": null}],
            "burns": [{"id": "burn-a", "burnType": "TRANSFER_TO_VOUCHER", "requestedAmount": 10.0, "burnAttributes": {"VS": "1"}, "status": "DONE",
                       "requestedBySubscriberRef": {"subscriberType": "GSM", "subscriberId": 1001},
                       "processedDate": "2025-04-02T09:00:00Z", "createdTime": "2025-03-31T12:00:00Z"}]}""").jsonObject)) })
        val root = openCashback("o2spolu/cashback/history")
        val shown = awaitShown(root, "Cashback paid out", "Cashback earned").map { it.replace('\u00a0', ' ') }
        assertEquals(shown.toString(), listOf("2. 4. 2025", "31. 3. 2025"), shown.filter { it == "2. 4. 2025" || it == "31. 3. 2025" })
    }

    @Test
    fun aPayoutsDetailTellsWhenItWasRequestedAndWhenProcessed() {
        val root = openCashback("o2spolu/cashback/history")
        awaitShown(root, "Cashback paid out")
        tapText(root, "Cashback paid out")
        // The backend's voucher payout (burn-0) was requested on 4 March and processed on 5 March.
        // Dates are formatted with no-break spaces.
        val shown = awaitShown(root, "Requested on", "Processed on").map { it.replace('\u00a0', ' ') }
        assertEquals(shown.toString(), "4. 3. 2025", shown[shown.indexOf("Requested on") + 1])
        assertEquals(shown.toString(), "5. 3. 2025", shown[shown.indexOf("Processed on") + 1])
    }

    @Test
    fun wrongCodesClaimNothingAndTheLastAttemptIsAnnounced() {
        val root = openCashback()
        val code = claimUpToTheOtpScreen(root)
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        typeCode(root, wrong)
        // The backend allows three attempts: after the second wrong code one is left.
        awaitCall(backend, "otp/1.0.0/validate")
        // The refused code is cleared from the fields.
        repeat(60) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); settleCompose(root); Thread.sleep(10) }
        // Two attempts are still left: the screen tells only that the code is not valid.
        val warning = "The code is not valid. You have one attempt left."
        awaitShown(root, "The code is not valid.").let {
            assertTrue(it.toString(), it.contains("The code is not valid.") && !it.contains(warning))
        }
        typeCode(root, wrong)
        awaitShown(root, warning).let { assertTrue(it.toString() + backend.calls, it.contains(warning)) }
        assertEquals(1, burns().size)
        typeCode(root, code)
        awaitShown(root, "Your voucher is ready").let { assertTrue(it.toString() + backend.calls, it.contains("Your voucher is ready")) }
        assertEquals(2, burns().size)
    }
}
