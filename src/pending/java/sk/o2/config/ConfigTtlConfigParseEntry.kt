package sk.o2.config

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

@ContributesIntoSet(AppScope::class)
@Inject
class ConfigTtlConfigParseEntry : TtlConfigParseEntry() {
    override fun getConfigKey(): ConfigKey<*> = ConfigTtlConfigKey
    /**
     * The response gives seconds, and TtlConfigParseEntry converts them to milliseconds.
     */
    override fun getPath(): String = "API.configuration.TTL.sec"
}
