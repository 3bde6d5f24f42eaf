/*
 * Registers the path of the DraraTec credit TTL value with its config key, as an entry contributed
 * into the app-scoped set of parse entries.
 */
package sk.o2.mojeo2.draratec.credit

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry : TtlConfigParseEntry() {
  override val configKey: ConfigKey<*> = DraraTecAdditionalVoiceAndMessagesCreditTtlConfigKey

  override val path: String = "API.draraTec.credit.TTL.sec"
}
