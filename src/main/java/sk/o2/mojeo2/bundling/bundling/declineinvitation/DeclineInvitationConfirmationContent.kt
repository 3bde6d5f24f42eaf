/*
 * Supplies the body for the decline confirmation dialog's content slot.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation

import androidx.compose.runtime.Composable

/**
 * Invoked by DeclineInvitationDialog inside the DialogContainer body.
 */
internal val declineInvitationConfirmationContent: @Composable () -> Unit = {
}
