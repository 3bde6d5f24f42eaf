/*
 * Supplies the installation key from the remote config map, reading an entry whose name differs
 * from the key's own name and converting its value to a string.
 */
package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@Inject
@ContributesIntoSet(AppScope::class)
class InstallationKeyConfigParseEntry : ConfigParseEntry {
    /**
     * A missing or null entry returns null, so no config value is produced.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue? =
        config["API.installation.sfl"]?.toString()?.let { ConfigValue(InstallationKeyConfigKey, it) }
}
