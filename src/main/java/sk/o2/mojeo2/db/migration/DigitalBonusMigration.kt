/*
 * Converts each subscriber's stored digital bonus JSON into digital settings. One query reads
 * every row with a non-null bonus into an in-memory list. After that, one UPDATE per collected row
 * writes the converted value, keyed by subscriber id. StatementBinder does the conversion and
 * serialization through its Migration17 branch. All rows are read before any update is issued.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sk.o2.serialization.decodeOrNull
import sk.o2.subscriber.SubscriberId

class DigitalBonusMigration(private val migration: Migration17) : (SqlDriver) -> Unit {
    private companion object {
        /**
         * Only rows that still hold a bonus are fetched, so subscribers without one keep their
         * digitalSettings as is.
         */
        const val Query = "SELECT digitalBonus, id FROM subscriber WHERE digitalBonus IS NOT NULL;"
        const val Update = "UPDATE subscriber SET digitalSettings=? WHERE id=?;"
    }

    override fun invoke(driver: SqlDriver) {
        driver.executeQuery(
            identifier = null,
            sql = Query,
            mapper = { cursor ->
                val list = ArrayList<DigitalBonusAndSubscriberId>()
                while (cursor.next().value) {
                    // A null bonus or id column skips the row, and so does a bonus that fails to
                    // decode. None of these rows are updated.
                    val digitalBonusJson = cursor.getString(0) ?: continue
                    val subscriberId = SubscriberId(cursor.getString(1) ?: continue)
                    // Rows whose bonus cannot be decoded are skipped
                    list.add(DigitalBonusAndSubscriberId(
                        digitalBonus = migration.json.decodeOrNull(DigitalBonus.serializer(), digitalBonusJson, true) ?: continue,
                        subscriberId = subscriberId,
                    ))
                }
                QueryResult.Value(list)
            },
            parameters = 0,
        ).value.forEach { digitalBonusAndSubscriberId ->
            driver.execute(
                identifier = null,
                sql = Update,
                parameters = 2,
                binders = StatementBinder(migration, digitalBonusAndSubscriberId),
            )
        }
    }
}
