/*
 * Reads and writes a subscriber's subscription rows through a SqlDriver. Adapter pairs turn the
 * stored text into typed values and back. Each read method wraps its bind values and a
 * cursor-to-values mapper in a private Query subclass. That subclass listens for change notices on
 * the table names it reads and re-runs when notified. Every write method executes one statement
 * and then announces "subscription", so live queries over that name refresh. The mutation columns
 * (state, id, timestamp) mark rows with pending changes: update sets them per row,
 * unassignMutation clears them in bulk, and subscriptionByMutationId finds a SENT row by its
 * mutation id.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * subscriptionAdapter converts the base table's columns, including id and subscriberId, for every
 * query. subscriptionDetailsAdapter converts only the detail columns 19 to 25 (subClass and the
 * URLs). TransacterImpl supplies transaction support, so callers can group several writes.
 */
public class SubscriptionQueries(
  driver: SqlDriver,
  public val subscriptionAdapter: Subscription.Adapter,
  public val subscriptionDetailsAdapter: SubscriptionDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * Each cursor column is read by index, so the index order here must match the SELECT list in
   * AllSubscriptionsQuery. Columns 0, 1, 3, 7 and 13 are forced non-null with !!, so a NULL stored
   * there throws while mapping. The other columns pass null straight through without calling an
   * adapter. For example, a NULL priceLevels column yields null, not an empty list. Rows come back
   * sorted by priority.
   */
  public fun <T : Any> allSubscriptions(
    subscriberId: SubscriberId,
    mapper: (
      id: SubscriptionId,
      name: String,
      instanceId: Long?,
      priority: Long,
      priceLevels: List<SubscriptionPriceLevel>?,
      permissions: List<SubscriptionPermission>?,
      activationCode: String?,
      status: SubscriptionStatus,
      priceWithVAT: Double?,
      standardPriceWithVAT: Double?,
      priceChange: SubscriptionPriceChange?,
      validToTimestamp: Long?,
      modificationProtectedToTimestamp: Long?,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
    ) -> T,
  ): Query<T> = AllSubscriptionsQuery(subscriberId) { cursor ->
    mapper(
      subscriptionAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)?.let { subscriptionAdapter.priceLevelsAdapter.decode(it) },
      cursor.getString(5)?.let { subscriptionAdapter.permissionsAdapter.decode(it) },
      cursor.getString(6),
      subscriptionAdapter.statusAdapter.decode(cursor.getString(7)!!),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)?.let { subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      subscriptionAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15)
    )
  }

  /**
   * Positional overload that builds AllSubscriptions. The lambda passes its sixteen values in the
   * same order the mapper declares them, so reordering either side silently swaps values of
   * matching types, such as the two prices or the timestamps.
   */
  public fun allSubscriptions(subscriberId: SubscriberId): Query<AllSubscriptions> =
      allSubscriptions(subscriberId) { id, name, instanceId, priority, priceLevels, permissions,
          activationCode, status, priceWithVAT, standardPriceWithVAT, priceChange, validToTimestamp,
          modificationProtectedToTimestamp, mutationState, mutationId, mutationTimestamp ->
    AllSubscriptions(
      id,
      name,
      instanceId,
      priority,
      priceLevels,
      permissions,
      activationCode,
      status,
      priceWithVAT,
      standardPriceWithVAT,
      priceChange,
      validToTimestamp,
      modificationProtectedToTimestamp,
      mutationState,
      mutationId,
      mutationTimestamp
    )
  }

  /**
   * Looks up one subscription in the detailedSubscription view by id and subscriber. The query
   * uses LIMIT 1, so the result has zero or one row. Columns 0 to 15 map exactly as in
   * allSubscriptions, and 16 to 25 are optional detail fields. Column 26 is read as a number and
   * turned into a Boolean only by equality with 1: a stored 1 gives true, 0 or 2 give false, and
   * NULL stays null. Column 27 must be non-null.
   */
  public fun <T : Any> subscriptionWithDetailsById(id: SubscriptionId, subscriberId: SubscriberId,
      mapper: (
        id: SubscriptionId,
        name: String,
        instanceId: Long?,
        priority: Long,
        priceLevels: List<SubscriptionPriceLevel>?,
        permissions: List<SubscriptionPermission>?,
        activationCode: String?,
        status: SubscriptionStatus,
        priceWithVAT: Double?,
        standardPriceWithVAT: Double?,
        priceChange: SubscriptionPriceChange?,
        validToTimestamp: Long?,
        modificationProtectedToTimestamp: Long?,
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        description: String?,
        category: String?,
        subscriptionGroup: String?,
        subClass: SubscriptionSubClass?,
        iconUrl: Url?,
        activationUrl: Url?,
        activationDescriptionUrl: Url?,
        faqUrl: Url?,
        googlePlayUrl: Url?,
        eShopUrl: Url?,
        isActivationCodeVisible: Boolean?,
        subscriberId: SubscriberId,
      ) -> T): Query<T> = SubscriptionWithDetailsByIdQuery(id,
      subscriberId) { cursor ->
    mapper(
      subscriptionAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)?.let { subscriptionAdapter.priceLevelsAdapter.decode(it) },
      cursor.getString(5)?.let { subscriptionAdapter.permissionsAdapter.decode(it) },
      cursor.getString(6),
      subscriptionAdapter.statusAdapter.decode(cursor.getString(7)!!),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)?.let { subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      subscriptionAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)?.let { subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)?.let { subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)?.let { subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)?.let { subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)?.let { subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)?.let { subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)?.let { subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.getLong(26)?.let { it == 1L },
      subscriptionAdapter.subscriberIdAdapter.decode(cursor.getString(27)!!)
    )
  }

  /**
   * Passes the DetailedSubscription constructor as the mapper. Its parameter order and types must
   * line up with the 28 mapper parameters, or the call stops compiling or, for same-typed
   * neighbours, mixes up values.
   */
  public fun subscriptionWithDetailsById(id: SubscriptionId, subscriberId: SubscriberId): Query<DetailedSubscription>
      = subscriptionWithDetailsById(id, subscriberId, ::DetailedSubscription)

  /**
   * Plain overload of the detailed listing; rows are ordered by subscriptionGroup and then by
   * priority.
   */
  public fun allSubscriptionsWithDetails(subscriberId: SubscriberId): Query<DetailedSubscription>
      = allSubscriptionsWithDetails(subscriberId, ::DetailedSubscription)

  /**
   * Uses the same 28-column mapping as subscriptionWithDetailsById, but over every row of the
   * subscriber with no row limit. Any change to the SELECT list in
   * AllSubscriptionsWithDetailsQuery must be mirrored here by index.
   */
  public fun <T : Any> allSubscriptionsWithDetails(
    subscriberId: SubscriberId,
    mapper: (
      id: SubscriptionId,
      name: String,
      instanceId: Long?,
      priority: Long,
      priceLevels: List<SubscriptionPriceLevel>?,
      permissions: List<SubscriptionPermission>?,
      activationCode: String?,
      status: SubscriptionStatus,
      priceWithVAT: Double?,
      standardPriceWithVAT: Double?,
      priceChange: SubscriptionPriceChange?,
      validToTimestamp: Long?,
      modificationProtectedToTimestamp: Long?,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      description: String?,
      category: String?,
      subscriptionGroup: String?,
      subClass: SubscriptionSubClass?,
      iconUrl: Url?,
      activationUrl: Url?,
      activationDescriptionUrl: Url?,
      faqUrl: Url?,
      googlePlayUrl: Url?,
      eShopUrl: Url?,
      isActivationCodeVisible: Boolean?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = AllSubscriptionsWithDetailsQuery(subscriberId) { cursor ->
    mapper(
      subscriptionAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)?.let { subscriptionAdapter.priceLevelsAdapter.decode(it) },
      cursor.getString(5)?.let { subscriptionAdapter.permissionsAdapter.decode(it) },
      cursor.getString(6),
      subscriptionAdapter.statusAdapter.decode(cursor.getString(7)!!),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)?.let { subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      subscriptionAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)?.let { subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)?.let { subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)?.let { subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)?.let { subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)?.let { subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)?.let { subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)?.let { subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.getLong(26)?.let { it == 1L },
      subscriptionAdapter.subscriberIdAdapter.decode(cursor.getString(27)!!)
    )
  }

  /**
   * A null group selects rows whose subscriptionGroup is NULL rather than matching nothing. This
   * works because the query switches its SQL comparison to IS when group is null. A non-null group
   * matches exactly by string equality.
   */
  public fun <T : Any> allSubscriptionsWithDetailsByGroup(
    group: String?,
    subscriberId: SubscriberId,
    mapper: (
      id: SubscriptionId,
      name: String,
      instanceId: Long?,
      priority: Long,
      priceLevels: List<SubscriptionPriceLevel>?,
      permissions: List<SubscriptionPermission>?,
      activationCode: String?,
      status: SubscriptionStatus,
      priceWithVAT: Double?,
      standardPriceWithVAT: Double?,
      priceChange: SubscriptionPriceChange?,
      validToTimestamp: Long?,
      modificationProtectedToTimestamp: Long?,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      description: String?,
      category: String?,
      subscriptionGroup: String?,
      subClass: SubscriptionSubClass?,
      iconUrl: Url?,
      activationUrl: Url?,
      activationDescriptionUrl: Url?,
      faqUrl: Url?,
      googlePlayUrl: Url?,
      eShopUrl: Url?,
      isActivationCodeVisible: Boolean?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = AllSubscriptionsWithDetailsByGroupQuery(group, subscriberId) { cursor ->
    mapper(
      subscriptionAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)?.let { subscriptionAdapter.priceLevelsAdapter.decode(it) },
      cursor.getString(5)?.let { subscriptionAdapter.permissionsAdapter.decode(it) },
      cursor.getString(6),
      subscriptionAdapter.statusAdapter.decode(cursor.getString(7)!!),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)?.let { subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      subscriptionAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)?.let { subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)?.let { subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)?.let { subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)?.let { subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)?.let { subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)?.let { subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)?.let { subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.getLong(26)?.let { it == 1L },
      subscriptionAdapter.subscriberIdAdapter.decode(cursor.getString(27)!!)
    )
  }

  /**
   * Maps each row of the group-filtered query into a DetailedSubscription, with group passed
   * through unchanged.
   */
  public fun allSubscriptionsWithDetailsByGroup(group: String?, subscriberId: SubscriberId):
      Query<DetailedSubscription> = allSubscriptionsWithDetailsByGroup(group, subscriberId,
      ::DetailedSubscription)

  /**
   * Finds the row carrying the given mutation id, considering only rows in the SENT state. At most
   * one row is returned, holding just id and subscriberId. A null mutationId matches SENT rows
   * whose mutationId is NULL.
   */
  public fun <T : Any> subscriptionByMutationId(mutationId: MutationId?, mapper: (
    id: SubscriptionId,
    subscriberId: SubscriberId,
  ) -> T): Query<T> = SubscriptionByMutationIdQuery(mutationId) { cursor ->
    mapper(
      subscriptionAdapter.idAdapter.decode(cursor.getString(0)!!),
      subscriptionAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!)
    )
  }

  /**
   * Builds SubscriptionByMutationId from the two mapped values, in the order id then subscriberId.
   */
  public fun subscriptionByMutationId(mutationId: MutationId?): Query<SubscriptionByMutationId> =
      subscriptionByMutationId(mutationId, ::SubscriptionByMutationId)

  /**
   * Writes one subscription row, replacing the stored row of the same id and subscriber.
   */
  public fun insertOrReplace(subscription: Subscription) {
    // The seventeen placeholders are bound by index 0 to 16, in the same order as the column list.
    // Adding a column means updating the list, the VALUES count, the parameter count and the binds
    // together.
    driver.execute(-1850143001, """
        |INSERT OR REPLACE INTO subscription (id, name, instanceId, priority, priceLevels, permissions, activationCode, status, priceWithVAT,
        |standardPriceWithVAT, priceChange, validToTimestamp, modificationProtectedToTimestamp, mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 17) {
      bindString(0, subscriptionAdapter.idAdapter.encode(subscription.id))
      bindString(1, subscription.name)
      bindLong(2, subscription.instanceId)
      bindLong(3, subscription.priority)
      // Optional structured fields are encoded only when present. A null list therefore stores SQL
      // NULL, which reads back as null, while an empty list is handed to the adapter like any
      // other value.
      bindString(4, subscription.priceLevels?.let { subscriptionAdapter.priceLevelsAdapter.encode(it) })
      bindString(5, subscription.permissions?.let { subscriptionAdapter.permissionsAdapter.encode(it) })
      bindString(6, subscription.activationCode)
      bindString(7, subscriptionAdapter.statusAdapter.encode(subscription.status))
      bindDouble(8, subscription.priceWithVAT)
      bindDouble(9, subscription.standardPriceWithVAT)
      bindString(10, subscription.priceChange?.let { subscriptionAdapter.priceChangeAdapter.encode(it) })
      bindLong(11, subscription.validToTimestamp)
      bindLong(12, subscription.modificationProtectedToTimestamp)
      bindString(13, subscriptionAdapter.mutationStateAdapter.encode(subscription.mutationState))
      bindString(14, subscription.mutationId?.let { subscriptionAdapter.mutationIdAdapter.encode(it) })
      bindLong(15, subscription.mutationTimestamp)
      bindString(16, subscriptionAdapter.subscriberIdAdapter.encode(subscription.subscriberId))
    }
    // Runs after the write whether or not a row changed. Every query listening on "subscription"
    // is told to re-run, and that includes the detailed-view queries, because they also listen on
    // that name.
    notifyQueries(-1850143001) { emit -> emit("subscription") }
  }

  /**
   * Deletes the subscriber's rows in the given mutation state, e.g. NONE keeps the rows of changes
   * still in flight.
   */
  public fun deleteInState(subscriberId: SubscriberId, mutationState: DbMutationState) {
    // Both conditions must hold, so rows of other subscribers and rows in other states stay
    // untouched. If nothing matches, no row is deleted, but listeners are still notified.
    driver.execute(-1850143002, "DELETE FROM subscription WHERE subscriberId=? AND mutationState=?", 2) {
      bindString(0, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(1, subscriptionAdapter.mutationStateAdapter.encode(mutationState))
    }
    notifyQueries(-1850143002) { emit -> emit("subscription") }
  }

  /**
   * Changes only the three mutation columns of the single row keyed by id and subscriberId,
   * leaving the subscription data as it was. Passing null for mutationId or mutationTimestamp
   * writes NULL and clears them. If no row matches, nothing changes, but listeners are still
   * notified.
   */
  public fun update(
    id: SubscriptionId,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1850143003, "UPDATE subscription SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?", 5) {
      bindString(0, subscriptionAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { subscriptionAdapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, subscriptionAdapter.idAdapter.encode(id))
      bindString(4, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1850143003) { emit -> emit("subscription") }
  }

  /**
   * Moves the subscriber's rows in [oldState] to [mutationState] and clears their mutation id and
   * timestamp.
   */
  public fun unassignMutation(mutationState: DbMutationState, subscriberId: SubscriberId, oldState: DbMutationState) {
    // The WHERE clause picks rows by the old state before the SET applies. For example, with
    // oldState SENT every SENT row of the subscriber moves to mutationState and loses its mutation
    // id and timestamp in one statement. Rows already in mutationState are not touched unless
    // oldState equals it.
    driver.execute(-1850143004, "UPDATE subscription SET mutationState=?, mutationId=NULL, mutationTimestamp=NULL WHERE subscriberId=? AND mutationState=?", 3) {
      bindString(0, subscriptionAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(2, subscriptionAdapter.mutationStateAdapter.encode(oldState))
    }
    notifyQueries(-1850143004) { emit -> emit("subscription") }
  }

  /**
   * Selects only from the subscription table, so it registers for that single table name. Changes
   * announced only for "subscriptionDetails" therefore do not re-run it.
   */
  private inner class AllSubscriptionsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("subscription", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("subscription", listener = listener)
    }

    /**
     * The encoded subscriberId is the only bind value. Rows sort by priority ascending, and rows
     * with equal priority have no defined order between them.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 4053732,
      sql = """
          |SELECT id, name, instanceId, priority, priceLevels, permissions, activationCode, status, priceWithVAT, standardPriceWithVAT,
          |priceChange, validToTimestamp, modificationProtectedToTimestamp, mutationState, mutationId, mutationTimestamp
          |FROM subscription
          |WHERE subscription.subscriberId=?
          |ORDER BY subscription.priority
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindString(0, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Subscription.sq:allSubscriptions"
  }

  /**
   * Registers for both "subscription" and "subscriptionDetails", so a change announced under
   * either name makes it re-run. Adding and removing listeners use the same pair of names, so a
   * listener is fully detached on removal.
   */
  private inner class SubscriptionWithDetailsByIdQuery<out T : Any>(
    public val subscriptionId: SubscriptionId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    /**
     * The id is bound first and the subscriber second, matching the order of the placeholders in
     * the WHERE clause. LIMIT 1 caps the result at one row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = -21277118,
      sql = """
          |SELECT
          |    id, name, instanceId, priority, priceLevels, permissions, activationCode, status, priceWithVAT,
          |    standardPriceWithVAT, priceChange, validToTimestamp, modificationProtectedToTimestamp, mutationState,
          |    mutationId, mutationTimestamp, description, category, subscriptionGroup, subClass,
          |    iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, subscriberId
          |FROM detailedSubscription
          |WHERE id=? AND subscriberId=?
          |LIMIT 1
          """.trimMargin(),
      mapper = mapper,
      parameters = 2
    ) {
      bindString(0, subscriptionAdapter.idAdapter.encode(subscriptionId))
      bindString(1, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Subscription.sq:subscriptionWithDetailsById"
  }

  /**
   * Holds only the subscriber id; it listens on both table names, like the by-id query.
   */
  private inner class AllSubscriptionsWithDetailsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    /**
     * Sorts by subscriptionGroup first, so rows of one group stay together and are ordered by
     * priority within it. In SQLite, rows with a NULL group sort before all named groups.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1997759768,
      sql = """
          |SELECT
          |    id, name, instanceId, priority, priceLevels, permissions, activationCode, status, priceWithVAT,
          |    standardPriceWithVAT, priceChange, validToTimestamp, modificationProtectedToTimestamp, mutationState,
          |    mutationId, mutationTimestamp, description, category, subscriptionGroup, subClass,
          |    iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, subscriberId
          |FROM detailedSubscription
          |WHERE subscriberId=?
          |ORDER BY subscriptionGroup, priority
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindString(0, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Subscription.sq:allSubscriptionsWithDetails"
  }

  /**
   * Keeps group as given, since its nullness decides the SQL text each time the query runs.
   */
  private inner class AllSubscriptionsWithDetailsByGroupQuery<out T : Any>(
    public val group: String?,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("subscription", "subscriptionDetails",
          listener = listener)
    }

    /**
     * The identifier is null because the SQL text differs between the IS and = forms. A single
     * fixed identifier could therefore reuse a statement whose text no longer matches. Null tells
     * the driver not to cache the statement under an identifier.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = null,
        """
        |SELECT
        |    id, name, instanceId, priority, priceLevels, permissions, activationCode, status, priceWithVAT,
        |    standardPriceWithVAT, priceChange, validToTimestamp, modificationProtectedToTimestamp, mutationState,
        |    mutationId, mutationTimestamp, description, category, subscriptionGroup, subClass,
        |    iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, subscriberId
        |FROM detailedSubscription
        |WHERE subscriptionGroup${if (group == null) " IS " else "="}? AND subscriberId=?
        |ORDER BY priority
        """.trimMargin(), mapper, 2) {
      // The group is bound as raw text with no adapter; a null binds SQL NULL, which pairs with
      // the IS form chosen above.
      bindString(0, group)
      bindString(1, subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Subscription.sq:allSubscriptionsWithDetailsByGroup"
  }

  private inner class SubscriptionByIdQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      throw NullPointerException()
    }

    override fun removeListener(listener: Listener) {
      throw NullPointerException()
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      throw NullPointerException()
    }

    override fun toString(): String = "Subscription.sq:subscriptionById"
  }

  /**
   * Listens only on "subscription", since the lookup reads only mutation columns of the base
   * table.
   */
  private inner class SubscriptionByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public val state: DbMutationState = DbMutationState.SENT

    override fun addListener(listener: Listener) {
      driver.addListener("subscription", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("subscription", listener = listener)
    }

    /**
     * As with the group query, the SQL switches to IS for a null mutationId, so the identifier is
     * null to avoid caching statements whose text varies.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = null,
        """
        |SELECT id, subscriberId
        |FROM subscription WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else
            "="}? LIMIT 1
        """.trimMargin(), mapper, 2) {
      // The state bound here is always SENT, whatever the caller holds, so rows in any other state
      // are never returned.
      bindString(0, subscriptionAdapter.mutationStateAdapter.encode(DbMutationState.SENT))
      // The mutation id goes through the adapter only when present; a null binds SQL NULL for the
      // IS comparison.
      bindString(1, mutationId?.let { subscriptionAdapter.mutationIdAdapter.encode(it) })
    }

    override fun toString(): String = "Subscription.sq:subscriptionByMutationId"
  }
}
