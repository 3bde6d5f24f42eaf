// A signed-in customer's credit widget shows the credit the backend serves; its tap opens the app.
// The data-and-price widget's tap opens the invoices while an unpaid one is unseen.
package sk.o2.mojeo2.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.evdera.list.FinDocsController
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.waitFor
import sk.o2.mojeo2.widget.di.WidgetGraph
import sk.o2.subscriber.ValidCredit

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CreditWidgetThroughBackendTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPlacedCreditWidgetShowsTheServedCreditAndItsTapOpensTheApp() {
        val backend = backendForApp.backend
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val subscriber = subscribers["1001"]!!.jsonObject
        val usage = subscriber["servicesAndUsage"]!!.jsonObject
        val credit = JsonObject(usage["currentCredit"]!!.jsonObject + ("creditAmount" to JsonPrimitive(12.34)))
        val served = JsonObject(subscriber + ("servicesAndUsage" to JsonObject(usage + ("currentCredit" to credit))))
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(subscribers + ("1001" to served))))
        signInBackendUser()
        setForeground(true)
        val subscriberDao = Graphs.requireGraph(WidgetGraph::class).subscriberDao
        fun storedCredit() = ((runBlocking { subscriberDao.getSelectedSubscriber() } as? PrepaidLoadedSubscriber)?.credit as? ValidCredit)?.amount
        waitFor { storedCredit() == 12.34 }
        assertEquals(12.34, storedCredit()!!, 0.001)

        // The launcher places the widget and the system asks its provider to draw it.
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(CreditWidget::class.java, R.layout.widget)
        // The system sends a provider's update to that provider alone (Robolectric hands an explicit
        // broadcast to every receiver whose filter matches).
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is sk.o2.widget.BaseWidget && it !is CreditWidget }.forEach { app.unregisterReceiver(it) }
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, CreditWidget::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        val view = { widgets.getViewFor(widgetId) }
        fun text(id: Int) = (findOrNull(view(), id) as? TextView)?.text?.toString().orEmpty()
        waitFor { text(R.id.ui_values_value).isNotEmpty() }

        assertEquals("12,34", text(R.id.ui_values_value))
        assertEquals(app.getString(R.string.widget_label_credit), text(R.id.ui_values_label))
        assertEquals("Fer", text(R.id.ui_values_tariff))

        // The widget's icon opens the app.
        find(view(), R.id.ui_icon).performClick()
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun theDataWithPriceWidgetsTapOpensTheInvoicesWhileAnUnpaidOneIsUnseen() {
        // The postpaid's profile has unpaid documents; the other test gets the seeded prepaid back.
        val backend = backendForApp.backend
        val seeded = listOf("party", "complex", "offers", "approvals").associateWith { backend.state.section(it) }
        backend.makeSeededSubscriberPostpaid()
        backend.approveAllApprovals()
        ShadowChoreographer.setPaused(true)
        try {
            signInBackendUser()
            setForeground(true)
            // The dashboard syncs the documents, none of them seen yet.
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            val graph = Graphs.requireGraph(WidgetGraph::class)
            fun unseenUnpaid() = runBlocking {
                graph.subscriberDao.getSelectedSubscriber()?.let { graph.finDocsDao.observeHasAnyUnseenUnpaid(it.id).first() }
            } == true
            waitFor { unseenUnpaid() }
            assertTrue(unseenUnpaid())

            val app = RuntimeEnvironment.getApplication()
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            val widgetId = widgets.createWidget(DataWithPriceWidget::class.java, R.layout.widget_data_with_price)
            shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
                .filter { it is sk.o2.widget.BaseWidget && it !is DataWithPriceWidget }.forEach { app.unregisterReceiver(it) }
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, DataWithPriceWidget::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
            waitFor { findOrNull(widgets.getViewFor(widgetId), R.id.widget_title)?.visibility == View.VISIBLE }

            // The widget's top hands the app its link, and the app shows the invoices tab.
            while (shadowOf(app).nextStartedActivity != null) Unit
            find(widgets.getViewFor(widgetId), R.id.widget_top_container).performClick()
            val tap = shadowOf(app).nextStartedActivity!!
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
            screen.newIntent(tap)
            val router = Conductor.attachRouter(screen.get(), screen.get().findViewById(R.id.controller_container)!!, null)
            fun all(r: Router): List<Controller> = r.backstack.flatMap { t -> listOf(t.controller) + t.controller.childRouters.flatMap(::all) }
            waitFor { all(router).any { it is FinDocsController } }
            assertTrue("${all(router)}", all(router).any { it is FinDocsController })
        } finally {
            ShadowChoreographer.setPaused(false)
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    // The host's view of the widget, searched child by child.
    private fun find(view: View, id: Int): View = findOrNull(view, id) ?: error("no view $id")

    private fun findOrNull(view: View, id: Int): View? =
        if (view.id == id) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findOrNull(g.getChildAt(it), id) } }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
