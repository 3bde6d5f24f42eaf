/*
 * Reads and writes the subscriber table through a SqlDriver, using the adapters in
 * SubscriberAdapter to turn typed values into stored columns and back. Each write runs one
 * statement with values bound by zero-based position, then calls notifyQueries with the
 * "subscriber" key so every live Query listening on that key re-runs. Each read returns a Query
 * whose cursor mapper decodes the 22 columns in SELECT order and passes them to a caller lambda;
 * the overload without a lambda packs them into a row data class. Moving the selection takes both
 * setSelected and unselectOthers, which the inherited transaction support can wrap as one unit.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission

/**
 * SubscriberAdapter supplies one encode/decode pair for each column whose Kotlin type is not a
 * plain SQL type. Every such column is bound and read as text, so changing an adapter's format
 * changes how existing rows decode.
 */
public class SubscriberQueries(
  driver: SqlDriver,
  internal val SubscriberAdapter: Subscriber.Adapter,
) : TransacterImpl(driver) {
  /**
   * Adds one row with all 22 columns. Nullable values go through ?.let, so a null argument binds
   * SQL NULL and never reaches an adapter. The parameter order puts selected before dfault,
   * matching the INSERT column list but not the SELECT queries or the row classes, so named
   * arguments keep the two flags from being swapped.
   */
  public fun insertSubscriber(
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    selected: Boolean,
    dfault: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?,
  ) {
    // The trailing 22 is the number of bound parameters and must match the placeholders. The same
    // statement number is passed to notifyQueries below.
    driver.execute(-1_745_895_514,
        """INSERT INTO subscriber(id, msisdn, permissions, selected, dfault, loaded, tariff, activationTimestamp, usageGeneratedTimestamp,
        |networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp, daysTillEndOfBillingCycle,
        |changedTariffInCurrentBillingCycle, actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 22) {
          // Binders are filled by zero-based index in INSERT column order, from id at 0 through
          // businessType at 21.
          bindString(0, SubscriberAdapter.idAdapter.encode(id))
          bindString(1, SubscriberAdapter.msisdnAdapter.encode(msisdn))
          bindString(2, SubscriberAdapter.permissionsAdapter.encode(permissions))
          bindBoolean(3, selected)
          bindBoolean(4, dfault)
          bindBoolean(5, loaded)
          // A null tariff binds NULL, which the readers turn back into null before any adapter
          // runs.
          bindString(6, tariff?.let { SubscriberAdapter.tariffAdapter.encode(it) })
          bindLong(7, activationTimestamp)
          bindLong(8, usageGeneratedTimestamp)
          bindString(9, networkZone?.let { SubscriberAdapter.networkZoneAdapter.encode(it) })
          bindString(10, type?.let { SubscriberAdapter.typeAdapter.encode(it) })
          bindString(11, credit?.let { SubscriberAdapter.creditAdapter.encode(it) })
          bindString(12, invoiceProfile?.let { SubscriberAdapter.invoiceProfileAdapter.encode(it) })
          bindLong(13, billingCycleStartTimestamp)
          bindLong(14, billingCycleEndTimestamp)
          bindLong(15, daysTillEndOfBillingCycle)
          bindBoolean(16, changedTariffInCurrentBillingCycle)
          bindDouble(17, actualPrice)
          bindString(18, ssoAccount?.let { SubscriberAdapter.ssoAccountAdapter.encode(it) })
          // The driver binds integers only as Long, so the Int is widened here and narrowed again
          // with toInt when it is read back.
          bindLong(19, maxIncludedSubscriptions?.toLong())
          bindString(20, SubscriberAdapter.customerIdAdapter.encode(customerId))
          bindString(21, businessType?.let { SubscriberAdapter.businessTypeAdapter.encode(it) })
        }
    // Runs only after execute returns, so if the insert throws, no listener is notified. Without
    // this call, Query objects observed on the subscriber table would keep showing the old rows.
    notifyQueries(-1_745_895_514) { emit ->
      emit("subscriber")
    }
  }

  /**
   * Builds a Query that returns at most one row flagged selected=1. The listener key array
   * registers it for change notices on the subscriber table, so a write through any method here
   * makes it re-run. With no ORDER BY, if several rows carry the flag, the row returned is
   * whichever SQLite reads first; if none do, the Query yields no row. Columns 0 to 5 and 20 are
   * decoded with !!, so a NULL in any of them throws NullPointerException during mapping.
   */
  public fun <T : Any> selectedSubscriber(mapper: (
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    dfault: Boolean,
    selected: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?,
  ) -> T): Query<T> = Query(250_652_616, arrayOf("subscriber"), driver, "Subscriber.sq",
      "selectedSubscriber",
      """SELECT id, msisdn, permissions, dfault, selected, loaded, tariff, activationTimestamp,
      |usageGeneratedTimestamp, networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
      |daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType FROM subscriber WHERE selected=1 LIMIT 1""".trimMargin()
      ) { cursor ->
    mapper(
      SubscriberAdapter.idAdapter.decode(cursor.getString(0)!!),
      SubscriberAdapter.msisdnAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!.let { SubscriberAdapter.permissionsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getString(6)?.let { SubscriberAdapter.tariffAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)?.let { SubscriberAdapter.networkZoneAdapter.decode(it) },
      cursor.getString(10)?.let { SubscriberAdapter.typeAdapter.decode(it) },
      cursor.getString(11)?.let { SubscriberAdapter.creditAdapter.decode(it) },
      cursor.getString(12)?.let { SubscriberAdapter.invoiceProfileAdapter.decode(it) },
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getBoolean(16),
      cursor.getDouble(17),
      cursor.getString(18)?.let { SubscriberAdapter.ssoAccountAdapter.decode(it) },
      cursor.getLong(19)?.toInt(),
      SubscriberAdapter.customerIdAdapter.decode(cursor.getString(20)!!),
      cursor.getString(21)?.let { SubscriberAdapter.businessTypeAdapter.decode(it) }
    )
  }

  /**
   * Passes the 22 decoded values by position to SelectedSubscriber. Because dfault and selected
   * are both Boolean, a change in the order on either side would still compile but would swap the
   * flags.
   */
  public fun selectedSubscriber(): Query<SelectedSubscriber> = selectedSubscriber { id, msisdn, permissions,
      dfault, selected, loaded, tariff, activationTimestamp, usageGeneratedTimestamp, networkZone,
      type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
      daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount,
      maxIncludedSubscriptions, customerId, businessType ->
    SelectedSubscriber(
      id,
      msisdn,
      permissions,
      dfault,
      selected,
      loaded,
      tariff,
      activationTimestamp,
      usageGeneratedTimestamp,
      networkZone,
      type,
      credit,
      invoiceProfile,
      billingCycleStartTimestamp,
      billingCycleEndTimestamp,
      daysTillEndOfBillingCycle,
      changedTariffInCurrentBillingCycle,
      actualPrice,
      ssoAccount,
      maxIncludedSubscriptions,
      customerId,
      businessType
    )
  }

  /**
   * Decodes the same way as selectedSubscriber. The id filter needs a bound parameter, though, so
   * this Query is a SubscriberByIdQuery that binds id each time it runs, rather than the plain
   * Query factory used for fixed SQL.
   */
  public fun <T : Any> subscriberById(id: SubscriberId, mapper: (
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    dfault: Boolean,
    selected: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?,
  ) -> T): Query<T> = SubscriberByIdQuery(id) { cursor ->
    mapper(
      SubscriberAdapter.idAdapter.decode(cursor.getString(0)!!),
      SubscriberAdapter.msisdnAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!.let { SubscriberAdapter.permissionsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getString(6)?.let { SubscriberAdapter.tariffAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)?.let { SubscriberAdapter.networkZoneAdapter.decode(it) },
      cursor.getString(10)?.let { SubscriberAdapter.typeAdapter.decode(it) },
      cursor.getString(11)?.let { SubscriberAdapter.creditAdapter.decode(it) },
      cursor.getString(12)?.let { SubscriberAdapter.invoiceProfileAdapter.decode(it) },
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getBoolean(16),
      cursor.getDouble(17),
      cursor.getString(18)?.let { SubscriberAdapter.ssoAccountAdapter.decode(it) },
      cursor.getLong(19)?.toInt(),
      SubscriberAdapter.customerIdAdapter.decode(cursor.getString(20)!!),
      cursor.getString(21)?.let { SubscriberAdapter.businessTypeAdapter.decode(it) }
    )
  }

  /**
   * Packs the row into SubscriberById. An unknown id gives a Query with no row, so
   * executeAsOneOrNull returns null and executeAsOne throws.
   */
  public fun subscriberById(id: SubscriberId): Query<SubscriberById> = subscriberById(id) { id,
      msisdn, permissions, dfault, selected, loaded, tariff, activationTimestamp,
      usageGeneratedTimestamp, networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp,
      billingCycleEndTimestamp, daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle,
      actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType ->
    SubscriberById(
      id,
      msisdn,
      permissions,
      dfault,
      selected,
      loaded,
      tariff,
      activationTimestamp,
      usageGeneratedTimestamp,
      networkZone,
      type,
      credit,
      invoiceProfile,
      billingCycleStartTimestamp,
      billingCycleEndTimestamp,
      daysTillEndOfBillingCycle,
      changedTariffInCurrentBillingCycle,
      actualPrice,
      ssoAccount,
      maxIncludedSubscriptions,
      customerId,
      businessType
    )
  }

  /**
   * Rewrites every column except id and customerId on the row matching id. A null nullable
   * argument overwrites the stored value with NULL, so callers must pass the full current state.
   * The id comes last because it binds the WHERE placeholder at index 20. If no row matches,
   * nothing changes and no error is raised, yet listeners are still notified.
   */
  public fun updateSubscriber(
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    selected: Boolean,
    dfault: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    businessType: BusinessType?,
    id: SubscriberId,
  ) {
    // There are 21 placeholders: twenty SET values plus the id in WHERE.
    driver.execute(1_047_454_134,
        """UPDATE subscriber SET msisdn=?, permissions=?, selected=?, dfault=?, loaded=?, tariff=?, activationTimestamp=?,
        |usageGeneratedTimestamp=?, networkZone=?, type=?, credit=?, invoiceProfile=?, billingCycleStartTimestamp=?,
        |billingCycleEndTimestamp=?, daysTillEndOfBillingCycle=?, changedTariffInCurrentBillingCycle=?, actualPrice=?, ssoAccount=?, maxIncludedSubscriptions=?, businessType=? WHERE id=?
        """.trimMargin(), 21) {
          // Indices here are one lower than in insertSubscriber because id is not in the SET list;
          // msisdn binds at 0 here but at 1 there.
          bindString(0, SubscriberAdapter.msisdnAdapter.encode(msisdn))
          bindString(1, SubscriberAdapter.permissionsAdapter.encode(permissions))
          bindBoolean(2, selected)
          bindBoolean(3, dfault)
          bindBoolean(4, loaded)
          bindString(5, tariff?.let { SubscriberAdapter.tariffAdapter.encode(it) })
          bindLong(6, activationTimestamp)
          bindLong(7, usageGeneratedTimestamp)
          bindString(8, networkZone?.let { SubscriberAdapter.networkZoneAdapter.encode(it) })
          bindString(9, type?.let { SubscriberAdapter.typeAdapter.encode(it) })
          bindString(10, credit?.let { SubscriberAdapter.creditAdapter.encode(it) })
          bindString(11, invoiceProfile?.let { SubscriberAdapter.invoiceProfileAdapter.encode(it) })
          bindLong(12, billingCycleStartTimestamp)
          bindLong(13, billingCycleEndTimestamp)
          bindLong(14, daysTillEndOfBillingCycle)
          bindBoolean(15, changedTariffInCurrentBillingCycle)
          bindDouble(16, actualPrice)
          bindString(17, ssoAccount?.let { SubscriberAdapter.ssoAccountAdapter.encode(it) })
          bindLong(18, maxIncludedSubscriptions?.toLong())
          bindString(19, businessType?.let { SubscriberAdapter.businessTypeAdapter.encode(it) })
          bindString(20, SubscriberAdapter.idAdapter.encode(id))
        }
    // Notifies even when no row matched, so observers may re-run and read unchanged data.
    notifyQueries(1_047_454_134) { emit ->
      emit("subscriber")
    }
  }

  /**
   * Returns every row, each decoded as in selectedSubscriber. With no ORDER BY, the list order is
   * whatever SQLite produces and should not be relied on. An empty table gives an empty list from
   * executeAsList.
   */
  public fun <T : Any> allSubscribers(mapper: (
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    dfault: Boolean,
    selected: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?,
  ) -> T): Query<T> = Query(-991_978_097, arrayOf("subscriber"), driver, "Subscriber.sq",
      "allSubscribers",
      """SELECT id, msisdn, permissions, dfault, selected, loaded, tariff, activationTimestamp,
      |usageGeneratedTimestamp, networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
      |daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType FROM subscriber""".trimMargin()
      ) { cursor ->
    mapper(
      SubscriberAdapter.idAdapter.decode(cursor.getString(0)!!),
      SubscriberAdapter.msisdnAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!.let { SubscriberAdapter.permissionsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getString(6)?.let { SubscriberAdapter.tariffAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)?.let { SubscriberAdapter.networkZoneAdapter.decode(it) },
      cursor.getString(10)?.let { SubscriberAdapter.typeAdapter.decode(it) },
      cursor.getString(11)?.let { SubscriberAdapter.creditAdapter.decode(it) },
      cursor.getString(12)?.let { SubscriberAdapter.invoiceProfileAdapter.decode(it) },
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getBoolean(16),
      cursor.getDouble(17),
      cursor.getString(18)?.let { SubscriberAdapter.ssoAccountAdapter.decode(it) },
      cursor.getLong(19)?.toInt(),
      SubscriberAdapter.customerIdAdapter.decode(cursor.getString(20)!!),
      cursor.getString(21)?.let { SubscriberAdapter.businessTypeAdapter.decode(it) }
    )
  }

  /**
   * The default mapper builds one AllSubscribers per row, using the same positional order as the
   * other row classes.
   */
  public fun allSubscribers(): Query<AllSubscribers> = allSubscribers { id, msisdn, permissions, dfault,
      selected, loaded, tariff, activationTimestamp, usageGeneratedTimestamp, networkZone, type,
      credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
      daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount,
      maxIncludedSubscriptions, customerId, businessType ->
    AllSubscribers(
      id,
      msisdn,
      permissions,
      dfault,
      selected,
      loaded,
      tariff,
      activationTimestamp,
      usageGeneratedTimestamp,
      networkZone,
      type,
      credit,
      invoiceProfile,
      billingCycleStartTimestamp,
      billingCycleEndTimestamp,
      daysTillEndOfBillingCycle,
      changedTariffInCurrentBillingCycle,
      actualPrice,
      ssoAccount,
      maxIncludedSubscriptions,
      customerId,
      businessType
    )
  }

  /**
   * Same columns as selectedSubscriber, for the row flagged as the default.
   */
  public fun <T : Any> defaultSubscriber(mapper: (
    id: SubscriberId,
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    dfault: Boolean,
    selected: Boolean,
    loaded: Boolean,
    tariff: Tariff?,
    activationTimestamp: Long?,
    usageGeneratedTimestamp: Long?,
    networkZone: NetworkZone?,
    type: SubscriberType?,
    credit: Credit?,
    invoiceProfile: InvoiceProfile?,
    billingCycleStartTimestamp: Long?,
    billingCycleEndTimestamp: Long?,
    daysTillEndOfBillingCycle: Long?,
    changedTariffInCurrentBillingCycle: Boolean?,
    actualPrice: Double?,
    ssoAccount: SsoAccount?,
    maxIncludedSubscriptions: Int?,
    customerId: CustomerId,
    businessType: BusinessType?,
  ) -> T): Query<T> = Query(1_581_946_245, arrayOf("subscriber"), driver, "Subscriber.sq",
      "defaultSubscriber",
      """SELECT id, msisdn, permissions, dfault, selected, loaded, tariff, activationTimestamp,
      |usageGeneratedTimestamp, networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
      |daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType FROM subscriber WHERE dfault=1 LIMIT 1""".trimMargin()
      ) { cursor ->
    mapper(
      SubscriberAdapter.idAdapter.decode(cursor.getString(0)!!),
      SubscriberAdapter.msisdnAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!.let { SubscriberAdapter.permissionsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getString(6)?.let { SubscriberAdapter.tariffAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)?.let { SubscriberAdapter.networkZoneAdapter.decode(it) },
      cursor.getString(10)?.let { SubscriberAdapter.typeAdapter.decode(it) },
      cursor.getString(11)?.let { SubscriberAdapter.creditAdapter.decode(it) },
      cursor.getString(12)?.let { SubscriberAdapter.invoiceProfileAdapter.decode(it) },
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getBoolean(16),
      cursor.getDouble(17),
      cursor.getString(18)?.let { SubscriberAdapter.ssoAccountAdapter.decode(it) },
      cursor.getLong(19)?.toInt(),
      SubscriberAdapter.customerIdAdapter.decode(cursor.getString(20)!!),
      cursor.getString(21)?.let { SubscriberAdapter.businessTypeAdapter.decode(it) }
    )
  }

  /**
   * Changes only the fields a not-loaded subscriber carries; the detail columns and the selected
   * flag keep their stored values.
   */
  public fun updateSubscriber(
    msisdn: Msisdn,
    permissions: Set<SubscriberPermission>,
    dfault: Boolean,
    id: SubscriberId,
  ) {
    // The four placeholders bind in the order msisdn, permissions, dfault, id. The SQL is a single
    // line, so it needs no trimMargin.
    driver.execute(-412_873_910, """UPDATE subscriber SET msisdn=?, permissions=?, dfault=? WHERE id=?""", 4) {
          bindString(0, SubscriberAdapter.msisdnAdapter.encode(msisdn))
          bindString(1, SubscriberAdapter.permissionsAdapter.encode(permissions))
          bindBoolean(2, dfault)
          bindString(3, SubscriberAdapter.idAdapter.encode(id))
        }
    // Uses the same subscriber table key as the full update, so the same observers re-run after
    // either overload.
    notifyQueries(-412_873_910) { emit ->
      emit("subscriber")
    }
  }

  /**
   * Returns the number of changed rows.
   */
  public fun setSelected(id: SubscriberId): QueryResult<Long> {
    // Sets the flag without clearing it on other rows. With A selected, setSelected(B) leaves both
    // rows at selected=1 until unselectOthers(B) runs, and in that window selectedSubscriber may
    // return either. An unknown id changes 0 rows.
    val result = driver.execute(1_200_410_552, """UPDATE subscriber SET selected=1 WHERE id=?""", 1) {
          bindString(0, SubscriberAdapter.idAdapter.encode(id))
        }
    // Notifies before returning, including when 0 rows changed.
    notifyQueries(1_200_410_552) { emit ->
      emit("subscriber")
    }
    return result
  }

  /**
   * Clears the selected flag on every row but notId and returns the number of changed rows.
   */
  public fun unselectOthers(notId: SubscriberId): QueryResult<Long> {
    // The selected=1 filter skips rows that are already clear, so the count covers only real
    // changes: with A and B selected and C clear, unselectOthers(B) returns 1. If notId matches no
    // row, every selected row is cleared.
    val result = driver.execute(-1_007_338_101, """UPDATE subscriber SET selected=0 WHERE id!=? AND selected=1""", 1) {
          bindString(0, SubscriberAdapter.idAdapter.encode(notId))
        }
    notifyQueries(-1_007_338_101) { emit ->
      emit("subscriber")
    }
    return result
  }

  /**
   * Deleting the selected row leaves no row flagged, so selectedSubscriber then yields no row
   * until setSelected runs on another id.
   */
  public fun deleteById(id: SubscriberId) {
    driver.execute(-1_583_002_671, """DELETE FROM subscriber WHERE id=?""", 1) {
          bindString(0, SubscriberAdapter.idAdapter.encode(id))
        }
    notifyQueries(-1_583_002_671) { emit ->
      emit("subscriber")
    }
  }

  /**
   * As an inner class it reads the driver and SubscriberAdapter of the enclosing
   * SubscriberQueries. It holds the id so the SQL can run again with the same binding each time
   * listeners fire.
   */
  internal inner class SubscriberByIdQuery<out T : Any>(
    public val id: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the whole subscriber table key rather than on this id, so a write to any row
     * makes it re-run.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("subscriber", listener = listener)
    }

    /**
     * Must use the same table key as addListener, or the listener would stay registered with the
     * driver.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("subscriber", listener = listener)
    }

    /**
     * Binds id afresh on every run. The mapper argument comes from the Query's execute helpers and
     * applies the row decoder passed to the constructor.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(375_747_903,
        """SELECT id, msisdn, permissions, dfault, selected, loaded, tariff, activationTimestamp,
        |usageGeneratedTimestamp, networkZone, type, credit, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
        |daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, ssoAccount, maxIncludedSubscriptions, customerId, businessType FROM subscriber WHERE id=? LIMIT 1""".trimMargin(), mapper, 1) {
      bindString(0, SubscriberAdapter.idAdapter.encode(id))
    }

    /**
     * Label for logging and debugging, made of the file name and the query name.
     */
    override fun toString(): String = "Subscriber.sq:subscriberById"
  }
}
