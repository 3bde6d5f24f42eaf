/*
 * Builds a ComplexSyncer for Dagger from six dependencies, asking each provider or factory again
 * inside every get(), so nothing is cached here. The subscriber id comes from an InstanceFactory,
 * which hands back the instance bound into the graph, while the sync DAO and the natural sync
 * helper come from concrete factory classes rather than the Provider interface.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.complex.ComplexRepository
import sk.o2.complex.ComplexSyncDaoImpl_Factory
import sk.o2.complex.ComplexSyncer
import sk.o2.complex.ComplexSyncer as ComplexSyncerImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.SyncConditions
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal data class ComplexModule_ComplexSyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberId: InstanceFactory<SubscriberId>,
  private val complexRepository: Provider<ComplexRepository>,
  private val getComplexSyncDao: ComplexSyncDaoImpl_Factory,
  private val getNaturalSyncHelper: SyncUtilsModule_NaturalSyncHelperFactory,
  private val syncConditions: Provider<SyncConditions>,
) : Factory<ComplexSyncer> {
  /**
   * Arguments are passed by position, so their order must match the ComplexSyncer constructor's
   * parameter order.
   */
  override fun `get`(): ComplexSyncer = ComplexSyncerImpl(dispatcherProvider.get(),
      subscriberId.get(), complexRepository.get(), getComplexSyncDao.get(), getNaturalSyncHelper.get(),
      syncConditions.get())

  public companion object
}
