/*
 * Reads and writes rows of the service table through a SqlDriver, converting each column between
 * its stored text or number and its typed value with the adapters held in ServiceAdapter. The read
 * methods wrap the inner query classes in Query objects; each query runs its SELECT when executed
 * and passes every cursor row to a mapper, which is either the caller's lambda or a row class
 * constructor. Each write method runs one statement and then calls notifyQueries for the "service"
 * table. Every query class registers its listeners under that same table name, so observed queries
 * re-run after each write. The column order in each SELECT must match the cursor indices read by
 * the mapper that goes with it.
 */
package sk.o2.services.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.services.AllowedAction
import sk.o2.services.ServiceExtraCredit
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePeriod
import sk.o2.services.ServicePriceChange
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceTermId
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * Extends TransacterImpl, so callers can group several of these writes in one transaction.
 * ServiceAdapter holds the encode and decode pair for each column that is not stored as a plain
 * number, boolean or string.
 */
public class ServiceQueries(
  driver: SqlDriver,
  internal val ServiceAdapter: Service.Adapter,
) : TransacterImpl(driver) {
  /**
   * Maps the 33 selected columns by position, from index 0 (id) to index 32
   * (aggregatedServiceIds). A column read with !! must hold a value, or the mapping throws
   * NullPointerException. A column read with ?.let stays null and skips its adapter, so a NULL
   * usage column reaches the mapper as a null usage. Plain getLong and getDouble reads pass a NULL
   * through as null. listPriority and allowResetAfter are stored as 64-bit integers and narrowed
   * with toInt. A stored 5 becomes 5, but a value outside the Int range keeps only its low 32
   * bits.
   */
  public fun <T : Any> queryServiceById(
    id: ServiceId,
    subscriberId: SubscriberId?,
    mapper: (
      id: ServiceId,
      remoteId: ServiceRemoteId,
      name: String,
      serviceGroup: ServiceGroup,
      type: ServiceType,
      status: ServiceStatus,
      instanceId: Long?,
      listPriority: Int,
      period: ServicePeriod,
      allowedActions: List<AllowedAction>,
      usage: ServiceUsage?,
      aliquotPrice: Double?,
      listPriceWithVAT: Double?,
      priceWithVAT: Double?,
      priceChange: ServicePriceChange?,
      recurringChargePriceWithVAT: Double?,
      recurringChargeExpirationTimestamp: Long?,
      resetPrice: Double,
      resetType: ServiceResetType,
      resetFUSize: Long,
      resetIdOverride: ServiceRemoteId?,
      allowResetAfter: Int,
      parameters: List<ServiceParameter>,
      serviceTermIds: List<ServiceTermId>,
      activationUrl: Url?,
      eligibleForExtraCredit: Boolean,
      extraCredits: List<ServiceExtraCredit>?,
      selectedOptions: List<ServiceOption>?,
      antiFraudPeriodEndTimestamp: Long?,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      aggregatedServiceIds: List<ServiceRemoteId>?,
    ) -> T,
  ): Query<T> = ServiceByIdQuery(id, subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { ServiceAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let { ServiceAdapter.remoteIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!.let { ServiceAdapter.serviceGroupAdapter.decode(it) },
      cursor.getString(4)!!.let { ServiceAdapter.typeAdapter.decode(it) },
      cursor.getString(5)!!.let { ServiceAdapter.statusAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!.let { ServiceAdapter.periodAdapter.decode(it) },
      cursor.getString(9)!!.let { ServiceAdapter.allowedActionsAdapter.decode(it) },
      cursor.getString(10)?.let { ServiceAdapter.usageAdapter.decode(it) },
      cursor.getDouble(11),
      cursor.getDouble(12),
      cursor.getDouble(13),
      cursor.getString(14)?.let { ServiceAdapter.priceChangeAdapter.decode(it) },
      cursor.getDouble(15),
      cursor.getLong(16),
      cursor.getDouble(17)!!,
      cursor.getString(18)!!.let { ServiceAdapter.resetTypeAdapter.decode(it) },
      cursor.getLong(19)!!,
      cursor.getString(20)?.let { ServiceAdapter.resetIdOverrideAdapter.decode(it) },
      cursor.getLong(21)!!.toInt(),
      cursor.getString(22)!!.let { ServiceAdapter.parametersAdapter.decode(it) },
      cursor.getString(23)!!.let { ServiceAdapter.serviceTermIdsAdapter.decode(it) },
      cursor.getString(24)?.let { ServiceAdapter.activationUrlAdapter.decode(it) },
      cursor.getBoolean(25)!!,
      cursor.getString(26)?.let { ServiceAdapter.extraCreditsAdapter.decode(it) },
      cursor.getString(27)?.let { ServiceAdapter.selectedOptionsAdapter.decode(it) },
      cursor.getLong(28),
      cursor.getString(29)!!.let { ServiceAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(30)?.let { ServiceAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(31),
      cursor.getString(32)?.let { ServiceAdapter.aggregatedServiceIdsAdapter.decode(it) }
    )
  }

  /**
   * Applies the same positional mapping as queryServiceById to every row of one subscriber. An
   * unknown subscriberId gives a query with zero rows rather than an error.
   */
  public fun <T : Any> allServices(subscriberId: SubscriberId, mapper: (
    id: ServiceId,
    remoteId: ServiceRemoteId,
    name: String,
    serviceGroup: ServiceGroup,
    type: ServiceType,
    status: ServiceStatus,
    instanceId: Long?,
    listPriority: Int,
    period: ServicePeriod,
    allowedActions: List<AllowedAction>,
    usage: ServiceUsage?,
    aliquotPrice: Double?,
    listPriceWithVAT: Double?,
    priceWithVAT: Double?,
    priceChange: ServicePriceChange?,
    recurringChargePriceWithVAT: Double?,
    recurringChargeExpirationTimestamp: Long?,
    resetPrice: Double,
    resetType: ServiceResetType,
    resetFUSize: Long,
    resetIdOverride: ServiceRemoteId?,
    allowResetAfter: Int,
    parameters: List<ServiceParameter>,
    serviceTermIds: List<ServiceTermId>,
    activationUrl: Url?,
    eligibleForExtraCredit: Boolean,
    extraCredits: List<ServiceExtraCredit>?,
    selectedOptions: List<ServiceOption>?,
    antiFraudPeriodEndTimestamp: Long?,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    aggregatedServiceIds: List<ServiceRemoteId>?,
  ) -> T): Query<T> = AllServicesQuery(subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { ServiceAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let { ServiceAdapter.remoteIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!.let { ServiceAdapter.serviceGroupAdapter.decode(it) },
      cursor.getString(4)!!.let { ServiceAdapter.typeAdapter.decode(it) },
      cursor.getString(5)!!.let { ServiceAdapter.statusAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!.let { ServiceAdapter.periodAdapter.decode(it) },
      cursor.getString(9)!!.let { ServiceAdapter.allowedActionsAdapter.decode(it) },
      cursor.getString(10)?.let { ServiceAdapter.usageAdapter.decode(it) },
      cursor.getDouble(11),
      cursor.getDouble(12),
      cursor.getDouble(13),
      cursor.getString(14)?.let { ServiceAdapter.priceChangeAdapter.decode(it) },
      cursor.getDouble(15),
      cursor.getLong(16),
      cursor.getDouble(17)!!,
      cursor.getString(18)!!.let { ServiceAdapter.resetTypeAdapter.decode(it) },
      cursor.getLong(19)!!,
      cursor.getString(20)?.let { ServiceAdapter.resetIdOverrideAdapter.decode(it) },
      cursor.getLong(21)!!.toInt(),
      cursor.getString(22)!!.let { ServiceAdapter.parametersAdapter.decode(it) },
      cursor.getString(23)!!.let { ServiceAdapter.serviceTermIdsAdapter.decode(it) },
      cursor.getString(24)?.let { ServiceAdapter.activationUrlAdapter.decode(it) },
      cursor.getBoolean(25)!!,
      cursor.getString(26)?.let { ServiceAdapter.extraCreditsAdapter.decode(it) },
      cursor.getString(27)?.let { ServiceAdapter.selectedOptionsAdapter.decode(it) },
      cursor.getLong(28),
      cursor.getString(29)!!.let { ServiceAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(30)?.let { ServiceAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(31),
      cursor.getString(32)?.let { ServiceAdapter.aggregatedServiceIdsAdapter.decode(it) }
    )
  }

  /**
   * Reads the same 33 columns at the same positions as the other full-row reads. If the SELECT
   * lists in the query classes change, all three mappers must change together.
   */
  public fun <T : Any> queryServiceByRemoteId(
    remoteId: ServiceRemoteId,
    subscriberId: SubscriberId,
    mapper: (
      id: ServiceId,
      remoteId: ServiceRemoteId,
      name: String,
      serviceGroup: ServiceGroup,
      type: ServiceType,
      status: ServiceStatus,
      instanceId: Long?,
      listPriority: Int,
      period: ServicePeriod,
      allowedActions: List<AllowedAction>,
      usage: ServiceUsage?,
      aliquotPrice: Double?,
      listPriceWithVAT: Double?,
      priceWithVAT: Double?,
      priceChange: ServicePriceChange?,
      recurringChargePriceWithVAT: Double?,
      recurringChargeExpirationTimestamp: Long?,
      resetPrice: Double,
      resetType: ServiceResetType,
      resetFUSize: Long,
      resetIdOverride: ServiceRemoteId?,
      allowResetAfter: Int,
      parameters: List<ServiceParameter>,
      serviceTermIds: List<ServiceTermId>,
      activationUrl: Url?,
      eligibleForExtraCredit: Boolean,
      extraCredits: List<ServiceExtraCredit>?,
      selectedOptions: List<ServiceOption>?,
      antiFraudPeriodEndTimestamp: Long?,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      aggregatedServiceIds: List<ServiceRemoteId>?,
    ) -> T,
  ): Query<T> = ServiceByRemoteIdQuery(remoteId, subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { ServiceAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let { ServiceAdapter.remoteIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!.let { ServiceAdapter.serviceGroupAdapter.decode(it) },
      cursor.getString(4)!!.let { ServiceAdapter.typeAdapter.decode(it) },
      cursor.getString(5)!!.let { ServiceAdapter.statusAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!.let { ServiceAdapter.periodAdapter.decode(it) },
      cursor.getString(9)!!.let { ServiceAdapter.allowedActionsAdapter.decode(it) },
      cursor.getString(10)?.let { ServiceAdapter.usageAdapter.decode(it) },
      cursor.getDouble(11),
      cursor.getDouble(12),
      cursor.getDouble(13),
      cursor.getString(14)?.let { ServiceAdapter.priceChangeAdapter.decode(it) },
      cursor.getDouble(15),
      cursor.getLong(16),
      cursor.getDouble(17)!!,
      cursor.getString(18)!!.let { ServiceAdapter.resetTypeAdapter.decode(it) },
      cursor.getLong(19)!!,
      cursor.getString(20)?.let { ServiceAdapter.resetIdOverrideAdapter.decode(it) },
      cursor.getLong(21)!!.toInt(),
      cursor.getString(22)!!.let { ServiceAdapter.parametersAdapter.decode(it) },
      cursor.getString(23)!!.let { ServiceAdapter.serviceTermIdsAdapter.decode(it) },
      cursor.getString(24)?.let { ServiceAdapter.activationUrlAdapter.decode(it) },
      cursor.getBoolean(25)!!,
      cursor.getString(26)?.let { ServiceAdapter.extraCreditsAdapter.decode(it) },
      cursor.getString(27)?.let { ServiceAdapter.selectedOptionsAdapter.decode(it) },
      cursor.getLong(28),
      cursor.getString(29)!!.let { ServiceAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(30)?.let { ServiceAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(31),
      cursor.getString(32)?.let { ServiceAdapter.aggregatedServiceIdsAdapter.decode(it) }
    )
  }

  /**
   * Reads only id, remoteId and subscriberId, at cursor positions 0 to 2. The query is not limited
   * to one subscriber, so each row also reports which subscriber owns it.
   */
  public fun <T : Any> serviceByMutationId(
    mutationId: MutationId?,
    mapper: (
      id: ServiceId,
      remoteId: ServiceRemoteId,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = ServiceByMutationIdQuery(mutationId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { ServiceAdapter.idAdapter.decode(it) },
      cursor.getString(1)!!.let { ServiceAdapter.remoteIdAdapter.decode(it) },
      cursor.getString(2)!!.let { ServiceAdapter.subscriberIdAdapter.decode(it) }
    )
  }

  /**
   * These overloads pass a row class constructor as the mapper. Each row becomes a ServiceById,
   * ServiceByRemoteId and so on, with its fields in the same order as the mapper parameters.
   */
  public fun queryServiceById(
    id: ServiceId,
    subscriberId: SubscriberId?,
  ): Query<ServiceById> = queryServiceById(id, subscriberId, ::ServiceById)

  public fun allServices(subscriberId: SubscriberId): Query<AllServices> = allServices(subscriberId,
      ::AllServices)

  public fun queryServiceByRemoteId(remoteId: ServiceRemoteId, subscriberId: SubscriberId):
      Query<ServiceByRemoteId> = queryServiceByRemoteId(remoteId, subscriberId, ::ServiceByRemoteId)

  /**
   * A null mutationId is passed on unchanged, and the query then matches rows whose mutationId
   * column is NULL.
   */
  public fun serviceByMutationId(mutationId: MutationId?): Query<ServiceByMutationId> =
      serviceByMutationId(mutationId, ::ServiceByMutationId)

  /**
   * Writes every column of one service row, replacing the stored row with the same id and
   * subscriberId.
   */
  public fun insertOrReplace(row: Service) {
    // Binding indices 0 to 34 follow the column list order exactly, and the count 35 must equal
    // the number of placeholders. This statement also writes aliquotPriceWithVAT at index 14,
    // which the SELECTs here do not read. From there on the read and write positions differ:
    // priceChange is written at index 15 but read at cursor index 14.
    driver.execute(-1_392_104_117, """
    |INSERT OR REPLACE INTO service(id, remoteId, name, serviceGroup, type, status, instanceId, listPriority, period,
    |allowedActions, usage, aliquotPrice, listPriceWithVAT, priceWithVAT, aliquotPriceWithVAT, priceChange,
    |recurringChargePriceWithVAT, recurringChargeExpirationTimestamp, resetPrice, resetType, resetFUSize,
    |resetIdOverride, allowResetAfter, parameters, serviceTermIds, activationUrl, eligibleForExtraCredit, extraCredits,
    |selectedOptions, antiFraudPeriodEndTimestamp, mutationState, mutationId, mutationTimestamp, subscriberId,
    |aggregatedServiceIds)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 35) {
      bindString(0, ServiceAdapter.idAdapter.encode(row.id))
      bindString(1, ServiceAdapter.remoteIdAdapter.encode(row.remoteId))
      bindString(2, row.name)
      bindString(3, ServiceAdapter.serviceGroupAdapter.encode(row.serviceGroup))
      bindString(4, ServiceAdapter.typeAdapter.encode(row.type))
      bindString(5, ServiceAdapter.statusAdapter.encode(row.status))
      // bindLong with a null instanceId writes SQL NULL, which the readers return as a null
      // instanceId.
      bindLong(6, row.instanceId)
      // listPriority is widened to Long for storage, and the readers narrow it back with toInt.
      bindLong(7, row.listPriority.toLong())
      bindString(8, ServiceAdapter.periodAdapter.encode(row.period))
      bindString(9, ServiceAdapter.allowedActionsAdapter.encode(row.allowedActions))
      // A null object skips its adapter and is bound as NULL. On the read side, ?.let turns that
      // NULL back into null.
      bindString(10, row.usage?.let { ServiceAdapter.usageAdapter.encode(it) })
      bindDouble(11, row.aliquotPrice)
      bindDouble(12, row.listPriceWithVAT)
      bindDouble(13, row.priceWithVAT)
      bindDouble(14, row.aliquotPriceWithVAT)
      bindString(15, row.priceChange?.let { ServiceAdapter.priceChangeAdapter.encode(it) })
      bindDouble(16, row.recurringChargePriceWithVAT)
      bindLong(17, row.recurringChargeExpirationTimestamp)
      bindDouble(18, row.resetPrice)
      bindString(19, ServiceAdapter.resetTypeAdapter.encode(row.resetType))
      bindLong(20, row.resetFUSize)
      bindString(21, row.resetIdOverride?.let { ServiceAdapter.resetIdOverrideAdapter.encode(it) })
      bindLong(22, row.allowResetAfter.toLong())
      bindString(23, ServiceAdapter.parametersAdapter.encode(row.parameters))
      bindString(24, ServiceAdapter.serviceTermIdsAdapter.encode(row.serviceTermIds))
      bindString(25, row.activationUrl?.let { ServiceAdapter.activationUrlAdapter.encode(it) })
      bindBoolean(26, row.eligibleForExtraCredit)
      bindString(27, row.extraCredits?.let { ServiceAdapter.extraCreditsAdapter.encode(it) })
      bindString(28, row.selectedOptions?.let { ServiceAdapter.selectedOptionsAdapter.encode(it) })
      bindLong(29, row.antiFraudPeriodEndTimestamp)
      bindString(30, ServiceAdapter.mutationStateAdapter.encode(row.mutationState))
      bindString(31, row.mutationId?.let { ServiceAdapter.mutationIdAdapter.encode(it) })
      bindLong(32, row.mutationTimestamp)
      // subscriberId is bound near the end, but together with id it selects the row in
      // deleteService, updateMutationState and the lookups.
      bindString(33, ServiceAdapter.subscriberIdAdapter.encode(row.subscriberId))
      bindString(34, row.aggregatedServiceIds?.let { ServiceAdapter.aggregatedServiceIdsAdapter.encode(it) })
    }
    // Runs after execute, so listeners re-query only once the new row is stored. The identifier is
    // the same one passed to execute.
    notifyQueries(-1_392_104_117) { emit -> emit("service") }
  }

  /**
   * Deletes at most the row that matches both id and subscriber, so the same service id stored for
   * another subscriber is kept. When no row matches, nothing changes, but listeners are still
   * notified.
   */
  public fun deleteService(id: ServiceId, subscriberId: SubscriberId) {
    driver.execute(1_207_447_630, """DELETE FROM service WHERE id=? AND subscriberId=?""", 2) {
      bindString(0, ServiceAdapter.idAdapter.encode(id))
      bindString(1, ServiceAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1_207_447_630) { emit -> emit("service") }
  }

  /**
   * Changes only the three mutation columns of one service and leaves its other data as it was. A
   * null mutationId or mutationTimestamp is bound as NULL and clears that column. For example,
   * after a call with SENT and mutation id M, serviceByMutationId(M) returns this service, because
   * that query looks only for SENT rows.
   */
  public fun updateMutationState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    id: ServiceId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-604_380_239, """
    |UPDATE service SET mutationState=?, mutationId=?, mutationTimestamp=?
    |WHERE id=? AND subscriberId=?
    """.trimMargin(), 5) {
      bindString(0, ServiceAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { ServiceAdapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, ServiceAdapter.idAdapter.encode(id))
      bindString(4, ServiceAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-604_380_239) { emit -> emit("service") }
  }

  /**
   * Moves this subscriber's services that are stuck in [fromState] to [mutationState].
   */
  public fun resetMutationState(
    mutationState: DbMutationState,
    subscriberId: SubscriberId,
    fromState: DbMutationState,
  ) {
    // Both states are encoded by the same mutationStateAdapter, so the WHERE clause compares
    // stored encodings. With fromState SENT, every SENT row of this subscriber takes the new
    // state. Rows of other subscribers or in other states are untouched, and mutationId and
    // mutationTimestamp stay as they were.
    driver.execute(318_265_902, """
    |UPDATE service SET mutationState=? WHERE subscriberId=? AND mutationState=?
    """.trimMargin(), 3) {
      bindString(0, ServiceAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, ServiceAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(2, ServiceAdapter.mutationStateAdapter.encode(fromState))
    }
    notifyQueries(318_265_902) { emit -> emit("service") }
  }

  /**
   * LIMIT 1 caps the result at one row, so a caller gets a single service or none.
   */
  public inner class ServiceByIdQuery<out T : Any>(
    public val id: ServiceId,
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The first argument is the statement identifier the driver uses for this fixed SQL text, and
     * 2 is the number of bound parameters.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2049590395, """
    |SELECT id, remoteId, name, serviceGroup, type, status, instanceId, listPriority, period, allowedActions,
    |usage, aliquotPrice, listPriceWithVAT, priceWithVAT, priceChange, recurringChargePriceWithVAT,
    |recurringChargeExpirationTimestamp, resetPrice, resetType, resetFUSize, resetIdOverride, allowResetAfter,
    |parameters, serviceTermIds, activationUrl, eligibleForExtraCredit, extraCredits, selectedOptions,
    |antiFraudPeriodEndTimestamp, mutationState, mutationId, mutationTimestamp, aggregatedServiceIds
    |FROM service WHERE id=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, id.let { ServiceAdapter.idAdapter.encode(it) })
      bindString(1, subscriberId?.let { ServiceAdapter.subscriberIdAdapter.encode(it) })
    }

    /**
     * Registering under "service" ties this query to the notifyQueries calls in every write method
     * of this class.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("service", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("service", listener = listener)
    }

    override fun toString(): String = "Service.sq:serviceById"
  }

  public inner class ServiceByRemoteIdQuery<out T : Any>(
    public val remoteId: ServiceRemoteId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Uses the same column list as ServiceByIdQuery, keyed by remoteId instead of id, and also
     * limited to one row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1461567211, """
    |SELECT id, remoteId, name, serviceGroup, type, status, instanceId, listPriority, period, allowedActions,
    |usage, aliquotPrice, listPriceWithVAT, priceWithVAT, priceChange, recurringChargePriceWithVAT,
    |recurringChargeExpirationTimestamp, resetPrice, resetType, resetFUSize, resetIdOverride, allowResetAfter,
    |parameters, serviceTermIds, activationUrl, eligibleForExtraCredit, extraCredits, selectedOptions,
    |antiFraudPeriodEndTimestamp, mutationState, mutationId, mutationTimestamp, aggregatedServiceIds
    |FROM service WHERE remoteId=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, remoteId.let { ServiceAdapter.remoteIdAdapter.encode(it) })
      bindString(1, subscriberId.let { ServiceAdapter.subscriberIdAdapter.encode(it) })
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("service", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("service", listener = listener)
    }

    override fun toString(): String = "Service.sq:serviceByRemoteId"
  }

  public inner class AllServicesQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * ORDER BY listPriority returns lower values first. Rows with equal listPriority come back in
     * an order the SQL does not fix.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1432372349, """
    |SELECT id, remoteId, name, serviceGroup, type, status, instanceId, listPriority, period, allowedActions,
    |usage, aliquotPrice, listPriceWithVAT, priceWithVAT, priceChange, recurringChargePriceWithVAT,
    |recurringChargeExpirationTimestamp, resetPrice, resetType, resetFUSize, resetIdOverride, allowResetAfter,
    |parameters, serviceTermIds, activationUrl, eligibleForExtraCredit, extraCredits, selectedOptions,
    |antiFraudPeriodEndTimestamp, mutationState, mutationId, mutationTimestamp, aggregatedServiceIds
    |FROM service WHERE subscriberId=? ORDER BY listPriority
    """.trimMargin(), mapper, 1) {
      bindString(0, subscriberId.let { ServiceAdapter.subscriberIdAdapter.encode(it) })
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("service", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("service", listener = listener)
    }

    override fun toString(): String = "Service.sq:allServices"
  }

  public inner class ServiceByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Fixed to SENT, so this query finds only services in that mutation state, whatever the
     * caller's mutationId.
     */
    public val state: DbMutationState =
        DbMutationState.SENT

    /**
     * The SQL text is built on each call, so no fixed statement identifier is passed: one
     * identifier would stand for two different SQL strings. A null mutationId gives "mutationId IS
     * ?" bound to NULL, and any other value gives "mutationId=?".
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // NULL never matches "=", so a missing mutation id is compared with IS
      val mutationIdEqualness = if (mutationId == null) " IS " else "="
      return driver.executeQuery(null, """
          |SELECT id, remoteId, subscriberId
          |FROM service WHERE mutationState=? AND mutationId$mutationIdEqualness?
          """.trimMargin(), mapper, 2) {
        bindString(0, state.let{ServiceAdapter.mutationStateAdapter.encode(it)})
        bindString(1, mutationId?.let{ServiceAdapter.mutationIdAdapter.encode(it)})
      }
    }

    /**
     * Uses the same table name as the write methods, so marking or clearing a mutation re-runs
     * this lookup.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("service", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("service", listener = listener)
    }

    override fun toString(): String = "Service.sq:serviceByMutationId"
  }
}
