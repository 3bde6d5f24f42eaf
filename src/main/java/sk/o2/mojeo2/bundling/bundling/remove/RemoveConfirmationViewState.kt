/*
 * Models what the removal confirmation shows: an Invitation with only optional badge text, or a
 * Slave member that also carries an isLast flag and an optional anti-fraud period.
 */
package sk.o2.mojeo2.bundling.bundling.remove

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.bundling.Bundling

@Immutable
sealed class RemoveConfirmationViewState {

    @Immutable
    data class Invitation(
        val badgeText: String?,
    ) : RemoveConfirmationViewState()

    @Immutable
    data class Slave(
        val badgeText: String?,
        val isLast: Boolean,
        val antiFraudPeriod: Bundling.AntiFraudProtection?,
    ) : RemoveConfirmationViewState()
}
