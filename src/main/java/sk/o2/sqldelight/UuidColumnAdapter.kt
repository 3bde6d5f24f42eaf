/*
 * Stores Uuid values as their standard string form and parses them back, opting into Kotlin's
 * experimental Uuid API.
 */
package sk.o2.sqldelight

import app.cash.sqldelight.ColumnAdapter
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class UuidColumnAdapter : ColumnAdapter<Uuid, String> {
    override fun decode(databaseValue: String): Uuid {
        // Uuid.parse throws on malformed text.
        return Uuid.parse(databaseValue)
    }

    override fun encode(value: Uuid): String {
        return value.toString()
    }
}
