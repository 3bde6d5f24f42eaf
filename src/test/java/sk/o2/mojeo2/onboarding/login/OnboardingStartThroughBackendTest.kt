package sk.o2.mojeo2.onboarding.login

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import java.util.concurrent.TimeUnit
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
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionController

// The dos-start link starts a purchase as a guest: the onboarding signs the installation in at
// the backend, saves a purchase begun from the intro and opens the tariff selection; a tariff the
// link names is the one selected there.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingStartThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theDosStartLinkSignsTheGuestInAndOpensTheTariffSelection() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dos-start"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && router.backstack.lastOrNull()?.controller !is TariffSelectionController) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(
            listOf(IntroController::class, OnboardingLoginController::class, TariffSelectionController::class),
            router.backstack.map { it.controller::class },
        )
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("POST /api/jwt/installation/1.0.0") })
        val saved = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!
        assertEquals(OnboardingState.Origin.Intro, saved.origin)
        assertEquals(OnboardingState.Checkpoint.PRODUCT_SELECTION, saved.checkpoint)
    }

    @Test
    fun aLinksTariffIsTheSelectedOneInTheTariffSelection() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/dos-start?tariff=T-GO-M"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        val router: Router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val deadline = System.currentTimeMillis() + 30_000
        fun selection() = (router.backstack.lastOrNull()?.controller as? TariffSelectionController)?.takeIf { it.view != null }
        while (System.currentTimeMillis() < deadline && selection()?.viewModel?.state?.value?.mainTariffItems.isNullOrEmpty()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals("T-GO-M", selection()!!.viewModel.state.value.selectedTariffId()?.value)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
