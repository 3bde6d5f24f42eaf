/*
 * Reads an InnerTubeConfig from JSON by laying the values it finds over a fallback config, and
 * writes one back to JSON. Parse errors are sent to the crash reporter.
 */
package com.raltatia

import org.json.JSONException
import org.json.JSONObject

internal class InnerTubeConfigMapper(
        private val crashReporter: CrashReporter
) {

    /**
     * Each field falls back on its own when getStringOrNull yields null: for {"key":"abc"} the
     * result has key abc and the other four fields from fallback. A null json, or a JSONException,
     * returns fallback unchanged.
     */
    fun parseConfig(json: JSONObject?, fallback: InnerTubeConfig): InnerTubeConfig {
        json ?: return fallback

        try {
            val url = getStringOrNull("url", json) ?: fallback.url
            val key = getStringOrNull("key", json) ?: fallback.key
            val clientName = getStringOrNull("client_name", json) ?: fallback.clientName
            val clientVersion = getStringOrNull("client_version", json) ?: fallback.clientVersion
            val userAgent = getStringOrNull("user_agent", json) ?: fallback.userAgent

            return InnerTubeConfig(
                url = url,
                key = key,
                clientName = clientName,
                clientVersion = clientVersion,
                userAgent = userAgent
            )
        } catch (e: JSONException) {
            crashReporter.report(e, "Can't mapTo() to InnerTubeConfig for input: $json")
            return fallback
        }
    }

    /**
     * user_agent is written only when non-null, and the other four keys are always written; on
     * JSONException the result comes from createJsonObject instead.
     */
    fun toJson(config: InnerTubeConfig): JSONObject {
        config.toString()

        try {
            val json = JSONObject()

            json.put("url", config.url)
            json.put("key", config.key)
            json.put("client_name", config.clientName)
            json.put("client_version", config.clientVersion)
            config.userAgent?.let { json.put("user_agent", it) }

            return json
        } catch (e: JSONException) {
            return createJsonObject(crashReporter)
        }
    }
}
