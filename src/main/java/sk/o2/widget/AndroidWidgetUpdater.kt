/*
 * Reports whether any of the injected widget classes has an instance placed, and sends an update
 * broadcast to each placed one. Both read placed ids from AppWidgetManager for each class, and the
 * presence check is recomputed whenever the shared updates flow fires, which BaseWidget.onReceive
 * drives.
 */
package sk.o2.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@ContributesBinding(AppScope::class)
@Inject
internal class AndroidWidgetUpdater(widgets: Widgets, private val context: Context) : WidgetUpdater {

    private val widgetClasses = widgets.widgets
    private val appWidgetManager = AppWidgetManager.getInstance(context)

    // Emits once on start, then again on every widget broadcast, whether any widget is placed.
    override fun hasWidgetsOnHomeScreen(): Flow<Boolean> =
        updates
            .onStart { emit(Unit) }
            .map { widgetClasses.sumOf { appWidgetManager.getAppWidgetIds(ComponentName(context, it)).size } > 0 }
            .distinctUntilChanged()

    /**
     * Classes with no placed ids are skipped, so no broadcast goes to a provider with nothing to
     * draw; each of the others gets the standard update action with its own ids.
     */
    override fun refresh() {
        widgetClasses.forEach { widgetClass ->
            val componentName = ComponentName(context, widgetClass)
            val ids = appWidgetManager.getAppWidgetIds(componentName)
            if (ids.isEmpty()) return@forEach
            val intent = Intent(context, widgetClass).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            context.sendBroadcast(intent)
        }
    }
}
