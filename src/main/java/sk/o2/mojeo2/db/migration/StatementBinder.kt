/*
 * Chooses what to bind from the runtime type of the migration. For Migration17 it converts a
 * DigitalBonusAndSubscriberId into DigitalSettings JSON at index 0 and binds the subscriber id at
 * index 1. For Migration88, Migration98 and Migration108 it binds OnboardingState JSON at index 0.
 * The value is cast without checks, so a mismatched value throws ClassCastException. Any other
 * migration type binds nothing.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.sqldelight.SqlDriverMigration

/** Binds the serialized [value] to the UPDATE statement issued by [migration]. */
class StatementBinder(private val migration: SqlDriverMigration, private val value: Any) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        when (migration) {
            is Migration17 -> {
                value as DigitalBonusAndSubscriberId
                // isPrimary becomes hasActiveBox and isDigitalOnly becomes isPrepaid. The box
                // state maps one to one by name.
                statement.bindString(0, migration.json.encodeToString(DigitalSettings.serializer(), DigitalSettings(
                        boxState = when (value.digitalBonus.boxState) {
                            DigitalBonus.State.NOT_APPROVED -> DigitalSettings.BoxState.NOT_APPROVED
                            DigitalBonus.State.PROCESSING -> DigitalSettings.BoxState.PROCESSING
                            DigitalBonus.State.APPROVED -> DigitalSettings.BoxState.APPROVED
                        },
                        hasActiveBox = value.digitalBonus.isPrimary,
                        isPrepaid = value.digitalBonus.isDigitalOnly,
                )))
                statement.bindString(1, value.subscriberId.value)
            }

            is Migration88 -> statement.bindString(0, migration.json.encodeToString(OnboardingState.serializer(), value as OnboardingState))
            is Migration98 -> statement.bindString(0, migration.json.encodeToString(OnboardingState.serializer(), value as OnboardingState))
            is Migration108 -> statement.bindString(0, migration.json.encodeToString(OnboardingState.serializer(), value as OnboardingState))
        }
    }
}
