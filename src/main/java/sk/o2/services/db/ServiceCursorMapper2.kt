/*
 * Turns the current SQLDelight cursor row into a value. The constructor used decides how the row
 * is read.
 */
package sk.o2.services.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.services.ServiceAndSubscriberId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

// Maps a cursor row: case 0 reads the timestamp column, case 1 reads a service with its subscriber.
class ServiceCursorMapper2 private constructor(private val caseIndex: Int, private val mapper: Any) : (Any?) -> Any? {
  /**
   * The no-argument constructor sets case 0 with an identity function, so the result is column 0's
   * nullable string unchanged.
   */
  constructor() : this(0, { timestamp: String? -> timestamp })
  
  /**
   * Only these two constructors can create an instance, so caseIndex is always 0 or 1 and case 1
   * always holds a ServiceQueries.
   */
  constructor(queries: ServiceQueries) : this(1, queries)
  
  override fun invoke(cursor: Any?): Any? = when (caseIndex) {
    0 -> (mapper as (String?) -> Any?).invoke((cursor as SqlCursor).getString(0))
    else -> (mapper as ServiceQueries).run {
      cursor as SqlCursor
      // Columns 0 to 2 hold the id, remote id and subscriber id, each read through ApprovalsUtils
      // with the matching ServiceAdapter adapter.
      val id = ApprovalsUtils.readIdColumn(cursor, 0, ServiceAdapter.idAdapter)
      val remoteId = ApprovalsUtils.readIdColumn(cursor, 1, ServiceAdapter.remoteIdAdapter)
      val subscriberId = ApprovalsUtils.readIdColumn(cursor, 2, ServiceAdapter.subscriberIdAdapter)
      ServiceAndSubscriberId(id, remoteId, subscriberId)
    }
  }
}
