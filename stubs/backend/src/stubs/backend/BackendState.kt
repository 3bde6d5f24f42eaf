// A stand-in replacement for the operator's backend, for local runs and tests: its state, held in
// memory as named JSON sections ("version", "config", "texts", ...) seeded from data.json.
package stubs.backend

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

class BackendState(seed: JsonObject) {
    private val sections = LinkedHashMap<String, JsonElement>(seed)

    @Synchronized
    operator fun get(name: String): JsonElement? = sections[name]

    @Synchronized
    operator fun set(name: String, value: JsonElement) {
        sections[name] = value
    }

    /** The object section [name], empty when it is missing or not an object. */
    @Synchronized
    fun section(name: String): JsonObject = sections[name] as? JsonObject ?: JsonObject(emptyMap())

    /** Sets the keys of [changes] in the object section [name] (one level deep) and returns the new section. */
    @Synchronized
    fun merge(name: String, changes: JsonObject): JsonObject =
        JsonObject(section(name) + changes).also { sections[name] = it }

    @Synchronized
    fun snapshot(): JsonObject = JsonObject(LinkedHashMap(sections))

    companion object {
        /** stubs/backend/data.json under the working directory (the project root), or the file the property names. */
        fun defaultDataFile(): File = File(System.getProperty("stubs.backend.data") ?: "stubs/backend/data.json")

        fun load(file: File = defaultDataFile()): BackendState =
            BackendState(Json.parseToJsonElement(file.readText()).jsonObject)
    }
}

/** A string field of a stored object, or null when it is absent or not a primitive. */
internal fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
