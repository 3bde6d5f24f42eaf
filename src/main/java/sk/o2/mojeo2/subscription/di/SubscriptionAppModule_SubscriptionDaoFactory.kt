/*
 * Dagger factory that builds the subscription DAO from three injected providers: database queries,
 * the sent-mutation helper and the dispatcher provider.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscription.SubscriptionDao
import sk.o2.mojeo2.subscription.SubscriptionDaoImpl
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mutation.SentMutationHelper

public class SubscriptionAppModule_SubscriptionDaoFactory(
  private val subscriptionQueries: Provider<SubscriptionQueries>,
  private val sentMutationHelper: Provider<SentMutationHelper>,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<SubscriptionDao> {
  /**
   * Each call resolves all three providers in constructor order and creates a new
   * SubscriptionDaoImpl, which is returned under the SubscriptionDao binding.
   */
  public override fun `get`(): SubscriptionDaoImpl = SubscriptionDaoImpl(subscriptionQueries.get(),
      sentMutationHelper.get(), dispatcherProvider.get())

  public companion object
}
