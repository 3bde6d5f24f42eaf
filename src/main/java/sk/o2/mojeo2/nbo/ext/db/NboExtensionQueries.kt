/*
 * Reads and writes a subscriber's offers by joining the nbo table with the nboExtension table,
 * which adds campaign, icon, background type and promotion to each offer. Each read returns a
 * Query built from a private inner class that holds the bound parameters. That query runs a LEFT
 * JOIN select of twenty-five columns and hands each cursor row to a mapper, which decodes the
 * columns through the two adapters. Insert and delete write only nboExtension, then notify
 * listeners on both table names; every query class listens on those same two names, so an observed
 * query re-runs after either write. The column order in the selects and the cursor indices in the
 * mappers must stay in step.
 */
package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * nboAdapter converts the nbo columns (id, operation, answers, display type, source, subscriber
 * id) and extensionAdapter converts the extension columns. The driver handed to TransacterImpl
 * runs every statement and listener below.
 */
public class NboExtensionQueries(
  driver: SqlDriver,
  private val nboAdapter: sk.o2.nbo.db.Nbo.Adapter,
  private val extensionAdapter: NboExtension.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds a query for the subscriber's offers whose answered flag is 0, in ascending priority.
   * Indices 0 to 20 come from nbo and 21 to 24 from nboExtension. Those last four are nullable
   * because an offer with no matching extension row still appears, with NULL in those columns.
   * Columns read with !! (id, answers, priority, source and the three flags) throw
   * NullPointerException if stored as NULL, and an adapter decode failure also surfaces while the
   * row is mapped.
   */
  public fun <T : Any> allUnansweredExtendedNbos(subscriberId: SubscriberId?, mapper: (
    id: NboId,
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    offerRestrictedPeriod: Long?,
    operation: Nbo.Operation?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    answers: List<NboAnswer>,
    priority: Long,
    displayType: Nbo.DisplayType?,
    storiesId: String?,
    logoImageUrl: String?,
    source: Nbo.Source,
    processing: Boolean,
    seen: Boolean,
    answered: Boolean,
    validToTimestamp: Long?,
    campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
    iconUrl: Url?,
    backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType?,
    promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
  ) -> T): Query<T> = AllUnansweredExtendedNbosQuery(subscriberId) { cursor ->
    mapper(
      nboAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { nboAdapter.operationAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10),
      nboAdapter.answersAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!,
      cursor.getString(13)?.let { nboAdapter.displayTypeAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      nboAdapter.sourceAdapter.decode(cursor.getString(16)!!),
      cursor.getBoolean(17)!!,
      cursor.getBoolean(18)!!,
      cursor.getBoolean(19)!!,
      cursor.getLong(20),
      cursor.getString(21)?.let { extensionAdapter.campaignAdapter.decode(it) },
      cursor.getString(22)?.let { extensionAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(23)?.let { extensionAdapter.backgroundTypeAdapter.decode(it) },
      cursor.getString(24)?.let { extensionAdapter.promotionAdapter.decode(it) }
    )
  }

  /**
   * Maps each row straight into AllUnansweredExtendedNbos through its constructor, passing the
   * twenty-five values in column order.
   */
  public fun allUnansweredExtendedNbos(subscriberId: SubscriberId?): Query<AllUnansweredExtendedNbos> =
      allUnansweredExtendedNbos(subscriberId, ::AllUnansweredExtendedNbos)

  /**
   * Decodes rows exactly as allUnansweredExtendedNbos does, but matches one offer id within the
   * subscriber and returns at most one row. There is no answered filter, so an answered offer is
   * still found.
   */
  public fun <T : Any> extendedNboById(
    id: NboId,
    subscriberId: SubscriberId?,
    mapper: (
      id: NboId,
      backgroundColour: String?,
      backgroundImageUrl: String?,
      label: String?,
      header: String?,
      subHeader: String?,
      content: String?,
      offerRestrictedPeriod: Long?,
      operation: Nbo.Operation?,
      acceptActionUrl: String?,
      detailActionLabel: String?,
      answers: List<NboAnswer>,
      priority: Long,
      displayType: Nbo.DisplayType?,
      storiesId: String?,
      logoImageUrl: String?,
      source: Nbo.Source,
      processing: Boolean,
      seen: Boolean,
      answered: Boolean,
      validToTimestamp: Long?,
      campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
      iconUrl: Url?,
      backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType?,
      promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
    ) -> T,
  ): Query<T> = ExtendedNboByIdQuery(id, subscriberId) { cursor ->
    mapper(
      nboAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { nboAdapter.operationAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10),
      nboAdapter.answersAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!,
      cursor.getString(13)?.let { nboAdapter.displayTypeAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      nboAdapter.sourceAdapter.decode(cursor.getString(16)!!),
      cursor.getBoolean(17)!!,
      cursor.getBoolean(18)!!,
      cursor.getBoolean(19)!!,
      cursor.getLong(20),
      cursor.getString(21)?.let { extensionAdapter.campaignAdapter.decode(it) },
      cursor.getString(22)?.let { extensionAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(23)?.let { extensionAdapter.backgroundTypeAdapter.decode(it) },
      cursor.getString(24)?.let { extensionAdapter.promotionAdapter.decode(it) }
    )
  }

  /**
   * Maps the single row, if any, into ExtendedNboById.
   */
  public fun extendedNboById(id: NboId, subscriberId: SubscriberId?): Query<ExtendedNboById> =
      extendedNboById(id, subscriberId, ::ExtendedNboById)

  /**
   * Finds an offer of the subscriber whose extension carries the given promotion. The select has
   * no ORDER BY, so when several offers share one promotion, the row kept by LIMIT 1 is whichever
   * the database yields first.
   */
  public fun <T : Any> extendedNboByPromotion(
    promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
    subscriberId: SubscriberId?,
    mapper: (
      id: NboId,
      backgroundColour: String?,
      backgroundImageUrl: String?,
      label: String?,
      header: String?,
      subHeader: String?,
      content: String?,
      offerRestrictedPeriod: Long?,
      operation: Nbo.Operation?,
      acceptActionUrl: String?,
      detailActionLabel: String?,
      answers: List<NboAnswer>,
      priority: Long,
      displayType: Nbo.DisplayType?,
      storiesId: String?,
      logoImageUrl: String?,
      source: Nbo.Source,
      processing: Boolean,
      seen: Boolean,
      answered: Boolean,
      validToTimestamp: Long?,
      campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
      iconUrl: Url?,
      backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType?,
      promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
    ) -> T,
  ): Query<T> = ExtendedNboByPromotionQuery(promotion, subscriberId) { cursor ->
    mapper(
      nboAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { nboAdapter.operationAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10),
      nboAdapter.answersAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!,
      cursor.getString(13)?.let { nboAdapter.displayTypeAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      nboAdapter.sourceAdapter.decode(cursor.getString(16)!!),
      cursor.getBoolean(17)!!,
      cursor.getBoolean(18)!!,
      cursor.getBoolean(19)!!,
      cursor.getLong(20),
      cursor.getString(21)?.let { extensionAdapter.campaignAdapter.decode(it) },
      cursor.getString(22)?.let { extensionAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(23)?.let { extensionAdapter.backgroundTypeAdapter.decode(it) },
      cursor.getString(24)?.let { extensionAdapter.promotionAdapter.decode(it) }
    )
  }

  /**
   * Maps the matching row, if any, into ExtendedNboByPromotion.
   */
  public fun extendedNboByPromotion(promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?, subscriberId: SubscriberId?):
      Query<ExtendedNboByPromotion> = extendedNboByPromotion(promotion, subscriberId,
      ::ExtendedNboByPromotion)

  /**
   * Returns every offer of the subscriber, answered or not, ordered by priority. The extension
   * columns are NULL where no extension row matches.
   */
  public fun <T : Any> allExtendedNbos(subscriberId: SubscriberId?, mapper: (
    id: NboId,
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    offerRestrictedPeriod: Long?,
    operation: Nbo.Operation?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    answers: List<NboAnswer>,
    priority: Long,
    displayType: Nbo.DisplayType?,
    storiesId: String?,
    logoImageUrl: String?,
    source: Nbo.Source,
    processing: Boolean,
    seen: Boolean,
    answered: Boolean,
    validToTimestamp: Long?,
    campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
    iconUrl: Url?,
    backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType?,
    promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
  ) -> T): Query<T> = AllExtendedNbosQuery(subscriberId) { cursor ->
    mapper(
      nboAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)?.let { nboAdapter.operationAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10),
      nboAdapter.answersAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!,
      cursor.getString(13)?.let { nboAdapter.displayTypeAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      nboAdapter.sourceAdapter.decode(cursor.getString(16)!!),
      cursor.getBoolean(17)!!,
      cursor.getBoolean(18)!!,
      cursor.getBoolean(19)!!,
      cursor.getLong(20),
      cursor.getString(21)?.let { extensionAdapter.campaignAdapter.decode(it) },
      cursor.getString(22)?.let { extensionAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(23)?.let { extensionAdapter.backgroundTypeAdapter.decode(it) },
      cursor.getString(24)?.let { extensionAdapter.promotionAdapter.decode(it) }
    )
  }

  /**
   * Maps every row into AllExtendedNbos.
   */
  public fun allExtendedNbos(subscriberId: SubscriberId?): Query<AllExtendedNbos> =
      allExtendedNbos(subscriberId, ::AllExtendedNbos)

  /**
   * Stores the extension values for one offer. backgroundType is required here, yet the reads
   * return it as nullable, because they see NULL for offers that have no extension row.
   */
  public fun insertNboExtension(
    nboId: NboId,
    subscriberId: SubscriberId?,
    backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType,
    promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
    campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
    iconUrl: Url?,
  ) {
    // This SQL text never changes, so a fixed identifier lets the driver reuse the prepared
    // statement; six parameters are bound in column order.
    driver.execute(598471894,
        """
    |INSERT INTO nboExtension(nboId, subscriberId, backgroundType, promotion, campaign, iconUrl) VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
      // The extension's own nboIdAdapter encodes the id; delete uses the same adapter, so its
      // match compares against this text.
      bindString(0, extensionAdapter.nboIdAdapter.encode(nboId))
      // Nullable values go through their adapter only when present; a null binds SQL NULL.
      bindString(1, subscriberId?.let { extensionAdapter.subscriberIdAdapter.encode(it) })
      bindString(2, extensionAdapter.backgroundTypeAdapter.encode(backgroundType))
      bindString(3, promotion?.let { extensionAdapter.promotionAdapter.encode(it) })
      bindString(4, campaign?.let { extensionAdapter.campaignAdapter.encode(it) })
      bindString(5, iconUrl?.let { extensionAdapter.iconUrlAdapter.encode(it) })
    }
    // Runs only after the write. TransacterImpl defers the notification until an enclosing
    // transaction ends, so observers never see a half-finished change.
    notifyQueries(598471894) { emit ->
      emit("nbo")
      // nboExtension is the table actually changed. nbo is emitted too, which only matters to
      // listeners registered on nbo alone, since the queries here register on both names.
      emit("nboExtension")
    }
  }

  /**
   * Removes the extension row for one offer and subscriber. The nbo row stays, so later reads
   * still return the offer, with its four extension columns NULL.
   */
  public fun deleteNboExtension(nboId: NboId, subscriberId: SubscriberId?) {
    // SQL equality never matches NULL, so a null subscriberId builds "subscriberId IS ?" bound to
    // NULL, which matches rows whose subscriberId is NULL. Because the text varies with that
    // choice, null is passed as the identifier and the driver prepares the statement fresh each
    // time.
    driver.execute(null,
        "DELETE FROM nboExtension WHERE nboId=? AND subscriberId${if (subscriberId == null) " IS " else "="}?", 2) {
      // Encoded with the same adapter insert uses for nboId, so the stored text and the compared
      // text agree.
      bindString(0, extensionAdapter.nboIdAdapter.encode(nboId))
      bindString(1, subscriberId?.let { extensionAdapter.subscriberIdAdapter.encode(it) })
    }
    // Tells listeners on both tables that the delete happened, so an observed query re-runs and
    // sees the extension values gone.
    notifyQueries(598471895) { emit ->
      emit("nbo")
      emit("nboExtension")
    }
  }

  /**
   * Keeps the subscriber parameter. Each execute runs the select again with it, so a re-run after
   * a notification reads current data.
   */
  private inner class AllUnansweredExtendedNbosQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on both tables the select reads, so a write notification for either one marks this
     * query stale.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * Needs the same listener object that addListener received in order to detach it from both
     * tables.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * nbo.answered=0 keeps only unanswered offers, and ORDER BY nbo.priority sorts ascending:
     * priorities 3, 1 and 2 come back as 1, 2, 3. The select list fixes the cursor indices the
     * mapper reads, so a column added or moved here must be matched there.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-398404045,
        """
    |SELECT nbo.id, nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header, nbo.subHeader, nbo.content,
    |nbo.offerRestrictedPeriod, nbo.operation, nbo.acceptActionUrl, nbo.detailActionLabel, nbo.answers, nbo.priority,
    |nbo.displayType, nbo.storiesId, nbo.logoImageUrl, nbo.source, nbo.processing, nbo.seen, nbo.answered, nbo.validToTimestamp, nboExtension.campaign, nboExtension.iconUrl,
    |nboExtension.backgroundType, nboExtension.promotion
    |FROM nbo LEFT JOIN nboExtension ON (nbo.id = nboExtension.nboId AND nbo.subscriberId = nboExtension.subscriberId)
    |WHERE nbo.subscriberId=? AND nbo.answered=0
    |ORDER BY nbo.priority
    """.trimMargin(), mapper, 1) {
      // Encoded with nboAdapter, because it is compared against nbo.subscriberId.
      bindString(0, subscriberId?.let { nboAdapter.subscriberIdAdapter.encode(it) })
    }

    /**
     * Identifies the query by its source file and label when printed.
     */
    override fun toString(): String = "NboExtension.sq:allUnansweredExtendedNbos"
  }

  /**
   * Keeps the offer id and subscriber for extendedNboById.
   */
  private inner class ExtendedNboByIdQuery<out T : Any>(
    public val id: NboId,
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Inserting or deleting this offer's extension notifies both names, so an observer of this
     * single offer refreshes.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * Detaches from the same two table names used in addListener.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * Both the id and the subscriber must match in nbo; LIMIT 1 caps the result at one row even if
     * several nbo rows share that pair.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1393263585,
        """
    |SELECT nbo.id, nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header, nbo.subHeader, nbo.content,
    |nbo.offerRestrictedPeriod, nbo.operation, nbo.acceptActionUrl, nbo.detailActionLabel, nbo.answers, nbo.priority, nbo.displayType,
    |nbo.storiesId, nbo.logoImageUrl, nbo.source, nbo.processing, nbo.seen, nbo.answered, nbo.validToTimestamp, nboExtension.campaign, nboExtension.iconUrl,
    |nboExtension.backgroundType, nboExtension.promotion
    |FROM nbo LEFT JOIN nboExtension ON (nbo.id = nboExtension.nboId AND nbo.subscriberId = nboExtension.subscriberId)
    |WHERE nbo.id=? AND nbo.subscriberId=?
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      // Uses the same idAdapter that decodes column 0, so a round trip gives back an equal id.
      bindString(0, nboAdapter.idAdapter.encode(id))
      bindString(1, subscriberId?.let { nboAdapter.subscriberIdAdapter.encode(it) })
    }

    /**
     * Identifies the query by its source file and label when printed.
     */
    override fun toString(): String = "NboExtension.sq:extendedNboById"
  }

  /**
   * Keeps the promotion and subscriber; the promotion also picks the SQL operator each time
   * execute builds the statement.
   */
  private inner class ExtendedNboByPromotionQuery<out T : Any>(
    public val promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The filter reads nboExtension, so an insert or delete there can change which offer this
     * query returns.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * Detaches from the same two table names used in addListener.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * The identifier is null because the SQL text differs between the IS and = forms. With a null
     * promotion the filter becomes promotion IS NULL, which matches an extension row without a
     * promotion and also an offer with no extension row at all, since the LEFT JOIN fills that
     * column with NULL. A non-null promotion keeps only offers that have an extension row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT nbo.id, nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header, nbo.subHeader, nbo.content,
    |nbo.offerRestrictedPeriod, nbo.operation, nbo.acceptActionUrl, nbo.detailActionLabel, nbo.answers, nbo.priority, nbo.displayType,
    |nbo.storiesId, nbo.logoImageUrl, nbo.source, nbo.processing, nbo.seen, nbo.answered, nbo.validToTimestamp, nboExtension.campaign, nboExtension.iconUrl,
    |nboExtension.backgroundType, nboExtension.promotion
    |FROM nbo LEFT JOIN nboExtension ON (nbo.id = nboExtension.nboId AND nbo.subscriberId = nboExtension.subscriberId)
    |WHERE nboExtension.promotion${if (promotion == null) " IS " else "="}? AND nbo.subscriberId=?
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      // Encoded by the same promotionAdapter insert uses, so the compared text equals what insert
      // stored.
      bindString(0, promotion?.let { extensionAdapter.promotionAdapter.encode(it) })
      // The subscriber filter is on nbo, not nboExtension, and uses nboAdapter's encoding.
      bindString(1, subscriberId?.let { nboAdapter.subscriberIdAdapter.encode(it) })
    }

    /**
     * Identifies the query by its source file and label when printed.
     */
    override fun toString(): String = "NboExtension.sq:extendedNboByPromotion"
  }

  /**
   * Keeps the subscriber for allExtendedNbos.
   */
  private inner class AllExtendedNbosQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on both tables, as the other queries do, so any extension write refreshes the full
     * list.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * Detaches from the same two table names used in addListener.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("nbo", "nboExtension", listener = listener)
    }

    /**
     * The same select as the unanswered query, without the answered filter; rows still come back
     * in ascending priority.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-109572195,
        """
    |SELECT nbo.id, nbo.backgroundColour, nbo.backgroundImageUrl, nbo.label, nbo.header, nbo.subHeader, nbo.content,
    |nbo.offerRestrictedPeriod, nbo.operation, nbo.acceptActionUrl, nbo.detailActionLabel, nbo.answers, nbo.priority,
    |nbo.displayType, nbo.storiesId, nbo.logoImageUrl, nbo.source, nbo.processing, nbo.seen, nbo.answered, nbo.validToTimestamp, nboExtension.campaign, nboExtension.iconUrl,
    |nboExtension.backgroundType, nboExtension.promotion
    |FROM nbo LEFT JOIN nboExtension ON (nbo.id = nboExtension.nboId AND nbo.subscriberId = nboExtension.subscriberId)
    |WHERE nbo.subscriberId=?
    |ORDER BY nbo.priority
    """.trimMargin(), mapper, 1) {
      // Encoded with nboAdapter, because it is compared against nbo.subscriberId.
      bindString(0, subscriberId?.let { nboAdapter.subscriberIdAdapter.encode(it) })
    }

    /**
     * Identifies the query by its source file and label when printed.
     */
    override fun toString(): String = "NboExtension.sq:allExtendedNbos"
  }
}
