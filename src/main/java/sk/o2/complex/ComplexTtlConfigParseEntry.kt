/*
 * Maps the remote config path API.subscriberComplex2.TTL.sec onto ComplexTtlConfigKey, contributed
 * into the app-scope set of TtlConfigParseEntry instances.
 */
package sk.o2.complex

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class ComplexTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = ComplexTtlConfigKey
    override val path: String = "API.subscriberComplex2.TTL.sec"
}
