/*
 * Exposes, for the whole app scope, what widget code fetches from the dependency graph: the
 * dispatcher provider, the expand-state helper, and the DAOs for services, total usage and
 * subscribers, plus the EvdeRaDao under the name finDocsDao.
 */
package sk.o2.mojeo2.widget.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.Graph
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.widget.data.WidgetToggleExpandHelper
import sk.o2.services.ServiceDao
import sk.o2.subscriber.SubscriberDao

@ContributesTo(AppScope::class)
public interface WidgetGraph : Graph {

    public val dispatcherProvider: DispatcherProvider

    public val widgetToggleExpandHelper: WidgetToggleExpandHelper

    public val serviceDao: ServiceDao

    public val usageDao: TotalUsageDao

    public val subscriberDao: SubscriberDao

    public val finDocsDao: EvdeRaDao
}
