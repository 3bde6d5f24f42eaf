/*
 * Reads and writes the multiSim table by subscriberId, and the adapter converts type, groupId,
 * master, slots and subscriberId to and from stored strings. getMultiSim returns a live query
 * whose listener is registered on the multiSim table. insert and update both notify that table
 * after they execute, so observers read the data again. update reports how many rows it changed,
 * which lets a caller tell whether a row already existed.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.multisim.DbMultiSimType
import sk.o2.subscriber.SubscriberId

class MultiSimQueries(
  driver: SqlDriver,
  val adapter: MultiSim.Adapter
) : TransacterImpl(driver) {

  /**
   * Only type is required: a NULL type throws at the assertion. The other four columns stay null
   * when absent and are decoded otherwise.
   */
  fun <T: Any> getMultiSim(subscriberId: SubscriberId, mapper: (DbMultiSimType, sk.o2.mojeo2.multisim.MultiSim.GroupId?,
      Boolean?, sk.o2.mojeo2.multisim.MultiSim.Master?, List<sk.o2.mojeo2.multisim.MultiSim.Slot>?) -> T): Query<T> =
      GetMultiSimQuery(subscriberId) { cursor ->
        mapper(
          adapter.type.decode(cursor.getString(0)!!),
          cursor.getString(1)?.let(adapter.groupId::decode),
          cursor.getBoolean(2),
          cursor.getString(3)?.let(adapter.master::decode),
          cursor.getString(4)?.let(adapter.slots::decode),
        )
      }

  /**
   * Uses the GetMultiSim constructor as the mapper, because its parameters match the selected
   * columns one for one.
   */
  fun getMultiSim(subscriberId: SubscriberId): Query<GetMultiSim> = getMultiSim(subscriberId, ::GetMultiSim)

  fun insert(
    type: DbMultiSimType,
    groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: sk.o2.mojeo2.multisim.MultiSim.Master?,
    slots: List<sk.o2.mojeo2.multisim.MultiSim.Slot>?,
    subscriberId: SubscriberId
  ):Unit {
    // Binding indices match the column list in the SQL. Null values bind as NULL without calling
    // their adapter.
    driver.execute(1902422696, """INSERT INTO multiSim(type, groupId, isMaxSlotsReached, master, slots, subscriberId) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(0, adapter.type.encode(type))
      bindString(1, groupId?.let(adapter.groupId::encode))
      bindBoolean(2, isMaxSlotsReached)
      bindString(3, master?.let(adapter.master::encode))
      bindString(4, slots?.let(adapter.slots::encode))
      bindString(5, adapter.subscriberId.encode(subscriberId))
    }
    notifyQueries(1902422696) { emit -> emit("multiSim") }
  }

  fun update(
    type: DbMultiSimType,
    groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: sk.o2.mojeo2.multisim.MultiSim.Master?,
    slots: List<sk.o2.mojeo2.multisim.MultiSim.Slot>?,
    subscriberId: SubscriberId
  ):QueryResult<Long> {
    // The driver returns the number of updated rows, so 0 means no row had this subscriberId. The
    // table is notified in either case.
    val result = driver.execute(1449463992, """UPDATE multiSim SET type=?, groupId=?, isMaxSlotsReached=?, master=?, slots=? WHERE subscriberId=?""", 6) {
      bindString(0, adapter.type.encode(type))
      bindString(1, groupId?.let(adapter.groupId::encode))
      bindBoolean(2, isMaxSlotsReached)
      bindString(3, master?.let(adapter.master::encode))
      bindString(4, slots?.let(adapter.slots::encode))
      bindString(5, adapter.subscriberId.encode(subscriberId))
    }
    notifyQueries(1449463992) { emit -> emit("multiSim") }
    return result
  }

  inner class GetMultiSimQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 means the query returns at most one row per subscriber.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>):QueryResult<R> = driver.executeQuery(1209552899, """SELECT type, groupId, isMaxSlotsReached, master, slots FROM multiSim WHERE subscriberId=? LIMIT 1""", mapper,
        1) {
      bindString(0, adapter.subscriberId.encode(subscriberId))
    }

    override fun addListener(listener: Query.Listener):Unit = driver.addListener("multiSim", listener = listener)

    override fun removeListener(listener: Query.Listener):Unit = driver.removeListener("multiSim", listener = listener)

    override fun toString():String = "MultiSim.sq:getMultiSim"
  }
}
