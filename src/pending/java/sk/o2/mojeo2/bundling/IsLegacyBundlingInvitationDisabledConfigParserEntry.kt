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
class IsLegacyBundlingInvitationDisabledConfigParserEntry @Inject constructor() : ConfigParseEntry {
    /**
     * A missing or null remote entry returns null, so the false default applies. Any present value
     * is stringified before parsing.
     */
    override fun parse(config: Map<String, Any?>): ConfigValue<*>? =
        config["API.userGroups.o2spolu20isDisabled"]
            ?.toString()
            ?.let { ConfigValue(IsLegacyBundlingInvitationDisabledConfigKey, it) }
}
