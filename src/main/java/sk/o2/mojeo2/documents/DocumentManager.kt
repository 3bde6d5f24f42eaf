/*
 * Declares a scoped component whose State reports whether documents are syncing and which
 * documents have attachment downloads running. One-off outcomes of downloads and syncs are
 * published as Event values on the events SharedFlow rather than kept in State.
 */
package sk.o2.mojeo2.documents

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.mojeo2.fileshelper.FileInfo
import sk.o2.scoped.StatefulScoped

interface DocumentManager : StatefulScoped<DocumentManager.State> {
    val events: SharedFlow<Event>

    fun downloadAttachment(
        documentId: DocumentId,
        mimeType: String,
    )

    data class State(
        val syncingDocuments: Boolean,
        val downloadingDocumentAttachment: Set<DocumentId>,
    )

    sealed class Event {
        data class DocumentDownloadSuccess(
            val documentId: DocumentId,
            val fileInfo: FileInfo,
        ) : Event()
        data class DocumentDownloadError(
            val documentId: DocumentId,
            val t: Exception,
        ) : Event()
        data class DocumentSyncError(val t: Throwable) : Event()
    }
}
