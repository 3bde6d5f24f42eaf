/*
 * Maps the config path API.extra.codes.TTL.sec onto the promo code TTL key. The entry is
 * contributed into an AppScope set binding.
 */
package sk.o2.promocodes

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class PromoCodeTtlConfigParseEntry : TtlConfigParseEntry() {

  override val configKey: ConfigKey<*> = PromoCodeTtlConfigKey
  override val path: String = "API.extra.codes.TTL.sec"
}
