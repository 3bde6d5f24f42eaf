package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import android.Manifest
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// A purchase resumed at the liveness check asks the backend for the path the eyes are to
// follow and keeps it in the purchase, so a retry shows the same path.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LivenessCheckThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theLivenessCheckKeepsThePathTheBackendGives() {
        val backend = backendForApp.backend
        backend.state.merge("facereco", buildJsonObject {
            putJsonObject("transactions") { putJsonObject("tid-E4") { put("attemptsLeft", 3) } }
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.LIVENESS_CHECK,
                faceRecoState = FaceRecoState(
                    FaceRecoState.TransactionId("tid-E4"), FaceRecoState.ContractId("C-E4"),
                    FaceRecoState.Config(0.9, 1080, 0.9, 720, 1200, FaceRecoState.Config.LivenessCheckPathTransition.MOVE),
                    country = DocumentCountry.SLOVAKIA, documentType = DocumentType.IDENTITY_CARD,
                ),
            ),
        )
        stopApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        assertTrue(router.backstack.last().controller is LivenessCheckController)

        fun kept() = Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()?.faceRecoState?.livenessCheckSegments
        waitFor { kept() != null }
        val path = backend.state.section("facereco")["transactions"]!!.jsonObject["tid-E4"]!!.jsonObject["livenessPath"]!!.jsonArray
        assertEquals(path.map { it.jsonPrimitive.content }, kept()!!.map { it.name })
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
