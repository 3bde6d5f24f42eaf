/*
 * Builds a PromotionItemSyncTimestampDaoImpl from the sync-timestamp queries alone. Unlike the
 * other DAO factories here, it takes no DispatcherProvider, and each get() makes a new instance.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory
import sk.o2.mojeo2.db.di.DatabaseModule_PromotionItemSyncTimestampQueriesFactory

@Suppress("cast")
internal class PromotionItemSyncTimestampDaoImpl_Factory(
  @JvmField
  public val queriesProvider: DatabaseModule_PromotionItemSyncTimestampQueriesFactory,
) : Factory<PromotionItemSyncTimestampDaoImpl> {
  public override fun `get`(): PromotionItemSyncTimestampDaoImpl =
      PromotionItemSyncTimestampDaoImpl(queriesProvider.get())

  public companion object
}
