/*
 * Keeps the PromotionItemDaoImpl factory as a Provider<out PromotionItemDao>, and on each get()
 * builds a PromotionItemComplexProcessor around a newly made DAO.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory
import dagger.internal.Provider

@Suppress("cast")
public class PromotionItemComplexProcessor_Factory(
  daoProvider: PromotionItemDaoImpl_Factory,
) : Factory<PromotionItemComplexProcessor> {
  @JvmField
  public val daoProvider: Provider<out PromotionItemDao> = daoProvider

  public override fun `get`(): PromotionItemComplexProcessor =
      PromotionItemComplexProcessor(daoProvider.get())

  public companion object
}
