/*
 * Metro contributes this entry to the app-scope set of TTL parse entries, where it pairs the
 * config path API.appTexts.TTL.sec with TextsTtlConfigKey.
 */
package sk.o2.text.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject


import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
internal class TextsTtlConfigParseEntry : TtlConfigParseEntry() {
  override val configKey: ConfigKey<*>
    get() = TextsTtlConfigKey

  override val path: String
    get() = "API.appTexts.TTL.sec"
}
