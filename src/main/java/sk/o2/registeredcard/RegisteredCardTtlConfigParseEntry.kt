/*
 * Contributes to the app-scope set an entry that reads the value at the
 * API.registeredCards.TTL.sec config path and ties it to RegisteredCardTtlConfigKey.
 */
package sk.o2.registeredcard

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class RegisteredCardTtlConfigParseEntry : TtlConfigParseEntry() {
  override val path: String = "API.registeredCards.TTL.sec"
  override val configKey: ConfigKey<*> get() = RegisteredCardTtlConfigKey
}
