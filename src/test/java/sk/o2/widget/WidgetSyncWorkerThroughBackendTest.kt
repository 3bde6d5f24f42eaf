package sk.o2.widget

import android.appwidget.AppWidgetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import sk.o2.base.di.Graphs
import sk.o2.complex.ComplexWidgetTtlConfigKey
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import sk.o2.mojeo2.widget.CreditWidget
import stubs.backend.setConfig

/**
 * With a widget placed, the app's start (WidgetOrchestrator) schedules the widget sync; once the
 * served TTL has passed WorkManager runs WidgetSyncWorker, which loads the subscriber complex from
 * the backend, the widget shows the new credit, and the job enqueues its next run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WidgetSyncWorkerThroughBackendTest {

    @After
    fun tearDown() = stopApp()

    private fun serveCredit(amount: Double) {
        val complex = backend.state.section("complex")
        val subscriber = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val usage = subscriber["servicesAndUsage"]!!.jsonObject
        val credit = JsonObject(usage["currentCredit"]!!.jsonObject + ("creditAmount" to JsonPrimitive(amount)))
        val served = JsonObject(subscriber + ("servicesAndUsage" to JsonObject(usage + ("currentCredit" to credit))))
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to served))))
    }

    private fun uniqueWork(): List<WorkInfo> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("widget_subcomplex_sync").get()

    /**
     * Signs in with a credit of 12,34 and a widget TTL of 1 s, goes online, places a credit widget and
     * starts the app again in the background, until the widget sync is queued; gives the widget's id.
     */
    private fun placeACreditWidgetAndRestart(): Int {
        val app = RuntimeEnvironment.getApplication() as App
        backend.state.setConfig("API.subscriberComplex2.WG.TTL.sec", JsonPrimitive(1))
        serveCredit(12.34)
        signInBackendUser()
        setForeground(true)
        waitFor { Graphs.findGraph(WidgetWorkerGraph::class)?.configDao?.load(ComplexWidgetTtlConfigKey) == 1_000L }
        // The device is online: the sync waits for a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        // The launcher places a credit widget; the process ends and the app starts again, in the background.
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CreditWidget::class.java, R.layout.widget)
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is BaseWidget && it !is CreditWidget }.forEach { app.unregisterReceiver(it) }
        stopApp()
        app.onCreate()
        waitFor { uniqueWork().any { it.state == WorkInfo.State.ENQUEUED } }
        return widgetId
    }

    @Test
    fun withAWidgetPlacedTheAppStartSchedulesTheSyncThatRefreshesTheWidget() {
        val widgetId = placeACreditWidgetAndRestart()
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val first = uniqueWork().first { it.state == WorkInfo.State.ENQUEUED }.id

        // The backend's credit changes; the worker brings it to the widget.
        serveCredit(23.45)
        fun shown() = (find(widgets.getViewFor(widgetId), R.id.ui_values_value) as? TextView)?.text?.toString()
        waitFor { shown() == "23,45" }
        assertEquals("23,45", shown())
        waitFor { uniqueWork().any { it.state == WorkInfo.State.ENQUEUED && it.id != first } }
        assertTrue(uniqueWork().toString(), uniqueWork().any { it.state == WorkInfo.State.ENQUEUED && it.id != first })
    }

    @Test
    fun aFailedSyncRunsAgain() {
        placeACreditWidgetAndRestart()

        // The backend has no complex for the subscriber for a while: the run fails and is queued again.
        val complex = backend.state.section("complex")
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(complex["subscribers"]!!.jsonObject - "1001")))
        try {
            waitFor { uniqueWork().any { it.state.isFinished || (it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0) } }
            assertTrue(uniqueWork().toString(), uniqueWork().any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 })
        } finally {
            backend.state["complex"] = complex
        }
    }

    private fun find(view: View, id: Int): View? =
        if (view.id == id) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
