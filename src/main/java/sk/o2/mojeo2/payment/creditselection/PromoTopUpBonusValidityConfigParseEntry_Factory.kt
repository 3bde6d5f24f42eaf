/*
 * Singleton Dagger factory with no dependencies that creates a new
 * PromoTopUpBonusValidityConfigParseEntry on each get() call.
 */
package sk.o2.mojeo2.payment.creditselection

import dagger.internal.Factory

public object PromoTopUpBonusValidityConfigParseEntry_Factory : Factory<PromoTopUpBonusValidityConfigParseEntry> {
  override fun `get`(): PromoTopUpBonusValidityConfigParseEntry =
      PromoTopUpBonusValidityConfigParseEntry()
}
