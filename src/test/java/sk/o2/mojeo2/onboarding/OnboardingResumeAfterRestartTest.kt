package sk.o2.mojeo2.onboarding

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.contactdata.ContactDataController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionController

// A purchase begun from the intro and saved at a checkpoint reopens on that checkpoint's screen
// after the process restarts.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingResumeAfterRestartTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun aSavedCheckpointReopensItsScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        val resumed = listOf(
            OnboardingState.Checkpoint.PRODUCT_SELECTION,
            OnboardingState.Checkpoint.CONTACTS,
            OnboardingState.Checkpoint.PAYMENT_METHOD,
        ).map { checkpoint ->
            Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
                OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(checkpoint = checkpoint),
            )
            stopApp()
            app.onCreate()
            // Screens past product selection store their checkpoint again, off the main thread. Waiting
            // for that write keeps it from landing over the next checkpoint saved here.
            val stored = Graphs.requireGraph<AppGraph>().onboardingStateDao.state
            val rewritten = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { stored.drop(1).first() }
            val root = rootOfNewActivity()?.let { it::class }
            if (checkpoint == OnboardingState.Checkpoint.PRODUCT_SELECTION) rewritten.cancel() else runBlocking { withTimeout(10_000) { rewritten.await() } }
            root
        }
        assertEquals(listOf(TariffSelectionController::class, ContactDataController::class, PaymentMethodsController::class), resumed)
    }

    private fun rootOfNewActivity(): Controller? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        return Conductor.attachRouter(activity, container, null).backstack.firstOrNull()?.controller
    }
}
