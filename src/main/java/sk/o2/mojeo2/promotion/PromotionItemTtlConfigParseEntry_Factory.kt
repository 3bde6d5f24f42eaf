/*
 * Makes a PromotionItemTtlConfigParseEntry with its no-argument constructor on each get(). Because
 * the factory is stateless, the companion keeps one shared INSTANCE.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory

@Suppress("cast")
public class PromotionItemTtlConfigParseEntry_Factory : Factory<PromotionItemTtlConfigParseEntry> {
  public override fun `get`(): PromotionItemTtlConfigParseEntry = PromotionItemTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val INSTANCE: PromotionItemTtlConfigParseEntry_Factory =
        PromotionItemTtlConfigParseEntry_Factory()
  }
}
