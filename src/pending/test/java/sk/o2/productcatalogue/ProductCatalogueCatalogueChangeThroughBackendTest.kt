package sk.o2.productcatalogue

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

// PENDING: passes alone; fails when run after another dos-start App test in one JVM (the same
// pre-existing order dependency IntroThroughBackendTest shows after OnboardingStartThroughBackendTest).
// D1: a changed catalogue (new ETag) replaces the listed tariffs; an unchanged one (304) keeps them.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProductCatalogueCatalogueChangeThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun after() = stopApp()

    @Test
    fun aChangedCatalogueReplacesTheListedTariffsAndAnUnchangedOneKeepsThem() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dos-start"))
        val root = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().window.decorView
        setForeground(true)
        awaitTexts(root, "GO S")
        val syncer = Graphs.requireGraph<AppGraph>().scopedInstances.filterIsInstance<ProductCatalogueSyncer>().single()

        // Unchanged: the stored ETag gets a 304, the tariffs stay.
        runBlocking { syncer.doSyncProductCatalogue() }
        assertTrue(awaitTexts(root, "GO S").contains("GO S"))

        val catalogue = backend.state.section("productCatalogue")["catalogue"]!!.jsonObject
        val renamed = catalogue["tariffs"]!!.jsonArray.map { tariff ->
            val t = tariff.jsonObject
            if (t["tariffId"]!!.jsonPrimitive.content == "T-GO-S") JsonObject(t + ("tariffName" to JsonPrimitive("GO S Plus"))) else t
        }
        backend.state.merge("productCatalogue", buildJsonObject {
            put("catalogue", JsonObject(catalogue + ("tariffs" to JsonArray(renamed))))
        })
        runBlocking { syncer.doSyncProductCatalogue() }

        val shown = awaitTexts(root, "GO S Plus")
        assertTrue(shown.toString(), "GO S Plus" in shown && "GO S" !in shown)
        assertTrue(backend.calls.toString(), backend.calls.count { it == "GET /api/productCatalogue/1.0.0" } >= 3)
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
