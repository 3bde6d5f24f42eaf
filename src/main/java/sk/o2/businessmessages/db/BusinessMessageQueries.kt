/*
 * Runs the SQL for the businessMessage table: reads return Query objects and writes run statements
 * directly through the driver. Every read decodes cursor columns through the shared adapter, whose
 * id, category, subscriber and JSON action adapters mirror those used when binding writes. Each
 * Query registers its listeners on the businessMessage table, and each write afterwards notifies
 * that table, so observers of a read re-execute after an insert, delete or update. All public
 * methods take a subscriber id and filter or store rows by it, keeping one subscriber's messages
 * apart from another's.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * Extends TransacterImpl, which supplies transaction support and the notifyQueries call used after
 * each write.
 */
class BusinessMessageQueries(
    driver: SqlDriver,
    public val adapter: BusinessMessage.Adapter,
) : TransacterImpl(driver) {
    /**
     * Builds a query over the subscriber's messages, newest first, handing each row's eight
     * columns to mapper in SELECT order: id and category pass through adapters, actions is decoded
     * from JSON only when the column is not NULL, and each !! column throws if the stored value is
     * NULL.
     */
    public fun <T : Any> businessMessages(_subscriberId: SubscriberId, mapper: (
        id: sk.o2.businessmessages.BusinessMessage.Id,
        category: sk.o2.businessmessages.BusinessMessage.Category,
        title: String,
        body: String,
        timestamp: Long,
        imageUrl: String?,
        actions: List<sk.o2.businessmessages.BusinessMessage.Action>?,
        seen: Boolean,
    ) -> T): Query<T> = BusinessMessagesQuery(_subscriberId) { cursor ->
        mapper(
            adapter.idAdapter.decode(cursor.getString(0)!!),
            adapter.categoryAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!!,
            cursor.getString(5),
            cursor.getString(6)?.let { adapter.actionsAdapter.decode(it) },
            cursor.getBoolean(7)!!
        )
    }

    /**
     * Same query, mapping each row into a BusinessMessages.
     */
    public fun businessMessages(_subscriberId: SubscriberId): Query<BusinessMessages> =
        businessMessages(_subscriberId, ::BusinessMessages)

    /**
     * Like businessMessages but limited to rows whose category is in categories; the query keeps
     * the collection and reads its size on every execution, which fixes how many placeholders the
     * SQL gets at that moment.
     */
    public fun <T : Any> businessMessagesByCategories(
        categories: Collection<sk.o2.businessmessages.BusinessMessage.Category>,
        _subscriberId: SubscriberId,
        mapper: (
            id: sk.o2.businessmessages.BusinessMessage.Id,
            category: sk.o2.businessmessages.BusinessMessage.Category,
            title: String,
            body: String,
            timestamp: Long,
            imageUrl: String?,
            actions: List<sk.o2.businessmessages.BusinessMessage.Action>?,
            seen: Boolean,
        ) -> T
    ): Query<T> = BusinessMessagesByCategoriesQuery(categories, _subscriberId) { cursor ->
        mapper(
            adapter.idAdapter.decode(cursor.getString(0)!!),
            adapter.categoryAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!!,
            cursor.getString(5),
            cursor.getString(6)?.let { adapter.actionsAdapter.decode(it) },
            cursor.getBoolean(7)!!
        )
    }

    /**
     * Same query, mapping each row into a BusinessMessagesByCategories.
     */
    public fun businessMessagesByCategories(
        categories: Collection<sk.o2.businessmessages.BusinessMessage.Category>,
        _subscriberId: SubscriberId,
    ): Query<BusinessMessagesByCategories> =
        businessMessagesByCategories(categories, _subscriberId, ::BusinessMessagesByCategories)

    /**
     * Emits each category the subscriber has at least one message in, once; the SQL has no ORDER
     * BY, so the order is whatever the database returns.
     */
    public fun categories(_subscriberId: SubscriberId): Query<sk.o2.businessmessages.BusinessMessage.Category> =
        CategoriesQuery(_subscriberId) { cursor ->
        adapter.categoryAdapter.decode(
            cursor.getString(0)!!
        )
    }

    /**
     * count(*) always yields exactly one row, so column 0 is never NULL and the result is 0 when
     * the subscriber has no unseen messages.
     */
    public fun unseenMessagesCount(_subscriberId: SubscriberId): Query<Long> =
        UnseenMessagesCountQuery(_subscriberId) { cursor ->
        cursor.getLong(0)!!
    }

    /**
     * Matches on both id and subscriber, so an id belonging to another subscriber yields no row;
     * LIMIT 1 means at most one result, which suits executeAsOneOrNull.
     */
    public fun <T : Any> businessMessageById(
        id: sk.o2.businessmessages.BusinessMessage.Id,
        _subscriberId: SubscriberId,
        mapper: (
            id: sk.o2.businessmessages.BusinessMessage.Id,
            category: sk.o2.businessmessages.BusinessMessage.Category,
            title: String,
            body: String,
            timestamp: Long,
            imageUrl: String?,
            actions: List<sk.o2.businessmessages.BusinessMessage.Action>?,
            seen: Boolean,
        ) -> T
    ): Query<T> = BusinessMessageByIdQuery(id, _subscriberId) { cursor ->
        mapper(
            adapter.idAdapter.decode(cursor.getString(0)!!),
            adapter.categoryAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getLong(4)!!,
            cursor.getString(5),
            cursor.getString(6)?.let { adapter.actionsAdapter.decode(it) },
            cursor.getBoolean(7)!!
        )
    }

    /**
     * Same lookup, mapping the row into a BusinessMessageById.
     */
    public fun businessMessageById(
        id: sk.o2.businessmessages.BusinessMessage.Id,
        _subscriberId: SubscriberId,
    ): Query<BusinessMessageById> = businessMessageById(id, _subscriberId, ::BusinessMessageById)

    /**
     * Stores a new message for the subscriber, unread.
     */
    public fun insertBusinessMessage(message: sk.o2.businessmessages.BusinessMessage, _subscriberId: SubscriberId) {
        // The nine placeholders are bound by zero-based index in the column order listed; the
        // subscriber id comes from the argument, not from the message.
        driver.execute(-1074201311, """
      |INSERT INTO businessMessage(id, category, title, body, timestamp, imageUrl, actions, seen, _subscriberId)
      |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
      """.trimMargin(), 9) {
            bindString(0, adapter.idAdapter.encode(message.id))
            bindString(1, adapter.categoryAdapter.encode(message.category))
            bindString(2, message.title)
            bindString(3, message.body)
            bindLong(4, message.timestamp)
            bindString(5, message.imageUrl)
            // Null actions are stored as SQL NULL rather than as encoded JSON, matching the null
            // check the readers apply before decoding.
            bindString(6, message.actions?.let { adapter.actionsAdapter.encode(it) })
            bindBoolean(7, message.seen)
            bindString(8, adapter.subscriberIdAdapter.encode(_subscriberId))
        }
        // Notifying the table makes every listener on businessMessage re-run, including
        // unseenMessagesCount and categories.
        notifyQueries(-1074201311) { emit -> emit("businessMessage") }
    }

    public fun deleteMessageById(id: sk.o2.businessmessages.BusinessMessage.Id, _subscriberId: SubscriberId) {
        // Removes the message only if it belongs to the given subscriber; an id from another
        // subscriber deletes nothing.
        driver.execute(-1074201312, "DELETE FROM businessMessage WHERE id = ? AND _subscriberId = ?", 2,
            IdBinder(this, id, _subscriberId, 0))
        notifyQueries(-1074201312) { emit -> emit("businessMessage") }
    }

    public fun markMessageAsSeen(id: sk.o2.businessmessages.BusinessMessage.Id, _subscriberId: SubscriberId) {
        // Updates only the row with both this id and subscriber; the notification afterwards is
        // sent even if no row matched.
        driver.execute(-1074201313, "UPDATE businessMessage SET seen = ? WHERE id = ? AND _subscriberId = ?", 3,
            IdBinder(this, id, _subscriberId, 1))
        notifyQueries(-1074201313) { emit -> emit("businessMessage") }
    }

    /**
     * Deletes the subscriber's messages of one category that are older than the timestamp.
     */
    public fun deleteOutdatedBusinessMessages(
        _subscriberId: SubscriberId,
        category: sk.o2.businessmessages.BusinessMessage.Category,
        timestamp: Long,
    ) {
        // The comparison is strict: with timestamp 1000, a row at 999 is deleted and one at
        // exactly 1000 is kept; other categories and other subscribers are untouched.
        driver.execute(-1074201314, "DELETE FROM businessMessage WHERE _subscriberId = ? AND category = ? AND timestamp < ?", 3) {
            bindString(0, adapter.subscriberIdAdapter.encode(_subscriberId))
            bindString(1, adapter.categoryAdapter.encode(category))
            bindLong(2, timestamp)
        }
        notifyQueries(-1074201314) { emit -> emit("businessMessage") }
    }

    inner class AllBusinessMessagesQuery<out T : Any>(
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(775366164, """
      |SELECT *
      |FROM businessMessage
      |ORDER BY timestamp DESC
      """.trimMargin(), mapper, 0)

        override fun toString(): String = "BusinessMessage.sq:allBusinessMessages"
    }

    inner class BusinessMessageByIdQuery<out T : Any>(
        public val id: sk.o2.businessmessages.BusinessMessage.Id,
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Listens to the whole businessMessage table, so any write to it, even for another
         * subscriber or id, makes this query re-run.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        /**
         * The id and subscriber are encoded again on every execution from the properties captured
         * at construction.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(156538227, """
      |SELECT id, category, title, body, timestamp, imageUrl, actions, seen
      |FROM businessMessage
      |WHERE id=? AND _subscriberId=?
      |LIMIT 1
      """.trimMargin(), mapper, 2) {
      bindString(0, adapter.idAdapter.encode(id))
      bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
    }

        override fun toString(): String = "BusinessMessage.sq:businessMessageById"
    }

    inner class BusinessMessagesQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        /**
         * Rows come back newest first; rows sharing a timestamp have no defined order among
         * themselves.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1644696210, """
      |SELECT id, category, title, body, timestamp, imageUrl, actions, seen
      |FROM businessMessage
      |WHERE _subscriberId=?
      |ORDER BY timestamp DESC
      """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

        override fun toString(): String = "BusinessMessage.sq:businessMessages"
    }

    inner class CategoriesQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1874429950, """
      |SELECT DISTINCT category
      |FROM businessMessage
      |WHERE _subscriberId=?
      """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

        override fun toString(): String = "BusinessMessage.sq:categories"
    }

    inner class UnseenMessagesCountQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        /**
         * seen=0 matches rows written with seen set to false.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1820440521,
                "SELECT count(*) FROM businessMessage WHERE seen=0 AND _subscriberId=?", mapper,
                1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

        override fun toString(): String = "BusinessMessage.sq:unseenMessagesCount"
    }

    inner class BusinessMessagesByCategoriesQuery<out T : Any>(
        public val categories: Collection<sk.o2.businessmessages.BusinessMessage.Category>,
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("businessMessage", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("businessMessage", listener = listener)
        }

        /**
         * The identifier is null because the SQL text changes with the number of categories, so no
         * single cached statement can serve every call. With two categories the list becomes (?,
         * ?): the categories are bound at indexes 0 and 1 and the subscriber at index 2, three
         * parameters in all.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(null, """
      |SELECT id, category, title, body, timestamp, imageUrl, actions, seen
      |FROM businessMessage
      |WHERE category IN ${createArguments(count = categories.size)} AND _subscriberId=?
      |ORDER BY timestamp DESC
      """.trimMargin(), mapper, 1 + categories.size) {
      categories.forEachIndexed { index, _arg ->
        bindString(index, adapter.categoryAdapter.encode(_arg))
      }
      // The subscriber placeholder follows all category placeholders, so its index equals the
      // category count; with an empty collection it is bound at index 0.
      bindString(0 + categories.size, adapter.subscriberIdAdapter.encode(subscriberId))
    }

        override fun toString(): String = "BusinessMessage.sq:businessMessagesByCategories"
    }
}
