package sk.o2.productcatalogue

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertFalse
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
import sk.o2.mojeo2.stopApp

// Tariff details from the product catalogue: in the foreground the app syncs the backend's
// product catalogue, and the onboarding tariff selection lists the catalogue's onboarding tariffs.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProductCatalogueSyncThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun after() = stopApp()

    @Test
    fun theTariffSelectionListsTheCataloguesOnboardingTariffs() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dos-start"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        setForeground(true)

        val shown = awaitTexts(activity.window.decorView, "GO S", "GO M", "GO L")

        assertTrue(backend.calls.toString(), "GET /api/productCatalogue/1.0.0" in backend.calls)
        assertTrue(shown.toString(), shown.containsAll(listOf("GO S", "GO M", "GO L")))
        // Fer is offered for tariff change only, not in onboarding.
        assertFalse(shown.toString(), "Fer" in shown)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
