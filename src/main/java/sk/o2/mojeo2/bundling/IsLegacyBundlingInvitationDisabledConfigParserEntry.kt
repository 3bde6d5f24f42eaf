/*
 * Pulls the API.userGroups.o2spolu20isDisabled value out of a raw config map and ties it to
 * IsLegacyBundlingInvitationDisabledConfigKey.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@ContributesIntoSet(AppScope::class)
@Inject
class IsLegacyBundlingInvitationDisabledConfigParserEntry : ConfigParseEntry {
    /**
     * The value is kept as text via toString. An absent or null entry gives null, so this key gets
     * no value.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue? =
        config["API.userGroups.o2spolu20isDisabled"]
            ?.toString()
            ?.let { ConfigValue(IsLegacyBundlingInvitationDisabledConfigKey, it) }
}
