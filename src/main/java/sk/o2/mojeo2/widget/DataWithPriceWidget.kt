/*
 * A home-screen widget that shows the selected subscriber's number, tariff, price and data, with a
 * second section for calls, messages and data that the user can expand. onUpdate reads the
 * subscriber, the unseen unpaid flag, services, usage and stored expanded flags on the IO
 * dispatcher. It turns them into an UpdateAction through FillData and hands that to updateWidget
 * for every widget id. A tap on the bottom container sends a toggle broadcast back to this class,
 * and onReceive flips the stored flag for that widget and redraws it. Missing graph or subscriber
 * data gives a loading state.
 */
package sk.o2.mojeo2.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.o2.base.di.Graphs
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.ControllerRegistryGraph
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.widget.data.FillData
import sk.o2.mojeo2.widget.data.UpdateAction
import sk.o2.mojeo2.widget.di.WidgetGraph
import sk.o2.text.Texts
import sk.o2.widget.BaseWidget

class DataWithPriceWidget : BaseWidget() {

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * Builds one RemoteViews for a single widget id and pushes it with updateAppWidget. A null
         * subscriber or action draws the loading state and returns early. Otherwise the action is
         * applied, and then the bottom container is always wired to the expand toggle.
         */
        fun updateWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            loadedSubscriber: LoadedSubscriber?,
            updateAction: UpdateAction?,
        ) {
            val intent = Graphs.requireGraph(ControllerRegistryGraph::class).controllerRegistry.createLaunchIntent(context)

            // Request code 0 with FLAG_UPDATE_CURRENT means every widget shares this one
            // app-launch PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val views = RemoteViews(context.packageName, R.layout.widget_data_with_price)
            // Either value being null counts as not loaded, so a subscriber without an action also
            // shows the loading state.
            if (loadedSubscriber == null || updateAction == null) {
                views.setViewVisibility(R.id.widget_loading_container, View.VISIBLE)
                views.setViewVisibility(R.id.widget_loading_text, View.VISIBLE)

                views.setViewVisibility(R.id.widget_title, View.GONE)
                views.setViewVisibility(R.id.widget_update_at_text, View.GONE)
                views.setViewVisibility(R.id.widget_usage_text, View.GONE)
                views.setViewVisibility(R.id.widget_data_with_price_data_basic_usage_data_container, View.GONE)
                views.setViewVisibility(R.id.widget_data_with_price_data_basic_usage_data_container_secondary, View.GONE)
                views.setViewVisibility(R.id.v_widget_data_with_price_data_extended_usage_item, View.GONE)

                // While loading, both containers only open the app, because the toggle below is
                // never wired on this path.
                views.setOnClickPendingIntent(R.id.widget_bottom_container, pendingIntent)
                views.setOnClickPendingIntent(R.id.widget_top_container, pendingIntent)

                appWidgetManager.updateAppWidget(appWidgetId, views)
                return
            }

            when (updateAction) {
                is UpdateAction.Fill -> {
                    val hasUnseenUnpaidFinDocs = updateAction.hasUnseenUnpaidFinDocs
                    val basicUsage = updateAction.basicUsage
                    val price = basicUsage.price
                    val data = basicUsage.data
                    val extendedUsage = updateAction.extendedUsage
                    val calls = extendedUsage.calls
                    val messages = extendedUsage.messages
                    val extendedData = extendedUsage.data
                    // A null map or a widget id missing from the map defaults to collapsed, so new
                    // widgets start with the basic usage shown.
                    val isDataExpanded = updateAction.expandedWidgetsMap?.get(appWidgetId) ?: false

                    views.setViewVisibility(R.id.widget_loading_text, View.GONE)
                    views.setViewVisibility(R.id.widget_loading_container, View.GONE)
                    views.setViewVisibility(R.id.widget_usage_text, View.VISIBLE)
                    views.setViewVisibility(R.id.widget_update_at_text, View.VISIBLE)

                    views.setTextViewText(R.id.widget_usage_text, formatMsisdn(loadedSubscriber.msisdn))
                    views.setTextViewText(R.id.widget_update_at_text, loadedSubscriber.tariff.name)

                    views.setTextViewText(R.id.widget_title, Texts.getText(R.string.invoices_section_heading_unpaid_label))
                    // widget_title is reused as the unpaid invoices label and is shown only when
                    // unseen unpaid documents exist.
                    views.setViewVisibility(R.id.widget_title, if (hasUnseenUnpaidFinDocs) View.VISIBLE else View.GONE)

                    views.setTextViewText(R.id.widget_data_with_price_data_basic_usage_data_value, price?.formattedValue)
                    views.setTextViewText(R.id.widget_data_with_price_data_basic_usage_data_description, price?.description)
                    // The price container stays visible even when price is null, and its texts are
                    // then set to null. The secondary data container is hidden when data is null.
                    views.setViewVisibility(R.id.widget_data_with_price_data_basic_usage_data_container, View.VISIBLE)
                    views.setTextViewText(R.id.widget_data_with_price_data_basic_usage_data_value_secondary, data?.formattedValue)
                    views.setTextViewText(R.id.widget_data_with_price_data_basic_usage_data_description_secondary, data?.description)
                    views.setViewVisibility(R.id.widget_data_with_price_data_basic_usage_data_container_secondary, if (data == null) View.GONE else View.VISIBLE)

                    views.setTextViewText(R.id.widget_data_with_price_extended_data_call_value, calls?.formattedValue)
                    views.setTextViewText(R.id.widget_data_with_price_extended_data_call_description, calls?.description)
                    views.setTextViewText(R.id.widget_data_with_price_extended_data_messages_value, messages?.formattedValue)
                    views.setTextViewText(R.id.widget_data_with_price_extended_data_messages_description, messages?.description)
                    views.setTextViewText(R.id.widget_data_with_price_extended_data_data_value, extendedData?.formattedValue)
                    views.setTextViewText(R.id.widget_data_with_price_extended_data_data_description, extendedData?.description)

                    // Applying the stored flag here lets a full refresh keep each widget's last
                    // expanded or collapsed choice.
                    setUsageVisibility(views, isDataExpanded)
                    // Unpaid invoices open the invoices deeplink instead of the app
                    val clickPendingIntent = if (hasUnseenUnpaidFinDocs) {
                        val invoicesUri = Uri.parse("mojeo2sk://deeplink/invoices")
                        val invoicesIntent = Intent(Intent.ACTION_VIEW).apply { this.data = invoicesUri }
                        // This uses the same request code 0 as the launch intent. The two still
                        // stay separate PendingIntents, because their action and data differ.
                        PendingIntent.getActivity(context, 0, invoicesIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    } else {
                        pendingIntent
                    }
                    // Only the top container follows the invoices link; the bottom container keeps
                    // the toggle set below.
                    views.setOnClickPendingIntent(R.id.widget_top_container, clickPendingIntent)
                }

                is UpdateAction.ShowBasicUsage -> setUsageVisibility(views, false)

                is UpdateAction.ShowExpandedUsage -> setUsageVisibility(views, true)
            }

            // The explicit component routes the broadcast to this class's onReceive.
            val toggleExpandIntent = Intent(context, DataWithPriceWidget::class.java)
            toggleExpandIntent.action = "sk.o2.mojeo2.widget.ACTION_EXPAND_TOGGLE"
            toggleExpandIntent.putExtra("key.clicked_widget_id", appWidgetId)

            // The toggle intents differ only in their extra, which PendingIntent matching ignores.
            // Using appWidgetId as the request code keeps one PendingIntent per widget. With a
            // shared code, FLAG_UPDATE_CURRENT would overwrite the extra, and each widget would
            // toggle the last one updated.
            val pendingIntentExpandToggle = PendingIntent.getBroadcast(context, appWidgetId, toggleExpandIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.widget_bottom_container, pendingIntentExpandToggle)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Swaps the basic and extended usage items, so exactly one of them is visible after each
         * call.
         */
        fun setUsageVisibility(views: RemoteViews, isExpanded: Boolean) = if (isExpanded) {
            views.setViewVisibility(R.id.v_widget_data_with_price_data_basic_usage_item, View.GONE)
            views.setViewVisibility(R.id.v_widget_data_with_price_data_extended_usage_item, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.v_widget_data_with_price_data_basic_usage_item, View.VISIBLE)
            views.setViewVisibility(R.id.v_widget_data_with_price_data_extended_usage_item, View.GONE)
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        launch {
            // If the graph is not available yet, nothing is restored and the ids are not used.
            Graphs.findGraph(WidgetGraph::class)?.let { it.widgetToggleExpandHelper.restoreValuesAfterRestoreFromBackup() }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        launch {
            // Drops the stored expanded flags of the removed widgets.
            Graphs.findGraph(WidgetGraph::class)?.let { it.widgetToggleExpandHelper.deleteExpandedValueForWidgets(appWidgetIds) }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val graph = Graphs.findGraph(WidgetGraph::class)
        // Without the graph nothing can be loaded, so each widget gets the loading state right
        // away.
        if (graph == null) {
            appWidgetIds.forEach { widgetId ->
                updateWidget(context, appWidgetManager, widgetId, null, null)
            }
            return
        }

        launch {
            val (loadedSubscriber, fill) = withContext(graph.dispatcherProvider.io) {
                // If the selected subscriber is not a LoadedSubscriber, the pair (null, null)
                // makes updateWidget show the loading state.
                val subscription = (graph.subscriberDao.getSelectedSubscriber() as? LoadedSubscriber) ?: return@withContext null to null
                // first() takes only the current value of the flow, so this is a one-time read and
                // not a subscription.
                val isUnpaidFinDocsUnseen = graph.finDocsDao.observeHasAnyUnseenUnpaid(subscription.id).first()
                val service = graph.serviceDao.getServices(subscription.id)
                val usage = graph.usageDao.loadTotalUsage(subscription.id)
                val expanded = graph.widgetToggleExpandHelper.getExpandedValues()

                // A fresh FillData is invoked as a function to combine all the loaded inputs into
                // one UpdateAction.
                subscription to FillData()(context, subscription, isUnpaidFinDocsUnseen, service, usage, expanded)
            }

            // The same subscriber and action are drawn into every id in this update batch.
            appWidgetIds.forEach { widgetId -> updateWidget(context, appWidgetManager, widgetId, loadedSubscriber, fill) }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The super call runs first, so the standard widget broadcasts still reach onUpdate and
        // onDeleted.
        super.onReceive(context, intent)
        if (intent.action == "sk.o2.mojeo2.widget.ACTION_EXPAND_TOGGLE") {
            // A missing extra falls back to -1 and is dropped, so only non-negative widget ids get
            // toggled.
            intent.getIntExtra("key.clicked_widget_id", -1).takeIf { widgetId -> widgetId > -1 }?.let { widgetId ->
                Graphs.findGraph(WidgetGraph::class)?.let { graph ->
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    launch {
                        val (subscription, action) = withContext(graph.dispatcherProvider.io) {
                            val subscription = (graph.subscriberDao.getSelectedSubscriber() as? LoadedSubscriber) ?: return@withContext null to null
                            // The helper returns the new state: true means the widget is now
                            // expanded.
                            val expanded = graph.widgetToggleExpandHelper.toggleExpandedValueForWidget(widgetId)
                            subscription to if (expanded) UpdateAction.ShowExpandedUsage else UpdateAction.ShowBasicUsage
                        }
                        // Only the clicked widget is redrawn; a null subscription puts it back
                        // into the loading state.
                        updateWidget(context, appWidgetManager, widgetId, subscription, action)
                    }
                }
            }
        }
    }
}
