/*
 * Declares the source of a subscriber's documents: suspending calls to sync, download attachments,
 * delete and mark documents seen, plus flows that observe documents, sync state and deleted ids.
 */
package sk.o2.mojeo2.documents

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.fileshelper.FileInfo

public interface DocumentRepository {
    public suspend fun sync()
    public fun observeDocuments(): Flow<List<Document>>
    public fun observeDocument(documentId: DocumentId): Flow<Document?>
    public suspend fun downloadAttachment(documentId: DocumentId, mimeType: String): FileInfo
    public suspend fun deleteDocuments(ids: Set<DocumentId>)
    public fun observeSyncState(): Flow<Long>
    public suspend fun markSeenDocs(seenDocs: Set<DocumentId>)
    public fun observeDeletedDocuments(): Flow<List<String>>
}
