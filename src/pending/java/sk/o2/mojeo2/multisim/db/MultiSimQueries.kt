package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.main.MainActionFunction
import sk.o2.mojeo2.multisim.DbMultiSimType
import sk.o2.subscriber.SubscriberId

class MultiSimQueries(
  driver: SqlDriver,
  val adapter: MultiSim.Adapter
) : TransacterImpl(driver) {

  /**
   * The mapper receives the five columns in select order: type, groupId, isMaxSlotsReached,
   * master, slots.
   */
  fun <T: Any> getMultiSim(subscriberId: SubscriberId, mapper: Function5<DbMultiSimType, sk.o2.mojeo2.multisim.MultiSim.GroupId?,
      Boolean?, sk.o2.mojeo2.multisim.MultiSim.Master?, List<*>?, T>):Query<T> = GetMultiSimQuery(subscriberId, QueryCallback(5, mapper, this))

  fun insert(
    type: DbMultiSimType,
    groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: sk.o2.mojeo2.multisim.MultiSim.Master?,
    slots: List<*>?,
    subscriberId: SubscriberId
  ):Unit {
    // Absent nullable values bind as SQL null. type and subscriberId are always encoded.
    driver.execute(1902422696, """INSERT INTO multiSim(type, groupId, isMaxSlotsReached, master, slots, subscriberId) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(0, adapter.type.encode(type) as String)
      bindString(1, groupId?.let(adapter.groupId::encode) as String?)
      bindBoolean(2, isMaxSlotsReached)
      bindString(3, master?.let(adapter.master::encode) as String?)
      bindString(4, slots?.let(adapter.slots::encode) as String?)
      bindString(5, adapter.subscriberId.encode(subscriberId) as String)
    }
    // Notifying after the write makes observers of multiSim re-run their queries.
    notifyQueries(1902422696, MainActionFunction(12))
  }

  fun update(
    type: DbMultiSimType,
    groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: sk.o2.mojeo2.multisim.MultiSim.Master?,
    slots: List<*>?,
    subscriberId: SubscriberId
  ):QueryResult<*> {
    // Only rows with a matching subscriberId change. With no match, nothing is written and no row
    // is inserted.
    val result = driver.execute(1449463992, """UPDATE multiSim SET type=?, groupId=?, isMaxSlotsReached=?, master=?, slots=? WHERE subscriberId=?""", 6) {
      bindString(0, adapter.type.encode(type) as String)
      bindString(1, groupId?.let(adapter.groupId::encode) as String?)
      bindBoolean(2, isMaxSlotsReached)
      bindString(3, master?.let(adapter.master::encode) as String?)
      bindString(4, slots?.let(adapter.slots::encode) as String?)
      bindString(5, adapter.subscriberId.encode(subscriberId) as String)
    }
    notifyQueries(1449463992, MainActionFunction(13))
    // The driver result is returned as is; for execute it holds the number of rows changed.
    return result
  }

  inner class GetMultiSimQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: QueryCallback
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 caps the read at one row per subscriber, even if more exist.
     */
    override fun <R> execute(function: (SqlCursor) -> QueryResult<R>):QueryResult<R> = driver.executeQuery(1209552899, """SELECT type, groupId, isMaxSlotsReached, master, slots FROM multiSim WHERE subscriberId=? LIMIT 1""", function,
        1, QueryCallback(2, this@MultiSimQueries, this))

    /**
     * Listens on the multiSim table, so both insert and update trigger a refresh.
     */
    override fun d(listener: app.cash.sqldelight.coroutines.a_2):Unit = driver.k2("multiSim", listener = listener)

    override fun e(listener: Query.Listener):Unit = driver.Z0("multiSim", listener = listener)

    override fun toString():String = "MultiSim.sq:getMultiSim"
  }
}
