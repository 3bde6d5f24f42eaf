/*
 * Creates a PromotionItemExpirationDaysThresholdConfigParseEntry with its no-argument constructor
 * on every get() call; the factory has no dependencies.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory

@Suppress("cast")
public class PromotionItemExpirationDaysThresholdConfigParseEntry_Factory :
    Factory<PromotionItemExpirationDaysThresholdConfigParseEntry> {
  public override fun `get`(): PromotionItemExpirationDaysThresholdConfigParseEntry =
      PromotionItemExpirationDaysThresholdConfigParseEntry()

  /**
   * Because the factory holds no state, one shared INSTANCE can serve every caller.
   */
  public companion object {
    @JvmField
    public val INSTANCE: PromotionItemExpirationDaysThresholdConfigParseEntry_Factory =
        PromotionItemExpirationDaysThresholdConfigParseEntry_Factory()
  }
}
