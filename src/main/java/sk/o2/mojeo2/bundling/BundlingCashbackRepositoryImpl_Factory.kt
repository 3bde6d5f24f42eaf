/*
 * Dagger Factory that builds a BundlingCashbackRepositoryImpl for one subscriber, combining the
 * subscriber id, two DAO factories, an API client, a persister and a dispatcher provider. Each
 * get() re-reads every dependency and creates a new repository.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingDao_Factory
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.subscriber.SubscriberId

internal class BundlingCashbackRepositoryImpl_Factory(
  val subscriberId: InstanceFactory<SubscriberId>,
  val bundlingDao: BundlingDao_Factory,
  val cashbackTransactionDao: BundlingCashbackTransactionDao_Factory,
  val userGroupApiClient: Provider<BundlingApiClient>,
  val persister: Provider<BundlingPersister>,
  val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingCashbackRepositoryImpl> {
  /**
   * subscriberId is an InstanceFactory, so it hands back the same SubscriberId it wraps on each
   * call. Json comes from the static SerializationModule_JsonFactory.json() call rather than a
   * field, and the argument order must follow the constructor's.
   */
  override fun `get`(): BundlingCashbackRepositoryImpl = BundlingCashbackRepositoryImpl(subscriberId.get(),
      bundlingDao.get(), cashbackTransactionDao.get(), userGroupApiClient.get(), SerializationModule_JsonFactory.json(),
      persister.get(), dispatcherProvider.get())

  companion object {}
}
