/*
 * Builds a FinDocsManagerImpl by taking one instance from each of six dependency providers and
 * passing them, after a fresh initial state, to its constructor. Every get() call asks each
 * provider again and constructs a new manager, so nothing is cached in this class. Whether the
 * dependencies are shared between managers depends on the providers passed in. The subscriber ID
 * comes from an InstanceFactory, which returns the single value bound to it.
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.evdera.EvdeRaDaoImpl_Factory
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.evdera.FinDocsManagerImpl
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelperImpl_Factory
import sk.o2.subscriber.SubscriberId

internal class FinDocsModule_FinDocsManagerFactory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  val subscriberId: InstanceFactory<SubscriberId>,
  val postPaidNaturalSyncHelper: PostPaidNaturalSyncHelperImpl_Factory,
  val finDocsRepository: Provider<FinDocsRepository>,
  val evdeRaDao: EvdeRaDaoImpl_Factory,
  val evdeRaPaymentSuccessNotifier: Provider<EvdeRaPaymentSuccessNotifier>
) : Factory<FinDocsManager> {
  override fun get(): FinDocsManager {
    // Dependencies are fetched in this fixed order before construction starts, so if any provider
    // throws, no FinDocsManagerImpl is built.
    val provider: DispatcherProvider = dispatcherProvider.get()
    val id: SubscriberId = subscriberId.get()
    val helper: PostPaidNaturalSyncHelper = postPaidNaturalSyncHelper.get()
    val repository: FinDocsRepository = finDocsRepository.get()
    val dao: EvdeRaDao = evdeRaDao.get()
    val notifier: EvdeRaPaymentSuccessNotifier = evdeRaPaymentSuccessNotifier.get()
    // The initial state is State(false, emptySet()), so each new manager starts with the flag
    // false and an empty set.
    return FinDocsManagerImpl(
      FinDocsManager.State(false, emptySet()),
      provider,
      id,
      helper,
      repository,
      dao,
      notifier,
    )
  }
}
