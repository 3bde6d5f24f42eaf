/*
 * Models the selectable limits as a closed set, so the when in itemClick needs no else branch.
 */
package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.runtime.Immutable

@Immutable
internal sealed class LimitItem {
    abstract val setPrice: Double
    abstract val antiFraudProtection: AntiFraudProtection?

    @Immutable
    data class Data(
        override val setPrice: Double,
        override val antiFraudProtection: AntiFraudProtection?,
    ) : LimitItem()

    @Immutable
    data class VoiceAndMessages(
        override val setPrice: Double,
        override val antiFraudProtection: AntiFraudProtection?,
    ) : LimitItem()

    /**
     * Holds the floored previous price that applies until endTimestamp; it is produced only when
     * that price exceeds the current one.
     */
    @Immutable
    data class AntiFraudProtection(
        val transitionalPrice: Double,
        val endTimestamp: Long,
    )
}
