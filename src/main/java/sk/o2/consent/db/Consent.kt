/*
 * Holds one stored consent row, plus the adapter that converts the consent type enum to and from
 * its text column.
 */
package sk.o2.consent.db

import app.cash.sqldelight.EnumColumnAdapter

data class Consent(
    val type: sk.o2.consent.Consent.Type,
    val given: Boolean,
    val uiText: String,
    val timestamp: Long,
    val synced: Boolean,
) {
    class Adapter(
        val enumAdapter: EnumColumnAdapter<sk.o2.consent.Consent.Type>,
    )
}
