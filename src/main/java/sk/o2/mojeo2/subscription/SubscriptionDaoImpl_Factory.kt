/*
 * Dagger factory for SubscriptionDaoImpl. Each get() resolves the subscription queries, the
 * sent-mutation helper and the dispatcher provider, in that order, and passes them to a new DAO.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

public class SubscriptionDaoImpl_Factory(
  @JvmField
  public val subscriptionQueriesProvider: Provider<SubscriptionQueries>,
  sentMutationResetterProvider: MutationModule_SentMutationResetterFactory,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<SubscriptionDaoImpl> {
  /**
   * The mutation module's resetter factory is typed here only as a Provider of SentMutationHelper.
   */
  @JvmField
  public val sentMutationResetterProvider: Provider<SentMutationHelper> = sentMutationResetterProvider

  override fun `get`(): SubscriptionDaoImpl = SubscriptionDaoImpl(subscriptionQueriesProvider.`get`(),
      sentMutationResetterProvider.`get`(), dispatcherProvider.`get`())

  public companion object
}
