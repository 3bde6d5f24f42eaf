/*
 * The bundling screen's three states: waiting for the first sync, managing a group with its items
 * and an optional edit action, or showing an open invitation.
 */
package sk.o2.mojeo2.bundling.bundling

sealed class BundlingViewState {
    data object InitialSync : BundlingViewState()
    data class Management(
        val items: List<Item>,
        val editGroupAction: EditGroupAction?,
    ) : BundlingViewState() {
        data class EditGroupAction(val isEnabled: Boolean)
    }
    data class OpenInvitation(
        val formattedInviterContact: String,
        val validToTimestamp: Long?,
        val isProcessing: Boolean
    ) : BundlingViewState()
}
