/*
 * Builds a WidgetOrchestrator each time get() is called, by calling get() on each of its five
 * providers and passing the results to the constructor.
 */
package sk.o2.widget.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.widget.di.WidgetsModule_WidgetDataProviderFactory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.widget.AndroidWidgetUpdater_Factory
import sk.o2.widget.WidgetOrchestrator
import sk.o2.widget.WidgetSyncer
import sk.o2.widget.WidgetUpdater
import sk.o2.widget.WorkManagerWidgetSyncer_Factory

internal class WidgetOrchestratorModule_WidgetOrchestratorFactory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
  widgetUpdaterFactory: AndroidWidgetUpdater_Factory,
  widgetSyncerFactory: WorkManagerWidgetSyncer_Factory,
  @JvmField public val widgetDataProviderFactory: WidgetsModule_WidgetDataProviderFactory,
) : Factory<WidgetOrchestrator> {
  /**
   * The concrete DAO factory is stored under its Provider supertype, so get() depends only on the
   * Provider contract.
   */
  @JvmField public val subscriberDaoProvider: Provider<out SubscriberDao> = subscriberDaoFactory

  @JvmField public val widgetUpdaterProvider: Provider<out WidgetUpdater> = widgetUpdaterFactory

  @JvmField public val widgetSyncerProvider: Provider<out WidgetSyncer> = widgetSyncerFactory

  /**
   * Arguments are positional and must follow the constructor order: dispatcher, subscriber DAO,
   * widget updater, widget syncer, widget data provider.
   */
  override fun get(): WidgetOrchestrator = WidgetOrchestrator(dispatcherProvider.get(),
      subscriberDaoProvider.get(), widgetUpdaterProvider.get(), widgetSyncerProvider.get(),
      widgetDataProviderFactory.get())

  public companion object
}
