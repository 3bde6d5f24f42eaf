/*
 * Config key for blocked call prefixes stored as a JSON string array, falling back to one built-in
 * prefix.
 */
package sk.o2.callblocker

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import sk.o2.config.ConfigKey
import sk.o2.serialization.decodeOrNull

internal class BlockedCallPrefixesConfigKey(
    private val json: Json,
) : ConfigKey<List<String>> {
    override val key = "blocked_call_prefixes"
    /**
     * A getter, so it reads defaultPrefixes at call time, after the property below is initialized.
     */
    override val defaultValue get() = defaultPrefixes

    override fun parseValue(value: String): List<String>? {
        return json.decodeOrNull(serializer<List<String>>(), value, true)
    }

    private val defaultPrefixes = listOf(
        "999",
    )
}
