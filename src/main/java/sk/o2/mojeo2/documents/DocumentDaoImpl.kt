/*
 * Stores and reads a subscriber's documents through SQLDelight queries, with every query scoped by
 * a SubscriberId. The observe methods turn queries into Flows that re-run when their tables change
 * and map rows on the io dispatcher. The get methods run synchronously on the caller's thread.
 * insertDocuments reconciles the stored rows with a remote list by id through diff. Every row
 * becomes a Document through the shared mapper.
 */
package sk.o2.mojeo2.documents

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class DocumentDaoImpl(
    internal val documentQueries: DocumentQueries,
    internal val documentSyncTimestampQueries: DocumentSyncTimestampQueries,
    private val dispatcherProvider: DispatcherProvider,
) : DocumentDao {
    /**
     * Returns 0L when the subscriber has no timestamp row, so a subscriber who has never synced
     * starts from zero.
     */
    override fun getSyncTimestamp(subscriberId: SubscriberId): Long =
        documentSyncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull()?.timestamp ?: 0L

    override fun markSeen(
        ids: Set<DocumentId>,
        subscriberId: SubscriberId,
    ) {
        documentQueries.markSeen(ids, subscriberId)
    }

    override fun deleteDocuments(ids: Set<DocumentId>, subscriberId: SubscriberId) {
        // Each id is deleted on its own, but all inside one transaction, so observers of the
        // documents query get one change notification rather than one per id; an empty set deletes
        // nothing.
        documentQueries.transaction { ids.forEach { documentQueries.delete(it, subscriberId) } }
    }

    override fun observeDocuments(subscriberId: SubscriberId): Flow<List<Document>> =
        documentQueries
            .documents(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    override fun insertDocuments(
        documents: List<Document>,
        lastSeenTimestamp: Long,
        subscriberId: SubscriberId,
    ) {
        // Local rows come from the same documents query the observers use and are matched to the
        // remote documents by id. syncAction, built from lastSeenTimestamp and subscriberId,
        // decides what happens to each matched, new or missing row.
        diff(
            db = documentQueries,
            localRows = { documentQueries.documents(subscriberId, ::mapper).executeAsList() },
            localId = { it.id },
            remotesList = documents,
            remoteId = { it.id },
            apply = syncAction(lastSeenTimestamp, subscriberId),
        )
    }

    override fun observeDocument(
        documentId: DocumentId,
        subscriberId: SubscriberId,
    ): Flow<Document?> =
        documentQueries
            .documentById(documentId, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * mapToOne expects exactly one row from unseenCount, unlike observeDocument, which allows
     * none.
     */
    override fun observeDocumentCount(subscriberId: SubscriberId): Flow<Long> =
        documentQueries
            .unseenCount(subscriberId)
            .asFlow()
            .mapToOne(dispatcherProvider.io)

    override fun getDocument(
        documentId: DocumentId,
        subscriberId: SubscriberId,
    ): Document? = documentQueries.documentById(documentId, subscriberId, ::mapper).executeAsOneOrNull()
}

/**
 * Parameters follow the query's column order. subscriberId is read but not passed to Document, and
 * attachment moves ahead of seen in the constructor call.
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
