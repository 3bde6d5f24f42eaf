package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.sqldelight.SqlDriverMigration

/**
 * Binds the JSON-encoded value at 0 and the row key at 1, or for kind 2 the user id at 1 and the row
 * key at 2. kind fixes the casts of migration, value and row, and they must agree or a
 * ClassCastException is thrown.
 */
class StateBinder(val migration: SqlDriverMigration, val value: Any, val row: Any?, val kind: Int) :
    Function1<SqlPreparedStatement, Unit> {
    override fun invoke(p1: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                val migration = migration as Migration62
                val value = value as LegacyAfter62OnboardingState
                val row = row as LegacyRow

                p1.bindString(0, migration.json.encodeToString(LegacyAfter62OnboardingState.serializer(), value))
                p1.bindString(1, row.dbId)
            }

            // Promotion is encoded with its own serializer and keyed by the promotion item id.
            1 -> {
                val migration = migration as Migration67
                val value = value as Promotion
                val row = row as PromoItemRow

                p1.bindString(0, migration.json.encodeToString(Promotion.serializer(), value))
                p1.bindString(1, row.itemId)
            }

            else -> {
                val migration = migration as Migration87
                val value = value as OnboardingState
                // row pairs the user id taken from the origin, which may be null, with the row id.
                // The second placeholder is the userId column, so null writes SQL NULL; the third
                // is the WHERE key.
                val row = row as Pair<String?, String>

                p1.bindString(0, migration.json.encodeToString(OnboardingState.serializer(), value))
                p1.bindString(1, row.first)
                p1.bindString(2, row.second)
            }
        }
    }
}
