package sk.o2.push.fcm

import android.os.Looper
import kotlin.time.Duration
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.receivePush
import sk.o2.push.simulated.SimulatedPushSenderImpl
import stubs.backend.pushLog

/**
 * A push delivered to the app's FcmService goes through the delegate and the router to the
 * processor of its message (the tracked-order processor, whose log line reaches the backend); the
 * same message sent as a simulated push runs through SimulatedPushMessageWorker under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FcmPushThroughAppTest {

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    private fun logLine(correlationId: String): JsonObject? =
        backend.state.pushLog().lastOrNull { it["correlationId"]?.jsonPrimitive?.content == correlationId }

    @Test
    fun aPushedAndASimulatedOrderStatusMessageReachTheTrackedOrderProcessor() {
        val app = RuntimeEnvironment.getApplication() as App
        val payload = """{"type":"OrderStatusChangedMessage","status":"FINISHED","secureOrderNumber":"SON-77"}"""
        val expected = "Tracked order 'SON-77' has reached status 'FINISHED', but no matching tracked order found locally."

        receivePush("push-1", payload)
        assertEquals(expected, logLine("push-1")?.get("text")?.jsonPrimitive?.content)
        assertEquals("warning", logLine("push-1")?.get("type")?.jsonPrimitive?.content)

        SimulatedPushSenderImpl(app).scheduleMessage(Duration.ZERO, payload)
        val deadline = System.currentTimeMillis() + 10_000
        var line = backend.state.pushLog().lastOrNull { it["correlationId"]?.jsonPrimitive?.content?.startsWith("worker-") == true }
        while (line == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            line = backend.state.pushLog().lastOrNull { it["correlationId"]?.jsonPrimitive?.content?.startsWith("worker-") == true }
        }
        assertEquals(expected, line?.get("text")?.jsonPrimitive?.content)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
