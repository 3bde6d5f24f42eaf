/*
 * Binds a document's remote fields into a prepared statement as a reusable function, encoding
 * typed values through the adapters that DocumentQueries exposes. Its parameter indexes follow the
 * same order as the UPDATE in DocumentQueries.update: category through attachment first, then the
 * WHERE keys.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.documents.Document.Attachment
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

// Binds the document's fields, followed by its id and subscriber id.
public class DocumentBinder(
    private val queries: DocumentQueries,
    private val category: DocumentCategory,
    private val name: String,
    private val timestamp: Long,
    private val orderId: String?,
    private val repairId: String?,
    private val msisdn: Msisdn?,
    private val attachment: Attachment?,
    private val documentId: DocumentId,
    private val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
    /**
     * Indexes 0 to 6 carry the fields, and 7 and 8 carry id and subscriber id. There is no slot
     * for seen, so a statement bound this way must not expect one.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, queries.documentAdapter.categoryAdapter.encode(category))
        statement.bindString(1, name)
        statement.bindLong(2, timestamp)
        statement.bindString(3, orderId)
        statement.bindString(4, repairId)
        // A null msisdn or attachment is bound as SQL NULL and is never passed to its adapter.
        statement.bindString(5, msisdn?.let { queries.documentAdapter.msisdnAdapter.encode(it) })
        statement.bindString(6, attachment?.let { queries.documentAdapter.attachmentAdapter.encode(it) })
        statement.bindString(7, queries.documentAdapter.idAdapter.encode(documentId))
        statement.bindString(8, queries.documentAdapter.subscriberIdAdapter.encode(subscriberId))
    }
}
