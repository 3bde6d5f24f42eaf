package sk.o2.mojeo2.promocodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.promocodes.di.PromoCodesControllerGraph
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import sk.o2.promocodes.IneligiblePromoCodeException
import sk.o2.promocodes.PromoCodeApplier

// The signed-in subscriber's promo code applier (as the promo codes screen's graph hands it on)
// refuses a code the backend does not know with the app's own error and redeems a known one: the
// backend marks it used and the app keeps it processing until the backend confirms it; the
// refer-a-friend rules sync into the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromoCodeRedeemThroughBackendTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun anUnknownCodeIsRefusedAndAKnownOneIsRedeemed() {
        signInBackendUser()
        waitFor { Graphs.findGraph(PromoCodesControllerGraph::class) != null }
        val factory = Graphs.requireGraph<PromoCodesControllerGraph>().promoCodesViewModelFactory
        val applier = factory.promoCodeApplier
        val events = mutableListOf<PromoCodeApplier.Event>()
        val collecting = CoroutineScope(Dispatchers.Unconfined)
        collecting.launch(start = CoroutineStart.UNDISPATCHED) { applier.events.collect { synchronized(events) { events += it } } }

        applier.applyPromoCode("nope")
        waitFor { events.size == 1 }
        val refused = (events.single() as PromoCodeApplier.Event.Error).t as IneligiblePromoCodeException
        assertEquals("NOT_FOUND", refused.reason)
        assertTrue(usedCodes().isEmpty())

        applier.applyPromoCode("welcome10")
        waitFor { events.size == 2 }
        collecting.cancel()
        assertEquals(PromoCodeApplier.Event.Success, events[1])
        assertEquals(listOf("WELCOME10"), usedCodes())
        assertTrue(runBlocking { factory.promoCodesRepository.promoCodesFlow().first() })

        runBlocking { factory.memberGetMemberRepository.syncMemberGetMember() }
        val mgm = runBlocking { factory.memberGetMemberRepository.memberGetMemberFlow().first() }!!
        assertFalse(mgm.isActive)
    }

    private fun usedCodes() = backend.state.section("featuresB")["usedPromoCodes"]!!.jsonArray.map { it.jsonPrimitive.content }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
