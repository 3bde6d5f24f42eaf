package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.devicebudget.DeviceBudgetSyncTimestampDao_Factory
import sk.o2.mojeo2.devicebudget.DeviceBudgetSyncer
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelperImpl_Factory
import sk.o2.subscriber.SubscriberId

/**
 * Builds a DeviceBudgetSyncer from five dependencies. The subscriber id comes from an
 * InstanceFactory, so every syncer built here shares that one bound SubscriberId.
 */
internal class DeviceBudgetModule_DeviceBudgetSyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val repositoryProvider: Provider<DeviceBudgetRepository>,
  private val timestampDaoProvider: DeviceBudgetSyncTimestampDao_Factory,
  private val naturalSyncHelperProvider: PostPaidNaturalSyncHelperImpl_Factory,
) : Factory<DeviceBudgetSyncer> {
  /**
   * A new syncer is created on every get(). Arguments are passed positionally, so their order must
   * match the DeviceBudgetSyncer constructor.
   */
  override fun get(): DeviceBudgetSyncer =
      DeviceBudgetSyncer(dispatcherProvider.get(), subscriberIdProvider.get(),
      repositoryProvider.get(), timestampDaoProvider.get(), naturalSyncHelperProvider.get())

  public companion object
}
