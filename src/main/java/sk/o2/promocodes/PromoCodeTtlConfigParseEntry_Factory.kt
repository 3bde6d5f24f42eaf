/*
 * Creates PromoCodeTtlConfigParseEntry, which takes no dependencies, so one shared factory
 * instance can serve every caller.
 */
package sk.o2.promocodes

import dagger.internal.Factory

public class PromoCodeTtlConfigParseEntry_Factory : Factory<PromoCodeTtlConfigParseEntry> {
  override fun `get`(): PromoCodeTtlConfigParseEntry = PromoCodeTtlConfigParseEntry()

  public companion object {
    // The factory holds no state, so this single instance is reused. Each get() still returns a
    // new entry.
    @JvmField
    public val INSTANCE: PromoCodeTtlConfigParseEntry_Factory = PromoCodeTtlConfigParseEntry_Factory()
  }
}
