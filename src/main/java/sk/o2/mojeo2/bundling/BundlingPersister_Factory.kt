/*
 * Dagger Factory that builds a BundlingPersister from the subscriber id, four bundling DAO
 * factories, the DAO transacter and a dispatcher provider. The same DAO factory types also feed
 * the bundling repositories, while this persister is handed to them through their Provider fields.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.subscriber.SubscriberId

internal class BundlingPersister_Factory(
  val subscriberId: InstanceFactory<SubscriberId>,
  val bundlingDao: BundlingDao_Factory,
  val invoiceEvdeRaDao: BundlingInvoiceEvdeRaDao_Factory,
  val cashbackTransactionDao: BundlingCashbackTransactionDao_Factory,
  val benefitUsageDao: BundlingBenefitUsageDao_Factory,
  val daoTransacter: DatabaseModule_DaoTransacterFactory,
  val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingPersister> {
  /**
   * Each call constructs a new persister; the DAO values come from their factories' get(), and the
   * SubscriberId is the one held by the InstanceFactory. Arguments stay in constructor order.
   */
  override fun `get`(): BundlingPersister = BundlingPersister(subscriberId.get(),
      bundlingDao.get(), invoiceEvdeRaDao.get(),
      cashbackTransactionDao.get(), benefitUsageDao.get(), daoTransacter.get(),
      dispatcherProvider.get())

  companion object {}
}
