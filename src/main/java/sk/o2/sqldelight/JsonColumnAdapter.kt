/*
 * Stores any serializable value as a JSON text column, encoding and decoding it with the given
 * Json instance and serializer.
 */
package sk.o2.sqldelight

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JsonColumnAdapter<T : Any> (
    private val json: Json,
    private val serializer: KSerializer<T>
): ColumnAdapter<T, String> {
    override fun decode(databaseValue: String): T {
        // Malformed JSON, or JSON that doesn't match the serializer, makes decoding throw.
        return json.decodeFromString(serializer, databaseValue)
    }

    override fun encode(value: T): String {
        return json.encodeToString(serializer, value)
    }
}
