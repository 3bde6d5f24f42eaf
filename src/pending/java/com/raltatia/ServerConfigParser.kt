/*
 * Builds a ScanConfig from a server JSON object, taking each field from its JSON key and falling
 * back to the default's value when the helper returns null.
 */
package com.raltatia

import org.json.JSONException
import org.json.JSONObject

internal class ServerConfigParser (private val crashReporter: CrashReporter) {

    fun parse(serverConfigSettings: JSONObject?, defaultConfig: ScanConfig): ScanConfig {
        // With no server settings, the defaults are returned unchanged.
        if (serverConfigSettings == null) {
            return defaultConfig
        }
        try {
            return ScanConfig(
                getIntOrNull("count", serverConfigSettings) ?: defaultConfig.count,
                getLongOrNull("same_location_interval_ms", serverConfigSettings) ?: defaultConfig.sameLocationIntervalMs,
                getBooleanOrNull(
                    "enable_information_elements", serverConfigSettings) ?: defaultConfig.enableInformationElements,
                getIntOrNull(
                    "information_elements_count", serverConfigSettings) ?: defaultConfig.informationElementsCount,
                getIntOrNull(
                    "information_elements_byte_limit", serverConfigSettings) ?: defaultConfig.informationElementsByteLimit
            )
        } catch (e: JSONException) {
            // Any JSONException discards every parsed field and returns the defaults whole, not a
            // partial mix.
            return defaultConfig
        }
    }
}
