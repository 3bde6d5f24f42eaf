/*
 * Exposes app-scoped DAOs, the dispatcher provider and the widget expand helper as plain getters
 * on the component Anvil merges for AppScope. Code holding that component can read each of these
 * directly from it.
 */
package sk.o2.mojeo2.widget.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.widget.data.WidgetToggleExpandHelper
import sk.o2.services.ServiceDao
import sk.o2.subscriber.SubscriberDao

@ContributesTo(AppScope::class)
interface WidgetComponent {
  val serviceDao: ServiceDao
  val dispatcherProvider: DispatcherProvider
  val usageDao: TotalUsageDao
  val subscriberDao: SubscriberDao
  val finDocsDao: EvdeRaDao
  val widgetToggleExpandHelper: WidgetToggleExpandHelper
}
