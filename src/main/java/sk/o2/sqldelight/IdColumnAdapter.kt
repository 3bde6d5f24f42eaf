/*
 * Stores Id values as their string value and rebuilds them through the supplied factory on read.
 */
package sk.o2.sqldelight

import app.cash.sqldelight.ColumnAdapter
import sk.o2.base.Id

class IdColumnAdapter<T : Id>(private val factory: (String) -> T) : ColumnAdapter<T, String> {
    override fun decode(databaseValue: String): T {
        return factory(databaseValue)
    }

    override fun encode(value: T): String {
        return value.value
    }
}
