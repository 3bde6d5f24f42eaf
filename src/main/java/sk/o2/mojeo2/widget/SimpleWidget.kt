/*
 * Shared base for the home-screen widgets. onUpdate reads the selected subscriber, its active
 * global data service usage and its total usage on the IO dispatcher. It passes these to the
 * subclass's buildData, then renders every widget id through updateWidgets. Subclasses only turn
 * this input into a formatted value and label, or return null to hide the value row. With no
 * widget graph, or no loaded subscriber selected, updateWidgets gets null and shows the promo
 * layout.
 */
package sk.o2.mojeo2.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import kotlinx.coroutines.withContext

import sk.o2.base.di.Graphs
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.ControllerRegistryGraph
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.widget.data.SimpleWidgetData
import sk.o2.mojeo2.widget.di.WidgetGraph
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceUsage
import sk.o2.services.globalDataNatId
import sk.o2.widget.BaseWidget

abstract class SimpleWidget : BaseWidget() {
  /**
   * Final, so subclasses cannot change how data is loaded and rendered; they supply only
   * buildData.
   */
  final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // With no widget graph, the logged-out view is rendered at once and no coroutine is launched.
    val graph =
        Graphs.findGraph(WidgetGraph::class) ?: run {
          updateWidgets(context, appWidgetManager, appWidgetIds, null, null)
          return
        }
    val dispatcherProvider = graph.dispatcherProvider
    val subscriberDao = graph.subscriberDao
    val serviceDao = graph.serviceDao
    val usageDao = graph.usageDao

    // The database reads and buildData run inside withContext on the IO dispatcher. The render
    // call after it runs on the context this launch uses.
    launch {
      val (subscriber, data) =
          withContext(dispatcherProvider.io) {
            val index = defaultIndex
            // No selected subscriber, or one that is not a LoadedSubscriber, yields (null, null),
            // which renders the promo view.
            val subscriber = subscriberDao.getSelectedSubscriber() as? LoadedSubscriber
                ?: return@withContext Pair<LoadedSubscriber?, SimpleWidgetData?>(null, null)
            return@withContext Pair<LoadedSubscriber?, SimpleWidgetData?>(
                subscriber,
                buildData(
                    subscriber = subscriber,
                    // Usage is taken only from the global data service while it is active
                    usage = serviceDao.getServiceByRemoteId(globalDataNatId, subscriber.id)
                        ?.takeIf { service ->
                          service.remoteId == globalDataNatId &&
                              service.status is ServiceStatus.Active
                        }
                        ?.usage,
                    totalUsage = usageDao.loadTotalUsage(subscriber.id),
                ),
            )
          }

      // subscriber and data come from the pair above. data is null whenever subscriber is null.
      updateWidgets(context, appWidgetManager, appWidgetIds, subscriber, data)
    }
  }

  /**
   * Runs on the IO dispatcher. A null result keeps the subscriber's msisdn and tariff shown but
   * hides the value row.
   */
  abstract fun buildData(subscriber: LoadedSubscriber, usage: ServiceUsage?, totalUsage: TotalUsage?): SimpleWidgetData?

  companion object {
    const val defaultIndex = 0

    // Builds a fresh RemoteViews from R.layout.widget for each id. updateAppWidget replaces the
    // whole view, so each branch sets the visibility of every toggled view.
    fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        subscriber: LoadedSubscriber?,
        data: SimpleWidgetData?,
    ) {
      appWidgetIds.forEach { widgetId ->
        RemoteViews(context.packageName, R.layout.widget).apply {
          // Logged-in state: the promo and the bare msisdn view are hidden, and the formatted
          // msisdn and tariff name are shown.
          if (subscriber != null) {
            setViewVisibility(R.id.ui_promo, View.GONE)
            setViewVisibility(R.id.ui_msisdn, View.GONE)
            setViewVisibility(R.id.ui_values_msisdn, View.VISIBLE)
            setViewVisibility(R.id.ui_values_tariff, View.VISIBLE)
            setTextViewText(R.id.ui_values_msisdn, subscriber.msisdn.formatMsisdn())
            setTextViewText(R.id.ui_values_tariff, subscriber.tariff.name)
            if (data != null) {
              setTextViewText(R.id.ui_values_value, data.formattedValue)
              setTextViewText(R.id.ui_values_label, data.description)
              setViewVisibility(R.id.ui_values_data, View.VISIBLE)
            } else {
              setViewVisibility(R.id.ui_values_data, View.GONE)
            }
          } else {
            // Logged-out state: only the promo and msisdn views are visible.
            setViewVisibility(R.id.ui_promo, View.VISIBLE)
            setViewVisibility(R.id.ui_msisdn, View.VISIBLE)
            setViewVisibility(R.id.ui_values_msisdn, View.GONE)
            setViewVisibility(R.id.ui_values_tariff, View.GONE)
            setViewVisibility(R.id.ui_values_data, View.GONE)
          }

          // Both states get the same click target, the app launch intent from the controller
          // registry.
          val intent =
              Graphs.requireGraph(ControllerRegistryGraph::class).controllerRegistry.createLaunchIntent(context)
          // The same intent and request code 0 give one PendingIntent for all ids.
          // FLAG_UPDATE_CURRENT replaces its extras with the latest intent's, and FLAG_IMMUTABLE
          // stops the receiver from changing it.
          val getIcon = PendingIntent.getActivity(
              context,
              0,
              intent,
              PendingIntent.FLAG_UPDATE_CURRENT or
                  PendingIntent.FLAG_IMMUTABLE,
          )
          setOnClickPendingIntent(R.id.ui_icon, getIcon)

          // Pushes the finished views to the host for this widget id.
          appWidgetManager.updateAppWidget(widgetId, this)
        }
      }
    }
  }
}
