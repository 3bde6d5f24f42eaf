/*
 * Dagger Factory that builds a BundlingRepositoryImpl, the widest bundling consumer here. It takes
 * the subscriber id, the subscriber DAO, four bundling DAO factories, the bundling API client, the
 * BundlingPersister, the user group repository and a dispatcher provider. Each get() pulls all ten
 * values anew and passes them positionally.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao_Factory
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.mojeo2.usergroups.UserGroupRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

/**
 * The six fields typed as concrete factories are called directly, while the four Provider fields
 * defer to whatever provider the component supplies.
 */
internal class BundlingRepositoryImpl_Factory(
  val subscriberId: InstanceFactory<SubscriberId>,
  val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
  val bundlingDao: BundlingDao_Factory,
  val invoiceEvdeRaDao: BundlingInvoiceEvdeRaDao_Factory,
  val benefitUsageDao: BundlingBenefitUsageDao_Factory,
  val tierDetailsDao: BundlingTierDetailsDao_Factory,
  val userGroupApiClient: Provider<BundlingApiClient>,
  val persister: Provider<BundlingPersister>,
  val userGroupRepository: Provider<UserGroupRepository>,
  val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingRepositoryImpl> {
  /**
   * The argument order must mirror the constructor's parameter list exactly, as values are passed
   * by position. The SubscriberId is the fixed instance wrapped by the InstanceFactory.
   */
  override fun `get`(): BundlingRepositoryImpl = BundlingRepositoryImpl(subscriberId.get(),
      subscriberDao.get(), bundlingDao.get(), invoiceEvdeRaDao.get(), benefitUsageDao.get(),
      tierDetailsDao.get(), userGroupApiClient.get(), persister.get(),
      userGroupRepository.get(), dispatcherProvider.get())

  companion object {}
}
