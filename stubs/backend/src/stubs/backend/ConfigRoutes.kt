// A stand-in replacement for the operator's backend, for local runs and tests: the remote
// configuration (sk.o2.config.ConfigApiClient, GET api/configuration/1.0.0 ->
// ConfigurationResponse {"configuration": {"record": [{"name", "value"}]}}).
// State section "config": {name: primitive value}, e.g. "API.configuration.TTL.sec": 3600.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal fun Router.configRoutes(state: BackendState) {
    get("api/configuration/1.0.0") {
        Reply.json(buildJsonObject {
            putJsonObject("configuration") {
                putJsonArray("record") {
                    for ((name, value) in state.section("config")) {
                        addJsonObject {
                            put("name", name)
                            // The app reads each value as a JSON primitive.
                            put("value", value as? JsonPrimitive ?: JsonPrimitive(value.toString()))
                        }
                    }
                }
            }
        })
    }
}

/** Sets one configuration entry, e.g. setConfig("API.mo2.eSIMTransfer.prepaid.enabled", JsonPrimitive(true)). */
fun BackendState.setConfig(name: String, value: JsonElement) {
    merge("config", buildJsonObject { put(name, value) })
}
