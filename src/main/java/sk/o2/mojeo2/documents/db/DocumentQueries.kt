/*
 * Runs the SQL for the document table. Reads cover one subscriber's documents, a single document,
 * and whether or how many are unseen. Writes cover insert, update, delete and mark-seen. Each read
 * returns a Query whose execute binds parameters encoded through documentAdapter and whose
 * listener registers on the "document" key. Each write runs its statement and then calls
 * notifyQueries with "document", which makes those listeners re-run their queries. Reads, update,
 * delete and markSeen all filter by subscriberId, so one subscriber's rows never answer for
 * another.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.documents.Document.Attachment
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

public class DocumentQueries(
    driver: SqlDriver,
    public val documentAdapter: Document.Adapter,
) : TransacterImpl(driver) {
    /**
     * Maps each row straight into the Document row class. The trailing underscore in subscriberId_
     * keeps the lambda parameter from shadowing the outer subscriberId.
     */
    public fun documents(subscriberId: SubscriberId): Query<Document> = documents(subscriberId, { id,
        category,
        name,
        timestamp,
        orderId,
        repairId,
        msisdn,
        seen,
        subscriberId_,
        attachment ->
        Document(
            id,
            category,
            name,
            timestamp,
            orderId,
            repairId,
            msisdn,
            seen,
            subscriberId_,
            attachment
        )
    })

    /**
     * Decodes columns by position, so the argument order must match the SELECT list in
     * DocumentsQuery. Required columns are read with !!, so a NULL in id, category, name,
     * timestamp, seen or subscriberId throws. orderId, repairId, msisdn and attachment pass
     * through as null.
     */
    public fun <T : Any> documents(subscriberId: SubscriberId, mapper: (
        id: DocumentId,
        category: DocumentCategory,
        name: String,
        timestamp: Long,
        orderId: String?,
        repairId: String?,
        msisdn: Msisdn?,
        seen: Boolean,
        subscriberId: SubscriberId,
        attachment: Attachment?,
    ) -> T): Query<T> = DocumentsQuery(subscriberId) { cursor ->
        mapper(
            documentAdapter.idAdapter.decode(cursor.getString(0)!!),
            documentAdapter.categoryAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
            cursor.getLong(3)!!,
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { documentAdapter.msisdnAdapter.decode(it) },
            cursor.getBoolean(7)!!,
            documentAdapter.subscriberIdAdapter.decode(cursor.getString(8)!!),
            cursor.getString(9)?.let { documentAdapter.attachmentAdapter.decode(it) }
        )
    }

    internal inner class DocumentsQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Rows come newest first because they are ordered by timestamp descending. A subscriber
         * with no documents yields an empty result, not an error.
         */
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 1432961058,
            sql = """
            |SELECT id, category, name, timestamp, orderId, repairId, msisdn, seen, subscriberId, attachment
            |FROM document
            |WHERE subscriberId=?
            |ORDER BY timestamp DESC
            """.trimMargin(),
            mapper = function,
            parameters = 1,
            binders = { bindString(0, documentAdapter.subscriberIdAdapter.encode(subscriberId)) }
        )

        /**
         * Listens on the same "document" key that every write in this class emits, so inserts,
         * updates, deletes and markSeen all re-trigger this query.
         */
        override fun addListener(notifier: Query.Listener) {
            driver.addListener("document", listener = notifier)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("document", listener = listener)
        }

        override fun toString(): String = "Document.sq:documents"
    }

    /**
     * EXISTS always produces exactly one row holding 0 or 1, so the !! read has a value even when
     * the subscriber has no documents.
     */
    public fun hasAnyUnseen(subscriberId: SubscriberId): Query<Boolean> = HasAnyUnseenQuery(subscriberId) { cursor ->
        cursor.getBoolean(0)!!
    }

    internal inner class HasAnyUnseenQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * seen=0 is the unseen state; markSeen flips it to 1, after which this returns false once
         * no unseen row remains.
         */
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = -487249284,
            sql = """
            |SELECT EXISTS (SELECT 1 FROM document WHERE seen=0 AND subscriberId=?)
            """.trimMargin(),
            mapper = function,
            parameters = 1,
            binders = { bindString(0, documentAdapter.subscriberIdAdapter.encode(subscriberId)) }
        )

        override fun addListener(notifier: Query.Listener) {
            driver.addListener("document", listener = notifier)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("document", listener = listener)
        }

        override fun toString(): String = "Document.sq:hasAnyUnseen"
    }

    /**
     * Same mapping as the documents overload, applied to at most one row.
     */
    public fun documentById(documentId: DocumentId, subscriberId: SubscriberId): Query<Document> =
        documentById(documentId, subscriberId, { id,
        category,
        name,
        timestamp,
        orderId,
        repairId,
        msisdn,
        seen,
        subscriberId_,
        attachment ->
        Document(
            id,
            category,
            name,
            timestamp,
            orderId,
            repairId,
            msisdn,
            seen,
            subscriberId_,
            attachment
        )
    })

    public fun <T : Any> documentById(
        id: DocumentId,
        subscriberId: SubscriberId,
        mapper: (
            id: DocumentId,
            category: DocumentCategory,
            name: String,
            timestamp: Long,
            orderId: String?,
            repairId: String?,
            msisdn: Msisdn?,
            seen: Boolean,
            subscriberId: SubscriberId,
            attachment: Attachment?,
        ) -> T,
    ): Query<T> = DocumentByIdQuery(id, subscriberId) { cursor ->
        mapper(
            documentAdapter.idAdapter.decode(cursor.getString(0)!!),
            documentAdapter.categoryAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
            cursor.getLong(3)!!,
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)?.let { documentAdapter.msisdnAdapter.decode(it) },
            cursor.getBoolean(7)!!,
            documentAdapter.subscriberIdAdapter.decode(cursor.getString(8)!!),
            cursor.getString(9)?.let { documentAdapter.attachmentAdapter.decode(it) }
        )
    }

    internal inner class DocumentByIdQuery<out T : Any>(
        public val id: DocumentId,
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Both id and subscriberId must match, so an id stored under another subscriber gives an
         * empty result. LIMIT 1 caps the output at one row.
         */
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 1661582819,
            sql = """
            |SELECT id, category, name, timestamp, orderId, repairId, msisdn, seen, subscriberId, attachment
            |FROM document
            |WHERE id=? AND subscriberId=?
            |LIMIT 1
            """.trimMargin(),
            mapper = function,
            parameters = 2,
            binders = {
                bindString(0, documentAdapter.idAdapter.encode(id))
                bindString(1, documentAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        )

        override fun addListener(notifier: Query.Listener) {
            driver.addListener("document", listener = notifier)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("document", listener = listener)
        }

        override fun toString(): String = "Document.sq:documentById"
    }

    /** Number of the subscriber's documents not yet seen. */
    public fun unseenCount(subscriberId: SubscriberId): Query<Long> = UnseenCountQuery(subscriberId) { cursor ->
        cursor.getLong(0)!!
    }

    private inner class UnseenCountQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * COUNT(*) returns one row even when nothing matches, giving 0 rather than an empty
         * result, which keeps the !! read in unseenCount valid.
         */
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 1189355307,
            sql = "SELECT COUNT(*) FROM document WHERE seen=0 AND subscriberId=?",
            mapper = function,
            parameters = 1,
            binders = { bindString(0, documentAdapter.subscriberIdAdapter.encode(subscriberId)) }
        )

        override fun addListener(listener: Query.Listener) {
            driver.addListener("document", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("document", listener = listener)
        }

        override fun toString(): String = "Document.sq:unseenCount"
    }

    /**
     * Unlike update, this writes seen as well, so re-inserting a document with seen false makes it
     * unseen again.
     */
    public fun insert(
        id: DocumentId,
        category: DocumentCategory,
        name: String,
        timestamp: Long,
        orderId: String?,
        repairId: String?,
        msisdn: Msisdn?,
        attachment: Attachment?,
        seen: Boolean,
        subscriberId: SubscriberId,
    ) {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
        // The parameter order follows this column list, which differs from update: id comes first
        // here, and seen sits before subscriberId.
        driver.execute(-1626390349, """
            |INSERT OR REPLACE INTO document(id, category, name, timestamp, orderId, repairId, msisdn, attachment, seen, subscriberId)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 10) {
            bindString(0, documentAdapter.idAdapter.encode(id))
            bindString(1, documentAdapter.categoryAdapter.encode(category))
            bindString(2, name)
            bindLong(3, timestamp)
            bindString(4, orderId)
            bindString(5, repairId)
            bindString(6, msisdn?.let { documentAdapter.msisdnAdapter.encode(it) })
            bindString(7, attachment?.let { documentAdapter.attachmentAdapter.encode(it) })
            bindBoolean(8, seen)
            bindString(9, documentAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Emitting "document" tells every query listening on that key to refresh, so lists, flags
        // and counts reflect the write.
        notifyQueries(-1626390349) { emit -> emit("document") }
    }

    /** Updates the remote fields of a stored document; seen is kept. */
    public fun update(
        category: DocumentCategory,
        name: String,
        timestamp: Long,
        orderId: String?,
        repairId: String?,
        msisdn: Msisdn?,
        attachment: Attachment?,
        id: DocumentId,
        subscriberId: SubscriberId,
    ) {
        // Changes nothing and inserts nothing when no row has this id for this subscriber. The
        // seen column is not in the SET list, so its value survives.
        driver.execute(-1279473159, """
            |UPDATE document SET category=?, name=?, timestamp=?, orderId=?, repairId=?, msisdn=?, attachment=?
            |WHERE id=? AND subscriberId=?
            """.trimMargin(), 9) {
            bindString(0, documentAdapter.categoryAdapter.encode(category))
            bindString(1, name)
            bindLong(2, timestamp)
            bindString(3, orderId)
            bindString(4, repairId)
            bindString(5, msisdn?.let { documentAdapter.msisdnAdapter.encode(it) })
            bindString(6, attachment?.let { documentAdapter.attachmentAdapter.encode(it) })
            bindString(7, documentAdapter.idAdapter.encode(id))
            bindString(8, documentAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(-1279473159) { emit -> emit("document") }
    }

    /**
     * A matching id under a different subscriber is left in place.
     */
    public fun delete(id: DocumentId, subscriberId: SubscriberId) {
        driver.execute(1417373990, "DELETE FROM document WHERE id=? AND subscriberId=?", 2) {
            bindString(0, documentAdapter.idAdapter.encode(id))
            bindString(1, documentAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(1417373990) { emit -> emit("document") }
    }

    public fun markSeen(ids: Collection<DocumentId>, subscriberId: SubscriberId) {
        // Builds one placeholder per id; for example, three ids give "(?, ?, ?)".
        val idIndexes = ids.joinToString(prefix = "(", postfix = ")") { "?" }
        // The identifier is null because the SQL text depends on how many ids are passed, so no
        // single cached statement fits. The parameter count is ids.size plus one for the trailing
        // subscriberId.
        driver.execute(null, "UPDATE document SET seen=1 WHERE id IN $idIndexes AND subscriberId=?", ids.size + 1) {
            ids.forEachIndexed { index, id -> bindString(index, documentAdapter.idAdapter.encode(id)) }
            // The ids fill indexes 0 to ids.size minus 1, and the subscriber id takes the next
            // one; with three ids it lands at index 3, matching the last "?" in the statement.
            bindString(ids.size, documentAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Notifies the same "document" key as the other writes, so hasAnyUnseen and unseenCount
        // re-run after documents are marked.
        notifyQueries(1897523456) { emit -> emit("document") }
    }
}
