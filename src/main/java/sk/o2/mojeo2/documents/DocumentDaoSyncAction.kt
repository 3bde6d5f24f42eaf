/*
 * Builds the callback that applies a diff of stored against remote documents for one subscriber.
 * It inserts new rows, rewrites changed ones from their remote side and removes the ones that
 * disappeared. It then records the given sync time.
 */
package sk.o2.mojeo2.documents

import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

internal fun DocumentDaoImpl.syncAction(
    timestamp: Long,
    subscriberId: SubscriberId,
) = { diff: DiffResult<Document, Document> ->
    diff.inserts.forEach { document ->
        documentQueries.insert(
            document.id,
            document.category,
            document.name,
            document.timestamp,
            document.orderId,
            document.repairId,
            document.msisdn,
            document.attachment,
            document.seen,
            subscriberId,
        )
    }
    diff.updates.forEach { (_, remote) ->
        remote ?: return@forEach
        // Seen is not among the written columns, so an existing row keeps its local seen flag,
        // while inserts take it from the document.
        documentQueries.update(
            remote.category,
            remote.name,
            remote.timestamp,
            remote.orderId,
            remote.repairId,
            remote.msisdn,
            remote.attachment,
            remote.id,
            subscriberId,
        )
    }
    diff.deletes.forEach { document ->
        documentQueries.delete(document.id, subscriberId)
    }
    // The timestamp row is inserted, or replaced when the subscriber already has one.
    documentSyncTimestampQueries.upsert(subscriberId, timestamp)
}
