/*
 * Describes a stateful component that syncs financial documents and downloads single documents.
 * Ongoing work is exposed as State, and outcomes are sent as one-off Events on a shared flow.
 */
package sk.o2.mojeo2.evdera

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.mojeo2.fileshelper.FileInfo
import sk.o2.scoped.StatefulScoped

interface FinDocsManager : StatefulScoped<FinDocsManager.State> {

    /**
     * downloadingFinDocsIds holds the ids of documents whose download is still running.
     */
    data class State(
        val syncingFinDocs: Boolean,
        val downloadingFinDocsIds: Set<EvdeRaId>,
    )

    /**
     * A download reports either the saved file together with its id, or an Exception, while a sync
     * failure carries any Throwable.
     */
    sealed class Event {
        data class EvdeRaDownloadSuccess(
            val evdeRaId: EvdeRaId,
            val fileInfo: FileInfo,
        ) : Event()

        data class EvdeRaDownloadError(
            val t: Exception,
        ) : Event()

        data class FinDocsSyncError(
            val t: Throwable,
        ) : Event()
    }

    fun downloadEvdeRa(
        evdeRaId: EvdeRaId,
        mimeType: String,
    )

    /**
     * Refreshes the documents now, whatever their age.
     */
    fun refreshInvoices()

    fun events(): SharedFlow<Event>

}
