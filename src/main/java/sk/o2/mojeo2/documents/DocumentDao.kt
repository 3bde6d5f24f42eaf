/*
 * Declares subscriber-scoped document storage: every method takes a SubscriberId, one-shot reads
 * return plain values or null, and observe methods return Flows.
 */
package sk.o2.mojeo2.documents

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

public interface DocumentDao {
  public fun getSyncTimestamp(subscriberId: SubscriberId): Long

  /**
   * Passes lastSeenTimestamp with the batch, so one call carries both the documents and a
   * timestamp for this subscriber.
   */
  public fun insertDocuments(
    documents: List<Document>,
    lastSeenTimestamp: Long,
    subscriberId: SubscriberId,
  )

  public fun deleteDocuments(ids: Set<DocumentId>, subscriberId: SubscriberId)

  public fun markSeen(ids: Set<DocumentId>, subscriberId: SubscriberId)

  public fun observeDocumentCount(subscriberId: SubscriberId): Flow<Long>

  public fun observeDocuments(subscriberId: SubscriberId): Flow<List<Document>>

  public fun observeDocument(documentId: DocumentId, subscriberId: SubscriberId): Flow<Document?>

  public fun getDocument(documentId: DocumentId, subscriberId: SubscriberId): Document?
}
