/*
 * Serves one subscriber's documents. Reads are passed straight to the DAO's flows. Sync fetches
 * the remote list, maps each entry to a Document and hands the whole list, with the clock's
 * current epoch millis, to the DAO. Attachments are looked up among saved files first and
 * downloaded only on a miss. Blocking calls run on the io dispatcher.
 */
package sk.o2.mojeo2.documents

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.documents.di.DocsQualifier
import sk.o2.mojeo2.documents.remote.DocumentApiClient
import sk.o2.mojeo2.fileshelper.FileInfo
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.msisdn.parseSecondary
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
class DocumentRepositoryImpl(
    private val apiClient: DocumentApiClient,
    private val documentDao: DocumentDao,
    private val subscriberId: SubscriberId,
    @DocsQualifier private val filesHelper: FilesHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val clock: Clock,
) : DocumentRepository {
    private val syncingState = MutableStateFlow(false)

    override fun observeDocuments() = documentDao.observeDocuments(subscriberId)

    override suspend fun sync() =
        withContext(dispatcherProvider.io) {
            try {
                // The flag is raised for the length of doSync only; nothing in this class reads
                // it.
                syncingState.value = true
                doSync()
            } finally {
                // Runs after success, failure or cancellation, so the flag is back to false once
                // sync returns or throws.
                syncingState.value = false
            }
        }

    /**
     * Reports the stored document count for this subscriber, not the syncingState flag.
     */
    override fun observeSyncState() = documentDao.observeDocumentCount(subscriberId)

    override suspend fun downloadAttachment(
        documentId: DocumentId,
        mimeType: String,
    ): FileInfo =
        withContext(dispatcherProvider.io) {
            // A file already saved under the document id and mime type is returned without any
            // network call.
            filesHelper.findFileUri(documentId.value, mimeType)
                ?.let { FileInfo(it, mimeType) }
                ?: let {
                    val document = documentDao.getDocument(documentId, subscriberId)
                    // Throws IllegalStateException when the document is not stored or has no
                    // attachment, which covers remote entries that lacked a key or a mime type.
                    val attachmentKey = checkNotNull(document?.attachment?.attachmentKey) { "No attachment key" }
                    val channel = apiClient.downloadDocumentAttachment(attachmentKey)
                    // The downloaded stream is saved under the document id, so the next call finds
                    // it through findFileUri.
                    filesHelper.saveToDownloads(channel, documentId.value, mimeType)
                }
        }

    override fun observeDocument(documentId: DocumentId) = documentDao.observeDocument(documentId, subscriberId)

    override suspend fun markSeenDocs(seenDocs: Set<DocumentId>) =
        withContext(dispatcherProvider.io) {
            documentDao.markSeen(seenDocs, subscriberId)
        }

    override suspend fun deleteDocuments(ids: Set<DocumentId>) =
        withContext(dispatcherProvider.io) {
            documentDao.deleteDocuments(ids, subscriberId)
        }

    /**
     * Emits the id values of stored documents whose seen flag is false, recomputed on every DAO
     * emission.
     */
    override fun observeDeletedDocuments() = unseenDocumentsFlow.value

    // Built once on first access and shared afterwards
    private val unseenDocumentsFlow =
        lazy {
            documentDao
                .observeDocuments(subscriberId)
                .map { documents ->
                    documents.filterNot(Document::seen).map { it.id.value }
                }
        }

    private suspend fun doSync() {
        val documents =
            apiClient
                .documents()
                .map {
                    // Empty order and repair ids become null. An attachment exists only when both
                    // key and mime type are present; with a key but no mime type it is null. Every
                    // mapped document starts with seen false.
                    Document(
                        id = DocumentId(it.id),
                        category = DocumentCategory(it.category),
                        name = it.name,
                        timestamp = TimestampParser.parseIsoDateTimeMillis(it.createdAt),
                        orderId = it.orderId?.takeIf(String::isNotEmpty),
                        repairId = it.repairId?.takeIf(String::isNotEmpty),
                        msisdn = it.msisdn?.let(::parseSecondary),
                        attachment =
                            it.attachmentKey
                                ?.let { key ->
                                    it.mimeType?.let { mimeType ->
                                        Document.Attachment(
                                            attachmentKey = key,
                                            mimeType = mimeType,
                                        )
                                    }
                                },
                        seen = false,
                    )
                }
        // The whole remote list goes in one call with the current time, so the DAO sees the full
        // set for this subscriber at once.
        documentDao.insertDocuments(documents, clock.toEpochMillis(), subscriberId)
    }
}
