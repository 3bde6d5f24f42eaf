package sk.o2.mojeo2.usage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.payment.awaitShown as awaitShownWithDialogs
import sk.o2.mojeo2.payment.tapText as tapInDialogs
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationDialogController

// A resettable data package's card in the usage detail offers the reset; confirmed, the app
// sends the reset action (the catalogue's reset product is added).
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServiceUsageResetThroughUsageDetailTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCardsResetButtonConfirmedAddsTheResetPackage() {
        backend.giveSubscriberADataService("DATA_5GB", utilizedGb = 2, resettable = true)
        nameTheResetInTheCatalogue()
        backend.approveAllApprovals()
        val before = addedResetPackages()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/usage/data"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val reset = "Reset allowance"
        var shown = awaitShown(root, "Data 5 GB", reset)
        // A pop-up of the dashboard below may come on top: the user closes it.
        while (router.backstack.last().controller is DialogController) {
            router.handleBack()
            shown = awaitShown(root, "Data 5 GB", reset)
        }
        assertTrue("$shown", shown.containsAll(listOf("Data 5 GB", reset)))

        // The card's reset button asks first.
        assertTrue(tapText(root, reset))
        val ask = awaitShownWithDialogs(root, "Reset data allowance?")
        assertTrue("$ask ${router.backstack.map { it.controller }}", router.backstack.last().controller is ServiceUsageResetConfirmationDialogController)
        // Both buttons read "close" (the mapper's primary label); the primary one, below, confirms.
        tapInDialogs(root, "Close")
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && addedResetPackages() == before) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(backend.calls.toString(), before + 1, addedResetPackages())
    }

    /** How many 1 GB top-ups (the 5 GB package's reset product) the subscriber has. */
    private fun addedResetPackages() = backend.state.section("featuresB")["activeServices"]!!.jsonArray
        .count { it.jsonObject["productId"]!!.jsonPrimitive.content == "DATA_1GB" }

    /** The catalogue names the 5 GB package's reset: adding the 1 GB product. */
    private fun nameTheResetInTheCatalogue() {
        val catalogue = backend.state.section("productCatalogue")
        val products = catalogue["catalogue"]!!.jsonObject["products"]!!.jsonObject
        val product = Json.parseToJsonElement(
            """{"productId": "DATA_5GB", "productName": "Data 5 GB", "productLongName": "Data 5 GB", "productClass": null,
              "usageManagement": {"resetProductId": "DATA_1GB", "action": "add"}, "hasUnlimitedFU": null, "serviceTerms": null,
              "productGroup": null, "productCategory": null, "uiProductCategoryId": null, "usesSSO": null,
              "isActivationCodeVisible": null, "productStaticAttributes": null}""",
        )
        backend.state["productCatalogue"] = JsonObject(catalogue + ("catalogue" to JsonObject(catalogue["catalogue"]!!.jsonObject +
            ("products" to JsonObject(products + ("product" to kotlinx.serialization.json.JsonArray(listOf(product))))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
