// C17: the rewards deep link opens the Rewards tab on the backend's scratch cards and gifts.
// PENDING: the Gifts page's list stays as first composed (empty) though the view model holds the
// backend's gift; the gift-detail link shows an empty screen. Not found why before the deadline.
package sk.o2.mojeo2.promotion

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RewardsDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theGiftsDeepLinkShowsTheBackendsGift() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "Coffee voucher")
        assertTrue(shown.toString(), "Coffee voucher" in shown)
        assertTrue(backend.calls.toString(), backend.calls.any { "promotionItems" in it })
    }

    @Test
    fun theGiftDetailDeepLinkShowsTheBackendsGift() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift/promo-gift"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, "Coffee voucher", "Open shop")
        assertTrue(shown.toString(), shown.containsAll(listOf("Coffee voucher", "Open shop")))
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
        fun stopBackend() = backend.stop()
    }
}
