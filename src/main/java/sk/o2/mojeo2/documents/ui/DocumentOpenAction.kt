/*
 * Opens a document: an unseen id is first passed to DocsStateUpdate, then a detail controller for
 * it is pushed.
 */
package sk.o2.mojeo2.documents.ui

import android.os.Bundle
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.ui.detail.DocDetailController

internal fun DocsViewModel.onDocumentClick(id: DocumentId) {
    val unseen = state.value.unseenIds
    if (id in unseen) updateState(DocsStateUpdate(unseen, id))

    // If the router is null, nothing is pushed.
    controller.router?.pushController(
        DocDetailController(Bundle().apply { putString("key.document_id", id.value) }).toClipRectTransaction()
    )
}
