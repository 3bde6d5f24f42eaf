/*
 * Config key for the promo code TTL, shared by the syncer and the parse entry.
 */
package sk.o2.promocodes

import sk.o2.config.TtlConfigKey

object PromoCodeTtlConfigKey : TtlConfigKey() {
  override val key: String = "promo_codes_ttl"
}
