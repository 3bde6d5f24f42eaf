package sk.o2.mojeo2.promocodes

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.base.PromoCodesItemsTab
import sk.o2.mojeo2.promocodes.di.PromoCodesControllerGraph
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// The promo codes screen, opened on its refer tab (nothing in the app opens it yet), lists the
// signed-in subscriber's codes from the backend: an available code by its text, a used one whose
// refer-a-friend benefit is not active as cancelled.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoCodesScreenThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theReferTabListsTheSubscribersCodes() {
        signInBackendUser()
        waitFor { Graphs.findGraph(PromoCodesControllerGraph::class) != null }
        val factory = Graphs.requireGraph<PromoCodesControllerGraph>().promoCodesViewModelFactory
        runBlocking {
            factory.promoCodesRepository.syncPromoCodes()
            factory.memberGetMemberRepository.syncMemberGetMember()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
            .pushController(RouterTransaction.with(PromoCodesController(bundleOf("key.promo_codes_tab_id" to PromoCodesItemsTab.REFER.ordinal))))

        val root = activity.window.decorView
        val shown = awaitTexts(root, "Odporuč", "Zadaj kód", "FRIEND-A1", "Zrušený")
        File("target/promo-codes-screen.png").outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(shown.toString(), shown.containsAll(listOf("Odporuč", "Zadaj kód", "FRIEND-A1", "Zrušený")))
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
