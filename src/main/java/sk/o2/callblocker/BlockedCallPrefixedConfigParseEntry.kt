/*
 * Turns the raw blocked prefix setting into a ConfigValue whose value is the prefixes encoded as a
 * JSON string array. BlockedCallPrefixesConfigKey decodes that same JSON back into a list.
 */
package sk.o2.callblocker

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue

@Inject
@ContributesIntoSet(AppScope::class)
internal class BlockedCallPrefixedConfigParseEntry(
    private val json: Json,
) : ConfigParseEntry {
    /**
     * Returns null when the key is missing or no entry is left, e.g. ";;" gives three blank
     * strings and so null. Entries are not trimmed, so "0900; 421" yields "0900" and " 421".
     */
    override fun parse(config: Map<String, Any?>): ConfigValue? {
        // Semicolon separated list of prefixes, blank entries are skipped
        return config["API.digitalShield.blockedPrefixes"]?.toString()
            ?.split(";")
            ?.filter { it.isNotBlank() }
            ?.ifEmpty { null }
            ?.let { prefixes ->
                ConfigValue(
                    key = BlockedCallPrefixesConfigKey(json),
                    value = json.encodeToString(prefixes)
                )
            }
    }
}
