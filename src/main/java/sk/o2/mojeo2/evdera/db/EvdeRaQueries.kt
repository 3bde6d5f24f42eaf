/*
 * Reads and writes the evdeRa table of financial documents through a SqlDriver, converting typed
 * values to column text and back with the adapters in evdeRaAdapter. Each read builds an inner
 * Query subclass that binds its arguments, runs its SELECT and passes each cursor row to a mapper.
 * The generic overloads accept any mapper, and the plain overloads pass a row class constructor.
 * Each write that runs a statement then notifies "evdeRa", which wakes every listening query of
 * this class so observers re-read. Writes open no transaction of their own, so grouping several of
 * them needs the transaction support inherited from TransacterImpl.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.subscriber.SubscriberId

/**
 * Every read and write is scoped by both id and subscriberId or by subscriberId alone, so one
 * subscriber's documents never appear in another's results. All four queries re-run when "evdeRa"
 * is notified.
 */
public class EvdeRaQueries(
  driver: SqlDriver,
  public val evdeRaAdapter: EvdeRa.Adapter,
) : TransacterImpl(driver) {
  /**
   * Maps one row by column position in the SELECT order of EvdeRaByIdQuery, where index 9 is
   * payByDirectDebit and 10 is paid, the reverse of the insert's order. Columns 0 to 3 and 16 are
   * read with !!, so a NULL in id, amount, seen, type or subscriberId throws. The other columns
   * come back as null when they hold NULL. Text columns with a domain type go through the matching
   * evdeRaAdapter decoder.
   */
  public fun <T : Any> evdeRaById(
    id: EvdeRaId,
    subscriberId: SubscriberId,
    mapper: (
      id: EvdeRaId,
      amount: Double,
      seen: Boolean,
      type: DbEvdeRaType,
      items: List<SummaryEvdeRa.Item>?,
      originalAmount: Double?,
      issuedTimestamp: Long?,
      dueTimestamp: Long?,
      attachment: Attachment?,
      payByDirectDebit: Boolean?,
      paid: Boolean?,
      paymentMethod: String?,
      paidTimestamp: Long?,
      billingCycleStartTimestamp: Long?,
      billingCycleEndTimestamp: Long?,
      legacy: Boolean?,
      subscriberId: SubscriberId,
      documentStatus: DocumentStatus?,
      paymentExecution: PaymentExecution?,
    ) -> T,
  ): Query<T> = EvdeRaByIdQuery(id, subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { evdeRaAdapter.idAdapter.decode(it) },
      cursor.getDouble(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getString(3)!!.let { evdeRaAdapter.typeAdapter.decode(it) },
      cursor.getString(4)?.let { evdeRaAdapter.itemsAdapter.decode(it) },
      cursor.getDouble(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { evdeRaAdapter.attachmentAdapter.decode(it) },
      cursor.getBoolean(9),
      cursor.getBoolean(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getBoolean(15),
      cursor.getString(16)!!.let { evdeRaAdapter.subscriberIdAdapter.decode(it) },
      cursor.getString(17)?.let { evdeRaAdapter.documentStatusAdapter.decode(it) },
      cursor.getString(18)?.let { evdeRaAdapter.paymentExecutionAdapter.decode(it) }
    )
  }

  /**
   * Builds EvdeRaById rows. Because the SQL has LIMIT 1, the query yields at most one row, and
   * none when the id belongs to another subscriber.
   */
  public fun evdeRaById(id: EvdeRaId, subscriberId: SubscriberId): Query<EvdeRaById> =
      evdeRaById(id, subscriberId, ::EvdeRaById)

  /**
   * Applies the same per-row mapping as evdeRaById to every document of the subscriber, in the
   * order set by AllFinDocsQuery.
   */
  public fun <T : Any> allFinDocs(subscriberId: SubscriberId, mapper: (
    id: EvdeRaId,
    amount: Double,
    seen: Boolean,
    type: DbEvdeRaType,
    items: List<SummaryEvdeRa.Item>?,
    originalAmount: Double?,
    issuedTimestamp: Long?,
    dueTimestamp: Long?,
    attachment: Attachment?,
    payByDirectDebit: Boolean?,
    paid: Boolean?,
    paymentMethod: String?,
    paidTimestamp: Long?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    legacy: Boolean?,
    subscriberId: SubscriberId,
    documentStatus: DocumentStatus?,
    paymentExecution: PaymentExecution?,
  ) -> T): Query<T> = AllFinDocsQuery(subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { evdeRaAdapter.idAdapter.decode(it) },
      cursor.getDouble(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getString(3)!!.let { evdeRaAdapter.typeAdapter.decode(it) },
      cursor.getString(4)?.let { evdeRaAdapter.itemsAdapter.decode(it) },
      cursor.getDouble(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { evdeRaAdapter.attachmentAdapter.decode(it) },
      cursor.getBoolean(9),
      cursor.getBoolean(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getBoolean(15),
      cursor.getString(16)!!.let { evdeRaAdapter.subscriberIdAdapter.decode(it) },
      cursor.getString(17)?.let { evdeRaAdapter.documentStatusAdapter.decode(it) },
      cursor.getString(18)?.let { evdeRaAdapter.paymentExecutionAdapter.decode(it) }
    )
  }

  /**
   * A subscriber with no documents gives no rows rather than an error.
   */
  public fun allFinDocs(subscriberId: SubscriberId): Query<AllFinDocs> =
      allFinDocs(subscriberId, ::AllFinDocs)

  /**
   * Reads the single EXISTS column, which SQL yields as 1 or 0, and maps 1 to true. A document
   * whose seen or paid is NULL does not count, because NULL=0 is not true in SQL. Example: one row
   * with seen=0, paid=0 and a listed type gives true, and the same row with paid NULL gives false.
   */
  public fun hasAnyUnseenUnpaid(types: Collection<DbEvdeRaType>, subscriberId: SubscriberId):
      Query<Boolean> = HasAnyUnseenUnpaidQuery(types, subscriberId) { cursor ->
    cursor.getLong(0)!! == 1L
  }

  /**
   * Result rows wrap a nullable InvoiceExplanation, so a present row with no stored explanation is
   * different from no row at all.
   */
  public fun explanation(id: EvdeRaId, subscriberId: SubscriberId): Query<Explanation> =
      explanation(id, subscriberId, ::Explanation)

  public fun <T : Any> explanation(
    id: EvdeRaId,
    subscriberId: SubscriberId,
    mapper: (InvoiceExplanation?) -> T,
  ): Query<T> = ExplanationQuery(id, subscriberId) { cursor ->
    mapper(
      cursor.getString(0)?.let { evdeRaAdapter.invoiceExplanationAdapter.decode(it) }
    )
  }

  /**
   * Adds a row with every column except explanation, which only updateExplanation writes. Nullable
   * arguments bind SQL NULL when null. Adapter-backed values are encoded only when they are not
   * null.
   */
  public fun insertEvdeRa(
    id: EvdeRaId,
    amount: Double,
    seen: Boolean,
    type: DbEvdeRaType,
    items: List<SummaryEvdeRa.Item>?,
    originalAmount: Double?,
    issuedTimestamp: Long?,
    dueTimestamp: Long?,
    attachment: Attachment?,
    paid: Boolean?,
    payByDirectDebit: Boolean?,
    paymentMethod: String?,
    paidTimestamp: Long?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    legacy: Boolean?,
    subscriberId: SubscriberId,
    documentStatus: DocumentStatus?,
    paymentExecution: PaymentExecution?,
  ) {
    driver.execute(-1135166763, """
    INSERT INTO evdeRa(id, amount, seen, type, items, originalAmount, issuedTimestamp, dueTimestamp, attachment, paid,
    payByDirectDebit, paymentMethod, paidTimestamp, billingCycleStartTimestamp, billingCycleEndTimestamp, legacy, subscriberId, documentStatus, paymentExecution)
    VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimIndent(), 19) {
      bindString(0, evdeRaAdapter.idAdapter.encode(id))
      bindDouble(1, amount)
      bindBoolean(2, seen)
      bindString(3, evdeRaAdapter.typeAdapter.encode(type))
      bindString(4, items?.let { evdeRaAdapter.itemsAdapter.encode(it) })
      bindDouble(5, originalAmount)
      bindLong(6, issuedTimestamp)
      bindLong(7, dueTimestamp)
      bindString(8, attachment?.let { evdeRaAdapter.attachmentAdapter.encode(it) })
      bindBoolean(9, paid)
      bindBoolean(10, payByDirectDebit)
      bindString(11, paymentMethod)
      bindLong(12, paidTimestamp)
      bindLong(13, billingCycleStartTimestamp)
      bindLong(14, billingCycleEndTimestamp)
      bindBoolean(15, legacy)
      bindString(16, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(17, documentStatus?.let { evdeRaAdapter.documentStatusAdapter.encode(it) })
      bindString(18, paymentExecution?.let { evdeRaAdapter.paymentExecutionAdapter.encode(it) })
    }
    // Notifies every listener on "evdeRa", so cached reads re-run after each insert.
    notifyQueries(-1135166763) { emit ->
      emit("evdeRa")
    }
  }

  /**
   * Overwrites the data columns of one document and leaves seen, explanation, id and subscriberId
   * unchanged, so rewriting a document keeps its seen flag. If no row matches both id and
   * subscriberId, nothing changes and no error is raised, but listeners are still notified.
   */
  public fun updateEvdeRa(
    amount: Double,
    type: DbEvdeRaType,
    items: List<SummaryEvdeRa.Item>?,
    originalAmount: Double?,
    issuedTimestamp: Long?,
    dueTimestamp: Long?,
    attachment: Attachment?,
    paid: Boolean?,
    payByDirectDebit: Boolean?,
    paymentMethod: String?,
    paidTimestamp: Long?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    legacy: Boolean?,
    documentStatus: DocumentStatus?,
    paymentExecution: PaymentExecution?,
    id: EvdeRaId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(1465476325, """
    |UPDATE evdeRa
    |SET amount=?, type=?, items=?, originalAmount=?, issuedTimestamp=?, dueTimestamp=?, attachment=?, paid=?, payByDirectDebit=?,
    |paymentMethod=?, paidTimestamp=?, billingCycleStartTimestamp=?, billingCycleEndTimestamp=?, legacy=?, documentStatus=?,
    |paymentExecution=?
    |WHERE id=? AND subscriberId=?
    """.trimMargin(), 18) {
      // Indexes follow the SET list, and the two WHERE keys come last at 16 and 17.
      bindDouble(0, amount)
      bindString(1, evdeRaAdapter.typeAdapter.encode(type))
      bindString(2, items?.let { evdeRaAdapter.itemsAdapter.encode(it) })
      bindDouble(3, originalAmount)
      bindLong(4, issuedTimestamp)
      bindLong(5, dueTimestamp)
      bindString(6, attachment?.let { evdeRaAdapter.attachmentAdapter.encode(it) })
      bindBoolean(7, paid)
      bindBoolean(8, payByDirectDebit)
      bindString(9, paymentMethod)
      bindLong(10, paidTimestamp)
      bindLong(11, billingCycleStartTimestamp)
      bindLong(12, billingCycleEndTimestamp)
      bindBoolean(13, legacy)
      bindString(14, documentStatus?.let { evdeRaAdapter.documentStatusAdapter.encode(it) })
      bindString(15, paymentExecution?.let { evdeRaAdapter.paymentExecutionAdapter.encode(it) })
      bindString(16, evdeRaAdapter.idAdapter.encode(id))
      bindString(17, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1465476325) { emit ->
      emit("evdeRa")
    }
  }

  /**
   * Sets seen on the given documents of one subscriber; an empty set changes nothing.
   */
  public fun markSeen(ids: Collection<EvdeRaId>, subscriberId: SubscriberId) {
    if (ids.isEmpty()) return
    // createArguments builds one placeholder per id. With three ids the text is (?, ?, ?) and four
    // values bind: the ids at 0 to 2 and subscriberId at 3.
    val idIndexes = createArguments(count = ids.size)
    // The statement identifier is null because the SQL text changes with the id count, so no
    // single prepared statement can be cached for it.
    driver.execute(null, """
    |UPDATE evdeRa
    |SET seen=1
    |WHERE id IN $idIndexes AND subscriberId=?
    """.trimMargin(), 1 + ids.size) {
      var parameterIndex = 0
      ids.forEach { bindString(parameterIndex++, evdeRaAdapter.idAdapter.encode(it)) }
      bindString(parameterIndex, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1792265466) { emit ->
      emit("evdeRa")
    }
  }

  /**
   * Sets or clears the stored explanation. Passing null writes SQL NULL, which explanation then
   * reads back as a null InvoiceExplanation.
   */
  public fun updateExplanation(
    explanation: InvoiceExplanation?,
    id: EvdeRaId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1792265467, """
    |UPDATE evdeRa
    |SET explanation=?
    |WHERE id=? AND subscriberId=?
    """.trimMargin(), 3) {
      bindString(0, explanation?.let { evdeRaAdapter.invoiceExplanationAdapter.encode(it) })
      bindString(1, evdeRaAdapter.idAdapter.encode(id))
      bindString(2, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1792265467) { emit ->
      emit("evdeRa")
    }
  }

  /**
   * Removes the document only when it belongs to the given subscriber. A mismatched pair deletes
   * nothing but still notifies listeners.
   */
  public fun deleteEvdeRa(id: EvdeRaId, subscriberId: SubscriberId) {
    driver.execute(-1792265468, """DELETE FROM evdeRa WHERE id=? AND subscriberId=?""", 2) {
      bindString(0, evdeRaAdapter.idAdapter.encode(id))
      bindString(1, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1792265468) { emit ->
      emit("evdeRa")
    }
  }

  public inner class EvdeRaByIdQuery<out T : Any>(
    public val id: EvdeRaId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the table name, so any write that notifies "evdeRa" re-runs this query, even one
     * for another document or subscriber.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("evdeRa", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("evdeRa", listener = listener)
    }

    /**
     * The column list fixes the positions both mappers read. A column added or reordered here must
     * change the same way in the mappers of evdeRaById and allFinDocs.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1998210030, """
    |SELECT id, amount, seen, type, items, originalAmount, issuedTimestamp, dueTimestamp, attachment, payByDirectDebit, paid, paymentMethod, paidTimestamp, billingCycleStartTimestamp, billingCycleEndTimestamp, legacy, subscriberId, documentStatus, paymentExecution
    |FROM evdeRa
    |WHERE id=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, evdeRaAdapter.idAdapter.encode(id))
      bindString(1, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EvdeRa.sq:evdeRaById"
  }

  public inner class AllFinDocsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("evdeRa", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("evdeRa", listener = listener)
    }

    /**
     * Puts documents with no dueTimestamp first, then sorts by dueTimestamp from latest to
     * earliest. The CASE turns NULL into the text 'null', and SQLite ranks any text above any
     * integer, so DESC puts those rows on top. Example: due values 100, NULL, 300 come out as
     * NULL, 300, 100. Rows with equal keys have no fixed order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-18797228, """
    |SELECT id, amount, seen, type, items, originalAmount, issuedTimestamp, dueTimestamp, attachment, payByDirectDebit, paid, paymentMethod, paidTimestamp, billingCycleStartTimestamp, billingCycleEndTimestamp, legacy, subscriberId, documentStatus, paymentExecution
    |FROM evdeRa
    |WHERE subscriberId=?
    |ORDER BY
    |CASE
    |    WHEN dueTimestamp IS NULL THEN 'null'
    |    ELSE dueTimestamp
    |END
    |DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EvdeRa.sq:allFinDocs"
  }

  public inner class HasAnyUnseenUnpaidQuery<out T : Any>(
    public val types: Collection<DbEvdeRaType>,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("evdeRa", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("evdeRa", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The placeholder list is rebuilt on every run from types.size, so the identifier is null
      // for the same varying-text reason as in markSeen. The types bind first, then subscriberId
      // after them.
      val typeIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT EXISTS (SELECT 1 FROM evdeRa WHERE seen=0 AND paid=0 AND type IN $typeIndexes AND subscriberId=?)
      """.trimMargin(), mapper, 1 + types.size) {
        var parameterIndex = 0
        types.forEach { bindString(parameterIndex++, evdeRaAdapter.typeAdapter.encode(it)) }
        bindString(parameterIndex++, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    }

    override fun toString(): String = "EvdeRa.sq:hasAnyUnseenUnpaid"
  }

  public inner class ExplanationQuery<out T : Any>(
    public val id: EvdeRaId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("evdeRa", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("evdeRa", listener = listener)
    }

    /**
     * Reads only the explanation column, which the wider SELECTs of this class leave out.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1154472278,
        """SELECT explanation FROM evdeRa WHERE id=? AND subscriberId=? LIMIT 1""", mapper, 2) {
      bindString(0, evdeRaAdapter.idAdapter.encode(id))
      bindString(1, evdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EvdeRa.sq:explanation"
  }
}
