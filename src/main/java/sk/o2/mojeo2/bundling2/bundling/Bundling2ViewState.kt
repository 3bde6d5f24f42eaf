/*
 * Bundling screen states: initial sync, managing a list of items with header visibility, or an
 * open invitation with inviter contact, optional valid-to time and processing flag.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.mojeo2.bundling.bundling.Item

sealed class Bundling2ViewState {
    data object InitialSync : Bundling2ViewState()

    data class Management(
        val items: List<Item>,
        val isHeaderVisible: Boolean,
    ) : Bundling2ViewState()

    data class OpenInvitation(
        val formattedInviterContact: String,
        val validToTimestamp: Long?,
        val isProcessing: Boolean,
    ) : Bundling2ViewState()
}
