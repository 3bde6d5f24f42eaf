/*
 * Registers, in the app-scoped set of TTL config parse entries, the remote config path below as
 * the source for ComplexWidgetTtlConfigKey.
 */
package sk.o2.complex

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
public class ComplexWidgetTtlConfigParseEntry : TtlConfigParseEntry() {
  override val path: String = "API.subscriberComplex2.WG.TTL.sec"

  override val configKey: ConfigKey<*> = ComplexWidgetTtlConfigKey
}
