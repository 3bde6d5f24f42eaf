/*
 * Creates a PromotionRefreshDayComplexProcessor around a PromotionScratchCardRefreshDayDao
 * obtained from the DAO factory, which builds a fresh DAO on each call.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory

@Suppress("cast")
public class PromotionRefreshDayComplexProcessor_Factory(
  @JvmField
  public val daoProvider: PromotionScratchCardRefreshDayDao_Factory,
) : Factory<PromotionRefreshDayComplexProcessor> {
  public override fun `get`(): PromotionRefreshDayComplexProcessor =
      PromotionRefreshDayComplexProcessor(daoProvider.get())

  public companion object
}
