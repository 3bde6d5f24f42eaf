package sk.o2.mojeo2.documents

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dbsync.sync
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class DocumentDaoImpl(
    private val documentQueries: DocumentQueries,
    private val documentSyncTimestampQueries: DocumentSyncTimestampQueries,
    private val dispatcherProvider: DispatcherProvider,
) : DocumentDao {
    /**
     * Returns 0L when no timestamp row is stored yet for this subscriber.
     */
    override fun loadSyncTimestamp(subscriberId: SubscriberId): Long =
        documentSyncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull()?.timestamp ?: 0L

    override fun markSeen(
        ids: Set<DocumentId>,
        subscriberId: SubscriberId,
    ) {
        documentQueries.markSeen(ids, subscriberId)
    }

    /**
     * Re-queries whenever SQLDelight reports a change to the table, and maps the rows on the IO
     * dispatcher.
     */
    override fun documents(subscriberId: SubscriberId): Flow<List<Document>> =
        documentQueries
            .documents(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io())

    override fun saveDocuments(
        documents: List<Document>,
        payDateTime: Long,
        id: SubscriberId,
    ) {
        // The current rows are reloaded for this subscriber and matched against the incoming list
        // by document id. A repeated id in the input keeps only its last document, because
        // associateBy overwrites earlier keys. Once the sync completes, payDateTime is stored as
        // this subscriber's sync timestamp.
        documentQueries.sync(
            loadLocal = { documentQueries.documents(id, ::mapper).executeAsList() },
            localKey = { it.id },
            documents = documents.associateBy { it.id },
            toInsert = mutableListOf(),
            toDelete = mutableListOf(),
            onSynced = { documentSyncTimestampQueries.upsert(id, payDateTime) },
        )
    }

    /**
     * Emits null while no document with this id exists for the subscriber.
     */
    override fun documentById(
        id: DocumentId,
        subscriberId: SubscriberId,
    ): Flow<Document?> =
        documentQueries
            .documentById(id, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io())

    override fun unseenDocumentsCount(subscriberId: SubscriberId): Flow<Long> =
        documentQueries
            .unseenCount(subscriberId)
            .asFlow()
            .mapToOne(dispatcherProvider.io())

    override fun loadDocumentById(
        documentId: DocumentId,
        subscriberId: SubscriberId,
    ): Document? = documentQueries.documentById(documentId, subscriberId, ::mapper).executeAsOneOrNull()
}

/**
 * Parameters follow the query's column order. The subscriberId column is dropped, and Document
 * takes attachment before seen.
 */
private fun mapper(
    id: DocumentId,
    category: DocumentCategory,
    title: String,
    date: Long,
    orderId: String?,
    repairId: String?,
    msisdn: Msisdn?,
    seen: Boolean,
    subscriberId: SubscriberId,
    attachment: Document.Attachment?,
) = Document(id, category, title, date, orderId, repairId, msisdn, attachment, seen)
