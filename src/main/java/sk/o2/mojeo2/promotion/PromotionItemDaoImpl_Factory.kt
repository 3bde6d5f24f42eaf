/*
 * Builds a PromotionItemDaoImpl from the promotion-item queries and a DispatcherProvider, asking
 * both providers for a value on every get() call. The mutation resetter factory passed to the
 * constructor is kept only as a widened provider field.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_PromotionItemQueriesFactory
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.di.MutationModule_SentMutationResetterFactory

@Suppress("cast")
internal class PromotionItemDaoImpl_Factory(
  @JvmField
  public val queriesProvider: DatabaseModule_PromotionItemQueriesFactory,
  sentMutationResetterProvider: MutationModule_SentMutationResetterFactory,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<PromotionItemDaoImpl> {
  /**
   * Stored as Provider<out SentMutationHelper>, so readers of this field see only the
   * SentMutationHelper type and not the concrete MutationModule factory.
   */
  @JvmField
  public val sentMutationResetterProvider: Provider<out SentMutationHelper> =
      sentMutationResetterProvider

  public override fun `get`(): PromotionItemDaoImpl =
      PromotionItemDaoImpl(queriesProvider.get(),
      dispatcherProvider.get())

  public companion object
}
