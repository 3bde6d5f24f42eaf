package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ConfigParseEntry::class
)
class IsBundling2LiveConfigParserEntry @Inject constructor() : ConfigParseEntry {
    /**
     * Any non-null value is stringified and wrapped. A missing or null entry returns null, leaving
     * the key's false default.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue<*>? =
        config["API.userGroups.o2spolu30isLive"]
            ?.toString()
            ?.let { ConfigValue(IsBundling2LiveConfigKey, it) }
}
