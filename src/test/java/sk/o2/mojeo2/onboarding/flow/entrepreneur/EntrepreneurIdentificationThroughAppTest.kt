package sk.o2.mojeo2.onboarding.flow.entrepreneur

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.stopApp
import sk.o2.msisdn.Msisdn
import stubs.backend.carts

// An entrepreneur gives the company ID; the company register's details are confirmed at the
// backend as the customer and shown on the entrepreneur details screen; saved there with an
// attachment, they go to the backend and the purchase goes on.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EntrepreneurIdentificationThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCompanyIdLooksTheEntrepreneurUpAndShowsItsDetails() {
        val backend = backendForApp.backend
        val root = lookUpTheEntrepreneur().window.decorView

        val shown = awaitShown(root, "Skontroluj údaje o firme", "Ján Novák - Stavby")
        assertTrue(shown.toString(), "Skontroluj údaje o firme" in shown && "Ján Novák - Stavby" in shown && "1020304050" in shown)
        assertEquals("ENTREPRENEUR", backend.state.carts()["S-E2"]!!.jsonObject["customerType"]!!.jsonPrimitive.content)
        assertEquals(OnboardingState.CustomerType.ENTREPRENEUR, Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.customerType)
    }

    // The looked-up details are saved unchanged with an uploaded attachment (the picked file comes
    // in as the save confirmation hands it on); the flow then goes on from the details screen.
    @Test
    fun theLookedUpDetailsAreSavedWithAnAttachmentAndTheFlowGoesOn() {
        val backend = backendForApp.backend
        val activity = lookUpTheEntrepreneur()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitShown(root, "Skontroluj údaje o firme", "Upraviť údaje")
        tapText(root, "Upraviť údaje")
        awaitShown(root, "Údaje o podnikaní", "Uložiť")

        val file = File(activity.cacheDir, "zivnostensky-list.pdf").apply { writeBytes("%PDF-1.4 test".toByteArray()) }
        val edit = router.backstack.last().controller as EntrepreneurEditDetailsController
        edit.onConfirmRequested(
            AttachmentPicker.Attachment(AttachmentPicker.Attachment.Origin.FILE, Uri.fromFile(file), file.name, file.length(), "application/pdf"),
        )
        // The save button is enabled once the uploaded file is listed as saved.
        awaitTop(root, router) { edit.viewModel.state.value.let { it.attachments.isNotEmpty() && !it.hasPendingAttachments() } }
        tapText(root, "Uložiť")
        awaitTop(root, router) { it is EntrepreneurDetailsController }

        val saved = backend.state.carts()["S-E2"]!!.jsonObject["entrepreneur"]!!.jsonObject
        assertEquals("Ján Novák - Stavby", saved["companyName"]!!.jsonObject["value"]!!.jsonPrimitive.content)
        assertEquals("zivnostensky-list.pdf", saved["attachments"]!!.jsonArray.single().jsonObject["name"]!!.jsonPrimitive.content)
        tapText(root, "Potvrdiť údaje")
        awaitTop(root, router) { it is EmailVerificationController }
    }

    /** Starts the purchase at the customer type, picks the entrepreneur and gives the company ID. */
    private fun lookUpTheEntrepreneur(): Activity {
        val backend = backendForApp.backend
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-E2")))) })
        backend.state.merge("onboarding", buildJsonObject {
            putJsonObject("carts") { putJsonObject("S-E2") { put("transaction", "ACTIVATION"); put("confirmed", true) } }
            putJsonObject("companies") {
                putJsonObject("12345678") {
                    put("companyName", "Ján Novák - Stavby"); put("dic", "1020304050"); put("entrepreneur", true)
                    putJsonObject("contractAddress") {
                        put("street", "Hlavná"); put("streetNumber", "12"); put("city", "Trnava"); put("postalCode", "91701"); put("country", "SK")
                    }
                }
            }
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.CUSTOMER_TYPE,
                checkoutSessionId = CheckoutSessionId("S-E2"),
                contact = OnboardingState.Contact(Msisdn("905123456"), "jan@example.sk"),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        awaitShown(root, "ENTREPRENEUR", "Pokračovať")
        tapText(root, "ENTREPRENEUR")
        tapText(root, "Pokračovať")
        awaitShown(root, "Zadaj svoje IČO")
        typeInto(root, "", "12345678")
        tapText(root, "Pokračovať")
        return activity
    }

    /** Moves the clock until [done] holds for the top controller, or fails after 30 s. */
    private fun awaitTop(root: View, router: Router, done: (Controller?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(router.backstack.lastOrNull()?.controller)) {
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("Top is ${router.backstack.lastOrNull()?.controller}; the screen shows ${shownTexts(root)}")
            }
            awaitShown(root)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
